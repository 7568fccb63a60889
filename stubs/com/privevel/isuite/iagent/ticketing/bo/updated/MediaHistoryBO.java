// Stand-in for the agent-desktop host: stores media-history rows.
package com.privevel.isuite.iagent.ticketing.bo.updated;

import com.privevel.iagent.common.db.util.HibernateUtil;
import com.privevel.isuite.iagent.ticketing.entity.MediaHistory;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class MediaHistoryBO {
	/** Saves the rows in one transaction on the ticketing session; a failure is rolled back. */
	public void saveOrUpdate(List<MediaHistory> list) throws TicketingException {
		Session session = HibernateUtil.getInstance().getTicketingSession();
		Transaction tx = session.beginTransaction();
		try {
			for (MediaHistory history : list) {
				session.saveOrUpdate(history);
			}
			tx.commit();
		} catch (RuntimeException e) {
			if (tx.isActive()) {
				tx.rollback();
			}
			session.clear();
			throw new TicketingException(e.getMessage());
		}
	}
}
