// Stand-in for the agent-desktop host: stores outbound call results.
package com.privevel.iagent.outbound.dao;

import com.privevel.iagent.common.db.util.HibernateUtil;
import com.privevel.iagent.outbound.pojo.OutboundResult;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class OutboundDao {
	public void saveOutboundResult(OutboundResult result) {
		Session session = HibernateUtil.getInstance().getTicketingSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(result);
			tx.commit();
		} catch (RuntimeException e) {
			tx.rollback();
			throw e;
		}
	}
}
