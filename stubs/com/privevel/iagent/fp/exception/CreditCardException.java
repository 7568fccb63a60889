// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.fp.exception;

public class CreditCardException extends Exception {
	public CreditCardException(String message) {
		super(message);
	}
}
