/*
 * Sends one SMS to each number in a comma-separated list for a ticket and records every send as a
 * MediaHistory entry. The text is the configured messageText with the ticket id added directly
 * after it, with no space. Numbers get the same nine-digit zero padding as in
 * BAJNewTicketEventListener, and errors from the sending loop come back as TicketingException.
 */
package com.privevel.baj.ticket.impl;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.iagent.common.init.IAgentStartupListener;
import com.privevel.isuite.iagent.ticketing.bo.updated.MediaHistoryBO;
import com.privevel.isuite.iagent.ticketing.bo.updated.TicketingException;
import com.privevel.isuite.iagent.ticketing.entity.MediaHistory;
import com.privevel.isuite.iagent.ticketing.entity.Ticket;
import com.privevel.isuite.iagent.ticketing.event.SMSSenderInterface;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class SampleSMSSenderImpl implements SMSSenderInterface {
	private static Logger logger = Logger.getLogger(SampleSMSSenderImpl.class);
	private static Properties properties = null;
	private BAJCallDetailsPojo calldetails = new BAJCallDetailsPojo();
	
	private BAJIAgentService bajIAgentServicesImpl;

	public void sendSMS(Ticket ticket, String mobilelist) throws Throwable {
		
		logger.debug("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Send SMS Methos is called");

		properties = new Properties();

		// An IO failure while loading the file leaves the method unchanged, before the try block
		// that wraps errors.
		try (FileInputStream in = new FileInputStream(IAgentStartupListener.getContextPath() + "WEB-INF" + File.separator + "conf" + File.separator + "BAJMessage.properties")) {
			properties.load(in);
		}

		// The file holds UTF-8 text, which Properties reads as ISO-8859-1, so it is decoded as in
		// BAJNewTicketEventListener.getSmsText. A missing key throws NullPointerException.
		String smsText = new String(properties.getProperty("messageText").getBytes("ISO-8859-1"), "UTF-8");

		logger.debug("Read the custom message");
		smsText = smsText + ticket.getTicketId();
		
		
		bajIAgentServicesImpl = BAJServiceFactory.getInstance().getBAJIAgentService(calldetails);

		// Entries are not trimmed, so " 501234567" has ten characters and gets no leading zero.
		List<String> list = new ArrayList<String>(Arrays.asList(mobilelist.split(",")));

		List<MediaHistory> hisList = new ArrayList<MediaHistory>();
		// A single timestamp is taken before the loop and shared by every history entry.
		Timestamp tStamp = new Timestamp(System.currentTimeMillis());

		try {

			for (int i = 0; i < list.size(); i++) {

				String mobileNo = list.get(i).toString();
				
				if (mobileNo.length() == 9) {
				mobileNo = "0" + mobileNo;
				}

				logger.debug("Sending SMS to the mobile no"+mobileNo);

				bajIAgentServicesImpl.sendSMS("0", "IVR", mobileNo, smsText);

				MediaHistory history = new MediaHistory(tStamp, mobileNo, "on sla crossed", smsText, "sms", ticket);

				hisList.add(history);
			}
			// History is saved in one batch after every send. If any send fails, the loop stops
			// and no entries are saved, even for numbers already texted.
			new MediaHistoryBO().saveOrUpdate(hisList);

		} catch (Throwable e) {

			logger.error("Error occured while sendSMS :" + e.getMessage(), e);
			// Any Throwable from the loop or the save is logged with its stack and rethrown as
			// TicketingException with the same message.
			throw new TicketingException(e.getMessage());

		}

	}

}
