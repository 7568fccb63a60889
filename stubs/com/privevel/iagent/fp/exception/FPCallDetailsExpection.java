// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.fp.exception;

public class FPCallDetailsExpection extends Exception {
	public FPCallDetailsExpection(String message) {
		super(message);
	}
}
