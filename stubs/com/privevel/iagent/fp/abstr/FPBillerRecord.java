// Stand-in for the agent-desktop host: the base of a biller record shown by the FP module.
package com.privevel.iagent.fp.abstr;

public abstract class FPBillerRecord {
	protected String billerName;
}
