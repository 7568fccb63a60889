// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.fp.exception;

public class PersonalBankingException extends Exception {
	public PersonalBankingException(String message) {
		super(message);
	}
}
