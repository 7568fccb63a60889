// Stand-in for the agent-desktop host: the contract of an SLA SMS plug-in.
package com.privevel.isuite.iagent.ticketing.event;

import com.privevel.isuite.iagent.ticketing.entity.Ticket;

public interface SMSSenderInterface {
	void sendSMS(Ticket ticket, String mobileList) throws Throwable;
}
