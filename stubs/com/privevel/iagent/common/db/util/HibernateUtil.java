// Stand-in for the agent-desktop host: its database, here an in-memory H2 database whose
// schema Hibernate creates from the host's entities; one session kept open for the plug-ins.
package com.privevel.iagent.common.db.util;

import com.privevel.iagent.logging.pojo.FPLog;
import com.privevel.iagent.outbound.pojo.OutboundResult;
import com.privevel.isuite.iagent.ticketing.entity.MediaHistory;
import com.privevel.isuite.iagent.ticketing.entity.Ticket;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {
	private static final HibernateUtil INSTANCE = new HibernateUtil();
	private SessionFactory sessionFactory;
	private Session session;

	public static HibernateUtil getInstance() {
		return INSTANCE;
	}

	/** The open ticketing session; a new one once the last is closed. */
	public synchronized Session getTicketingSession() {
		if (sessionFactory == null) {
			sessionFactory = new Configuration().addAnnotatedClass(Ticket.class).addAnnotatedClass(MediaHistory.class)
					.addAnnotatedClass(FPLog.class).addAnnotatedClass(OutboundResult.class)
					.setProperty("hibernate.connection.driver_class", "org.h2.Driver")
					.setProperty("hibernate.connection.url", "jdbc:h2:mem:iagent;DB_CLOSE_DELAY=-1")
					.setProperty("hibernate.connection.username", "sa")
					.setProperty("hibernate.connection.autocommit", "true")
					.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
					.setProperty("hibernate.hbm2ddl.auto", "create")
					.setProperty("hibernate.allow_update_outside_transaction", "true").buildSessionFactory();
		}
		if (session == null || !session.isOpen()) {
			session = sessionFactory.openSession();
		}
		return session;
	}
}
