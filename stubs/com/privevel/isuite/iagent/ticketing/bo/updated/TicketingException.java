// Stand-in for the agent-desktop host: an error the plug-ins throw.
package com.privevel.isuite.iagent.ticketing.bo.updated;

public class TicketingException extends Exception {
	public TicketingException(String message) {
		super(message);
	}
}
