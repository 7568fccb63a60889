// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.gui.general.exception;

public class GeneralInfoException extends Exception {
	public GeneralInfoException(String message) {
		super(message);
	}
}
