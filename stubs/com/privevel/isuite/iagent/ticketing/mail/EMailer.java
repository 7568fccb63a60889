// Stand-in for the agent-desktop host: its mailer. No mail server here, so run() logs the mail.
package com.privevel.isuite.iagent.ticketing.mail;

import com.privevel.isuite.iagent.ticketing.entity.Ticket;

import java.util.Arrays;

import org.apache.log4j.Logger;

public class EMailer implements Runnable {
	private static final Logger logger = Logger.getLogger(EMailer.class);
	private final String site;
	private String subject;
	private String body;
	private String event;
	private Ticket ticket;
	private String[] recipients;

	public EMailer(String site) {
		this.site = site;
	}

	public void setMailData(String subject, String body, String event, Ticket ticket, String[] recipients) {
		this.subject = subject;
		this.body = body;
		this.event = event;
		this.ticket = ticket;
		this.recipients = recipients;
	}

	public void run() {
		logger.info("Mail (" + event + ", site " + site + ") to " + Arrays.toString(recipients) + ": " + subject);
	}
}
