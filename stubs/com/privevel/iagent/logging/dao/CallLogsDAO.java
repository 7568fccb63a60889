// Stand-in for the agent-desktop host: reads the FP call log.
package com.privevel.iagent.logging.dao;

import com.privevel.iagent.common.db.util.HibernateUtil;

import java.util.Calendar;
import java.util.Date;

public class CallLogsDAO {
	/** How many FPLog rows of the customer were logged in the current calendar month. */
	public Integer getMonthlyAgentUsage(String customerNo) {
		Calendar month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		month.set(Calendar.MINUTE, 0);
		month.set(Calendar.SECOND, 0);
		month.set(Calendar.MILLISECOND, 0);
		Date from = month.getTime();
		month.add(Calendar.MONTH, 1);
		Long count = HibernateUtil.getInstance().getTicketingSession()
				.createQuery("select count(f) from FPLog f where f.customerId = :customerNo"
						+ " and f.logTime >= :fromTime and f.logTime < :toTime", Long.class)
				.setParameter("customerNo", customerNo).setParameter("fromTime", from)
				.setParameter("toTime", month.getTime()).uniqueResult();
		return count.intValue();
	}
}
