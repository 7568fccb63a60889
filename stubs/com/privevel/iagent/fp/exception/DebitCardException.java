// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.fp.exception;

public class DebitCardException extends Exception {
	public DebitCardException(String message) {
		super(message);
	}
}
