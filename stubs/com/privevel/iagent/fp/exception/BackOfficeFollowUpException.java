// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.fp.exception;

public class BackOfficeFollowUpException extends Exception {
	public BackOfficeFollowUpException(String message) {
		super(message);
	}
}
