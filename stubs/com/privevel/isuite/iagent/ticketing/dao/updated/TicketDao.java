// Stand-in for the agent-desktop host: reads tickets.
package com.privevel.isuite.iagent.ticketing.dao.updated;

import com.privevel.isuite.iagent.ticketing.entity.Ticket;

import java.util.List;

import org.hibernate.Session;

public class TicketDao {
	public List<Ticket> findAll(Session session, Long ticketId) {
		return session.createQuery("from Ticket t where t.ticketId = :ticketId", Ticket.class)
				.setParameter("ticketId", ticketId).list();
	}
}
