// Stand-in for the agent-desktop host: the contract of a ticket-event plug-in.
package com.privevel.isuite.iagent.ticketing.event;

public interface TicketEventListener {
	enum EditActivity {
		STATUS_CHANGED
	}

	String getSite();

	String getId();

	EditActivity[] getEditActivities();

	void newTicketCreated(String data);

	void ticketEdited(String data);
}
