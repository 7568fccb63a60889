// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.fp.exception;

public class LoanAccountException extends Exception {
	public LoanAccountException(String message) {
		super(message);
	}
}
