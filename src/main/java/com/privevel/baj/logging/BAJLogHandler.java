/*
 * Writes one backend call record through the "backend_logger" log4j logger. saveLogs normalises
 * its inputs and builds a column map. setProperties then copies the map into the thread's MDC, one
 * debug event is logged, and removeProperties clears the keys again. An appender on that logger
 * can read the columns from the MDC.
 */
package com.privevel.baj.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;

public final class BAJLogHandler {
	private static final Logger logger = Logger.getLogger(BAJLogHandler.class);
	private static Logger backend_logger = Logger.getLogger("backend_logger");

	public static void saveLogs(String callId, String customerId,
			String service, String channel, String code, String request,
			String response, Date requesttime, Date responsetime) {

		// Both dates must be non-null, because SimpleDateFormat.format throws on null. A new
		// formatter is made on each call, so threads never share one SimpleDateFormat.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String request_time = sdf.format(requesttime);
		String response_time = sdf.format(responsetime);

		// A null, whitespace-only or "null" call id is recorded as "NA"; for example, "  " becomes
		// "NA".
		if (callId == null || callId.trim().length() == 0
				|| "null".equalsIgnoreCase(callId)) {
			callId = "NA";
		}

		// These fields default to empty strings because Hashtable.put throws NullPointerException
		// on a null value.
		if (service == null) {
			service = "";
		}

		if (channel == null) {
			channel = "";
		}

		if (customerId == null) {
			customerId = "";
		}

		if (code == null) {
			code = "";
		}

		if (request == null) {
			request = "";
		}

		if (response == null) {
			response = "";
		}

		Hashtable<String, Object> logParameter = new Hashtable<String, Object>();

		logger
				.info("inserting call logs into backend_expection_Log table when call comes to BAJiAgent.");

		if (callId == null && "null".equalsIgnoreCase(callId)) {
			callId = "";
		}

		// ID is stored as the Integer 0, not as a string.
		logParameter.put("ID", 0);
		logParameter.put("CALL_ID", callId);
		logParameter.put("CUSTOMER_ID", customerId);
		logParameter.put("SERVICE", service);
		logParameter.put("CHANNEL", channel);
		logParameter.put("CODE", code);
		logParameter.put("REQUEST", request);
		logParameter.put("RESPONSE", response);
		logParameter.put("REQUEST_TIME", request_time);
		logParameter.put("RESPONSE_TIME", response_time);

		setProperties(logParameter);
		backend_logger.debug("inserting backend_expection_Log...");
		// Removing the keys after the event stops these values from showing up on later log events
		// from the same thread.
		removeProperties(logParameter);

	}

	private static void setProperties(Hashtable m) {
		Enumeration enums = m.keys();
		while (enums.hasMoreElements()) {
			String key = (String) enums.nextElement();
			Object value = m.get(key);
			MDC.put(key, value);
		}
	}

	private static void removeProperties(Hashtable m) {
		Enumeration enums = m.keys();
		while (enums.hasMoreElements()) {
			String key = (String) enums.nextElement();
			MDC.remove(key);
		}
	}

}
