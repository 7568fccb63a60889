// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.iagent.gui.general.exception;

public class CallDetailsExpection extends Exception {
	public CallDetailsExpection(String message) {
		super(message);
	}
}
