// Stand-in for the agent-desktop host: the base of a bill record shown by the FP module.
package com.privevel.iagent.fp.abstr;

public abstract class FPBillRecord {
	protected String billerName;
	protected String amountInput;
}
