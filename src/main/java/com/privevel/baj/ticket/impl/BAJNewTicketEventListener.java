/*
 * Turns ticket events into an SMS and an email about the ticket. Each handler reads fields such as
 * the ticket id, caller number and status from the event's XML string, parsing the whole string
 * again for each field. It then loads the ticket through TicketDao, starts an EMailer on its own
 * thread, sends the SMS through the service from BAJServiceFactory and saves a MediaHistory record
 * of that SMS. The SMS wording comes from BAJMessage.properties through getSmsText, which also
 * sets ThankYouMessage, so it must run before the message is put together. smsText and
 * ThankYouMessage are instance fields that each call overwrites.
 */
package com.privevel.baj.ticket.impl;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.common.db.util.HibernateUtil;
import com.privevel.iagent.common.init.IAgentStartupListener;
import com.privevel.isuite.iagent.ticketing.bo.updated.MediaHistoryBO;
import com.privevel.isuite.iagent.ticketing.bo.updated.TicketingException;
import com.privevel.isuite.iagent.ticketing.dao.updated.GroupStakeHolderDao;
import com.privevel.isuite.iagent.ticketing.dao.updated.MediaHistoryDao;
import com.privevel.isuite.iagent.ticketing.dao.updated.SitePropertiesDao;
import com.privevel.isuite.iagent.ticketing.dao.updated.TicketDao;
import com.privevel.isuite.iagent.ticketing.entity.MediaHistory;
import com.privevel.isuite.iagent.ticketing.entity.Ticket;
import com.privevel.isuite.iagent.ticketing.event.TicketEventListener;
import com.privevel.isuite.iagent.ticketing.mail.EMailer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class BAJNewTicketEventListener implements TicketEventListener {

	SitePropertiesDao sitePropertiesDao = new SitePropertiesDao();
	TicketDao ticketDao = new TicketDao();
	GroupStakeHolderDao groupStakeHolderDao = new GroupStakeHolderDao();
	MediaHistoryDao mediaHistoryDao = new MediaHistoryDao();
	private static Logger logger = Logger.getLogger(BAJNewTicketEventListener.class);
	private BAJCallDetailsPojo calldetails = new BAJCallDetailsPojo();
	private BAJIAgentService bajIAgentServicesImpl;
	private static Properties properties = null;
	/**
	 * getSmsText writes these fields and the handlers then extend smsText in place, so each value
	 * lasts until the next call on the same listener replaces it.
	 */
	String smsText = "";
	String ThankYouMessage = "";

	public String getSite() {
		return "ALL_SITES";
	}

	/**
	 * Returns the ticketing session after flushing pending changes and
	 * clearing its cache.
	 * 
	 * @return Session
	 */
	public Session getSession() {
		Session hSession = HibernateUtil.getInstance().getTicketingSession();
		hSession.flush();
		hSession.clear();
		return hSession;
	}

	public void newTicketCreated(String data) {
		String callerNumber = "";
		callerNumber = getCallerNumber(data);

		logger.debug("\n New ticket is Created for Caller Number : " + callerNumber + "\n");
		String ticketId = getTicketId(data);

		logger.debug("\n New ticket  1: " + ticketId + "\n");
		Ticket ticket = new Ticket();
		String status = "NewTicket";
		smsText = getSmsText(status);
		logger.debug("\n New ticket  2: " + smsText + "\n");
		getGroupId(data).toString();
		getSeverityId(data);
		MediaHistory history = new MediaHistory();
		Session session = getSession();
		// If the ticket id is empty or not numeric, new Long throws NumberFormatException, which
		// this handler does not catch. An empty result keeps the blank Ticket created above, and
		// with several results the last one wins.
		List<Ticket> list = ticketDao.findAll(session, new Long(ticketId));
		for (Ticket tkt : list) {
			ticket = tkt;

		}

		// A new String[3] has length 3, so the branch below always runs, and the three entries it
		// passes as recipients are null.
		String[] userRecepients = new String[3];

		List<MediaHistory> hisList = new ArrayList<MediaHistory>();
		String subject = "New Ticket have been created with Ticket ID :";
		String message = "New Ticket have been created with Ticket ID :";
		if (userRecepients.length > 0) {

			EMailer mailer = new EMailer(ticket.getSite());
			mailer.setMailData(subject + ticket.getTicketId(), "Good Day,\n\n\n\n" + message, "on_create", ticket,
					userRecepients);
			logger.debug("\n mailer thread start...\n");
			// The mail runs on its own thread, so the SMS below does not wait for it and
			// exceptions from the mailer never reach the catch blocks here.
			new Thread(mailer).start();
		}

		Timestamp tStamp = new Timestamp(System.currentTimeMillis());

		try {
			bajIAgentServicesImpl = BAJServiceFactory.getInstance().getBAJIAgentService(calldetails);

			// Only a nine-digit number gets a leading zero, so 501234567 becomes 0501234567, and
			// any other length is left as it is.
			if (callerNumber.length() == 9) {
				callerNumber = "0" + callerNumber;
			}
			// The SMS is a fixed prefix, the configured text, the ticket id and the thank-you
			// text, joined by single spaces. If getSmsText failed, both configured parts are
			// empty, but the prefix and id are still sent.
			smsText = "عملينا الكريم " + smsText + " " + ticketId + " " + ThankYouMessage;
			logger.debug("\n\n SMS Message ====" + smsText);

			// A number of zero or one characters, such as the empty string getCallerNumber returns
			// on a parse failure, skips the send, yet the history row below is still written.
			if (callerNumber.length() > 1) {
				bajIAgentServicesImpl.sendSMS("0", "IVR", callerNumber, smsText);
			}

			logger.debug("\n\n=========== Message is send on  New ticket Creation to Number : " + callerNumber + "\n");

			history = new MediaHistory(tStamp, callerNumber, "on ticket Create", smsText, "sms", ticket);

			hisList.add(history);
			// History is saved only after sendSMS returns normally, so a BajServiceException from
			// the send skips it.
			new MediaHistoryBO().saveOrUpdate(hisList);

		} catch (BajServiceException e) {
			e.printStackTrace();
		} catch (TicketingException e) {
			e.printStackTrace();
		}
	}

	// notifies the caller by SMS and mail when a ticket is closed
	public void ticketEdited(String data) {
		// getStatus returns an empty string when parsing fails, so a bad event matches nothing and
		// the method does nothing.
		String status = getStatus(data);
		if (status.equalsIgnoreCase("Close")) {
			String callerNumber = "";
			callerNumber = getCallerNumber(data);
			logger.debug("\n Ticket is Close of Caller Number : " + callerNumber + "\n");
			String ticketId = getTicketId(data);
			Ticket ticket = new Ticket();
			// The id is set before the lookup, so if findAll finds no row the mail subject still
			// carries the ticket id.
			ticket.setTicketId(new Long(ticketId));

			// status matched Close ignoring case, and getSmsText compares the same way, so the
			// messageTextClose text is chosen.
			smsText = getSmsText(status);

			logger.debug("\n Close ticket  : " + smsText + "\n");
			getGroupId(data).toString();
			getSeverityId(data);
			MediaHistory history = new MediaHistory();
			Session session = getSession();
			List<Ticket> list = ticketDao.findAll(session, new Long(ticketId));
			for (Ticket tkt : list) {
				ticket = tkt;

			}
			String[] userRecepients = new String[3];

			List<MediaHistory> hisList = new ArrayList<MediaHistory>();
			String subject = "New Ticket have been Closed with Ticket ID :";
			String message = "New Ticket have been Closed with Ticket ID :";
			if (userRecepients.length > 0) {

				EMailer mailer = new EMailer(ticket.getSite());
				mailer.setMailData(subject + ticket.getTicketId(), "Good Day,\n\n\n\n" + message, "on ticket Close",
						ticket, userRecepients);
				logger.debug("\n mailer thread start...\n");
				new Thread(mailer).start();
			}

			Timestamp tStamp = new Timestamp(System.currentTimeMillis());

			try {
				bajIAgentServicesImpl = BAJServiceFactory.getInstance().getBAJIAgentService(calldetails);

				// The number padding, message layout, send guard and history steps work exactly as
				// in newTicketCreated.
				if (callerNumber.length() == 9) {
					callerNumber = "0" + callerNumber;
				}
				smsText = "عملينا الكريم " + smsText + " " + ticketId + " " + ThankYouMessage;
				logger.debug("\n\nSMS Message ====" + smsText);

				if (callerNumber.length() > 1) {
					bajIAgentServicesImpl.sendSMS("0", "IVR", callerNumber, smsText);
				}

				logger.debug(
						"\n Message is send on  ticket Close to Number : " + callerNumber + "\n");

				history = new MediaHistory(tStamp, callerNumber, "on ticket Close", smsText, "sms", ticket);

				hisList.add(history);
				new MediaHistoryBO().saveOrUpdate(hisList);

			} catch (BajServiceException e) {
				e.printStackTrace();
			} catch (TicketingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The file is reloaded on every call. Properties.load reads bytes as ISO-8859-1, so
	 * re-encoding to those bytes and decoding as UTF-8 recovers UTF-8 text stored in the file. A
	 * missing key throws NullPointerException, which is not caught. A status other than NewTicket
	 * or Close, or an IO failure, returns an empty smsText.
	 */
	public String getSmsText(String status) {
		properties = new Properties();
		smsText = "";
		// The context path is joined straight to WEB-INF with no separator added between them.
		try (FileInputStream in = new FileInputStream(IAgentStartupListener.getContextPath() + "WEB-INF" + File.separator
				+ "conf" + File.separator + "BAJMessage.properties")) {
			properties.load(in);
			logger.debug("\n Property file Readed succesfully \n" + status);
			if (status.equalsIgnoreCase("NewTicket")) {
				logger.debug(
						"\n Property file Readed succesfully NewTicket \n" + properties.toString());
				smsText = new String(properties.getProperty("messageText").getBytes("ISO-8859-1"), "UTF-8");
				logger.debug(
						"\n Property file Readed succesfully NewTicket \n" + smsText);
			}

			if (status.equalsIgnoreCase("Close")) {
				smsText = new String(properties.getProperty("messageTextClose").getBytes("ISO-8859-1"), "UTF-8");
				logger.debug(
						"\n Property file Readed succesfully Close \n" + smsText);
			}

			// thankyouMessage is read for every status, so ThankYouMessage is refreshed even when
			// smsText stays empty.
			ThankYouMessage = new String(properties.getProperty("thankyouMessage").getBytes("ISO-8859-1"), "UTF-8");
			logger.debug(ThankYouMessage
					+ "\n Property file Readed succesfully \n" + smsText);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return smsText;
	}

	/**
	 * Returns a single activity, STATUS_CHANGED.
	 */
	public EditActivity[] getEditActivities() {
		EditActivity[] activities = new EditActivity[] { EditActivity.STATUS_CHANGED };
		return activities;
	}

	public String getId() {
		return null;
	}

	/**
	 * Returns the text of the first ticketId element. A missing element makes item(0) null,
	 * getCharacterDataFromElement then throws NullPointerException, and the catch turns that, like
	 * any parse error, into an empty string.
	 */
	private String getTicketId(String data) {
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// With DOCTYPE declarations disallowed, input that carries one fails to parse and the
			// method returns an empty string.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(data));

			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("ticketId");

			Element line = (Element) nodes.item(0);

			return getCharacterDataFromElement(line);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Works like getTicketId but for the first siteId element, with the same empty-string result
	 * on any failure.
	 */
	private String getSiteId(String data) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(data));

			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("siteId");

			Element line = (Element) nodes.item(0);
			return getCharacterDataFromElement(line);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Works like getTicketId for the first status element, whose text ticketEdited compares with
	 * Close.
	 */
	private String getStatus(String data) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(data));

			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("status");

			Element line = (Element) nodes.item(0);
			return getCharacterDataFromElement(line);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Looks for groupId only inside the first ticketGroup. If there is no ticketGroup the method
	 * reaches the final empty return; a ticketGroup without a groupId throws NullPointerException,
	 * which is caught and also gives an empty string.
	 */
	private String getGroupId(String data) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(data));

			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("ticketGroup");

			// only the first ticketGroup element is read
			for (int i = 0; i < nodes.getLength(); i++) {

				Element element = (Element) nodes.item(i);

				NodeList name = element.getElementsByTagName("groupId");
				Element line = (Element) name.item(0);
				return getCharacterDataFromElement(line);

			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return "";

	}

	/**
	 * Works like getGroupId, reading severityId from inside the first ticketSLA element, with the
	 * same empty-string outcomes.
	 */
	private String getSeverityId(String data) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(data));

			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("ticketSLA");

			// only the first ticketSLA element is read
			for (int i = 0; i < nodes.getLength(); i++) {

				Element element = (Element) nodes.item(i);

				NodeList name = element.getElementsByTagName("severityId");
				Element line = (Element) name.item(0);
				return getCharacterDataFromElement(line);

			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return "";

	}

	/**
	 * Works like getTicketId for the first callerNumber element; the handlers pad the result and
	 * skip sending when it is too short.
	 */
	private String getCallerNumber(String data) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(data));

			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("callerNumber");

			Element line = (Element) nodes.item(0);

			return getCharacterDataFromElement(line);

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Returns the first child's data when that child is character data, which in DOM includes
	 * text, CDATA and comments. An element with no children, or whose first child is an element,
	 * gives "?". Only the first node is read, so text split by a nested element is cut short, and
	 * a null element throws NullPointerException.
	 */
	public static String getCharacterDataFromElement(Element e) {
		Node child = e.getFirstChild();
		if (child instanceof CharacterData) {
			CharacterData cd = (CharacterData) child;
			return cd.getData();
		}
		return "?";
	}

	/**
	 * Maps a severity id to a fixed list of one to three addresses, using separate ifs, and
	 * returns an empty array for any id not listed. Some addresses belong to more than one id.
	 */
	public String[] getEmails(int severityId) {

		ArrayList<String> email_list = new ArrayList<String>();

		if (severityId == 12 || severityId == 13) {
			email_list.add("staff01@mail.example");
		}
		if (severityId == 32) {
			email_list.add("staff02@mail.example");
		}
		if (severityId == 33) {
			email_list.add("staff03@mail.example");
		}
		if (severityId == 35) {
			email_list.add("staff04@mail.example");
		}
		if (severityId == 34) {
			email_list.add("staff05@mail.example");
		}
		if (severityId == 16) {
			email_list.add("staff06@mail.example");
			email_list.add("staff07@mail.example");

		}
		if (severityId == 17) {
			email_list.add("staff06@mail.example");
			email_list.add("staff08@mail.example");
		}
		if (severityId == 46) {
			email_list.add("staff09@mail.example");
			email_list.add("staff10@mail.example");
			email_list.add("staff11@mail.example");
		}
		if (severityId == 47) {
			email_list.add("staff09@mail.example");
			email_list.add("staff11@mail.example");
		}
		if (severityId == 48) {
			email_list.add("staff12@mail.example");
			email_list.add("staff13@mail.example");
		}

		if (severityId == 18 || severityId == 19 || severityId == 50) {
			email_list.add("staff14@mail.example");
			email_list.add("staff15@mail.example");
			email_list.add("staff16@mail.example");
		}
		if (severityId == 49) {
			email_list.add("staff15@mail.example");
			email_list.add("staff17@mail.example");
		}

		// toArray fills the presized array and returns it.
		String[] emails = new String[email_list.size()];
		emails = email_list.toArray(emails);
		return emails;

	}
}
