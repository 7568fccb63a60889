package com.privevel.baj;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.gui.general.pojo.CallVariable;
import com.privevel.services.ReplyBook;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests: each test starts with an empty reply book of the bank stand-in, and sees the
 * backend log records (the MDC columns BAJLogHandler sets) written while it runs.
 */
public abstract class BankTestSupport {

	/** The backend log records written during the test, one map of MDC columns per record. */
	protected final List<Map<?, ?>> backendLog = new ArrayList<Map<?, ?>>();

	private final AppenderSkeleton capture = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent event) {
			backendLog.add(event.getProperties());
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@Before
	public void emptyBookAndLog() {
		ReplyBook.book().clear();
		Logger.getLogger("backend_logger").addAppender(capture);
	}

	@After
	public void removeCapture() {
		Logger.getLogger("backend_logger").removeAppender(capture);
	}

	/** Puts the bank's reply for "operation customerNo" into the book. */
	protected static void reply(String key, Object serviceRs) {
		ReplyBook.book().put(key, serviceRs);
	}

	/** An accounts-service reply with the given code and records. */
	protected static com.privevel.services.bajservices.ServiceRs accounts(String code, Object... msg) {
		com.privevel.services.bajservices.ServiceRs rs = new com.privevel.services.bajservices.ServiceRs();
		return fill(rs, "errorCode", code, "clientENDesc", "Reply " + code, "msg", msg);
	}

	/** A credit-card-service reply with the given code and records. */
	protected static com.privevel.services.creditcards.ServiceRs cards(String code, Object... msg) {
		com.privevel.services.creditcards.ServiceRs rs = new com.privevel.services.creditcards.ServiceRs();
		return fill(rs, "errorCode", code, "clientENDesc", "Reply " + code, "msg", msg);
	}

	/** A SADAD-service reply with the given code and records. */
	protected static com.privevel.services.sadadservices.ServiceRs sadad(String code, Object... msg) {
		com.privevel.services.sadadservices.ServiceRs rs = new com.privevel.services.sadadservices.ServiceRs();
		return fill(rs, "errorCode", code, "clientENDesc", "Reply " + code, "msg", msg);
	}

	/** Sets the bean's properties from name, value pairs and returns it. */
	protected static <T> T fill(T bean, Object... namesAndValues) {
		try {
			for (int i = 0; i < namesAndValues.length; i += 2) {
				new PropertyDescriptor((String) namesAndValues[i], bean.getClass()).getWriteMethod().invoke(bean, namesAndValues[i + 1]);
			}
			return bean;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** A desktop record (card, account, bill) holding the given name, value pairs. */
	protected static DataObject data(Object... namesAndValues) {
		DataObject data = new DataObject();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			data.setValue((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return data;
	}

	/** The first backend log record of the given service. */
	protected Map<?, ?> logged(String service) {
		for (Map<?, ?> record : backendLog) {
			if (service.equals(record.get("SERVICE"))) {
				return record;
			}
		}
		throw new AssertionError("no backend record for " + service + " in " + backendLog);
	}

	/** Call details of a live call, as the host hands them to the plug-ins' init. */
	protected static BAJCallDetailsPojo call(String customerNo, String callId) {
		BAJCallDetailsPojo callDetails = new BAJCallDetailsPojo(customerNo, "", "", "", "", "", "", "", "", "", "", "", "", "");
		callDetails.setCallUniqueId(callId);
		return callDetails;
	}

	/** CTI call variables holding the given values from index 0 on. */
	protected static ArrayList<CallVariable> vars(String... values) {
		ArrayList<CallVariable> list = new ArrayList<CallVariable>();
		for (String value : values) {
			list.add(new CallVariable(value));
		}
		return list;
	}
}
