/*
 * These tests cover the ticketing plug-ins: the event listener that texts the caller on ticket
 * create or close and records MediaHistory, the SLA SMS sender, the two-level category option
 * lists and the call-detail field populators. Tickets are first stored through the shared
 * Hibernate session, so they have ids. SMS sends go to the bank through canned replies keyed
 * "sendSMS ", and the log shows their requests. Expected texts are rebuilt from
 * BAJMessage.properties, read straight from the source tree.
 */
package com.privevel.baj.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privevel.baj.BankTestSupport;
import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.ticket.impl.BAJNewTicketEventListener;
import com.privevel.baj.ticket.impl.SampleSMSSenderImpl;
import com.privevel.baj.ticket.impl.SubCategory2Impl;
import com.privevel.baj.ticket.impl.SubCategoryImpl;
import com.privevel.baj.ticket.impl.dynafieldvalue.CustomerAccountPolulator;
import com.privevel.baj.ticket.impl.dynafieldvalue.CustomerGroupTypePopulator;
import com.privevel.baj.ticket.impl.dynafieldvalue.FirstNamePolulator;
import com.privevel.baj.ticket.impl.dynafieldvalue.IDNumberPolulator;
import com.privevel.baj.ticket.impl.dynafieldvalue.LastNamePolulator;
import com.privevel.iagent.common.db.util.HibernateUtil;
import com.privevel.isuite.iagent.ticketing.bo.updated.TicketingException;
import com.privevel.isuite.iagent.ticketing.entity.MediaHistory;
import com.privevel.isuite.iagent.ticketing.entity.Ticket;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.hibernate.Session;
import org.junit.Test;

public class TicketingTest extends BankTestSupport {

	/**
	 * The file is read afresh on each call, through a UTF-8 Reader, because Properties.load on a
	 * byte stream would assume ISO-8859-1. A missing key gives null. The path is relative, so
	 * tests must run from the project root.
	 */
	private static String conf(String key) throws Exception {
		Properties properties = new Properties();
		try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("src/main/webapp/WEB-INF/conf/BAJMessage.properties")), StandardCharsets.UTF_8)) {
			properties.load(in);
		}
		return properties.getProperty(key);
	}

	/** How many of this process's open files are the message settings. */
	private static long openMessageFiles() throws IOException {
		// This relies on Linux /proc/self/fd. Path.endsWith compares whole name elements, so only
		// a link whose last element is BAJMessage.properties counts.
		long open = 0;
		try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path descriptor : descriptors) {
				try {
					open += Files.readSymbolicLink(descriptor).endsWith("BAJMessage.properties") ? 1 : 0;
				} catch (IOException closedMeanwhile) {
				}
			}
		}
		return open;
	}

	/**
	 * The ticket is committed in its own transaction so that it gets a ticketId the listener and
	 * history query can find.
	 */
	private static Ticket savedTicket() {
		Session session = HibernateUtil.getInstance().getTicketingSession();
		Ticket ticket = new Ticket();
		ticket.setSite("ALL_SITES");
		session.beginTransaction();
		session.save(ticket);
		session.getTransaction().commit();
		return ticket;
	}

	/**
	 * Ordering by id gives rows in insertion order, so get(0) is the first number texted.
	 */
	private static List<MediaHistory> history(Ticket ticket) {
		return HibernateUtil.getInstance().getTicketingSession()
				.createQuery("from MediaHistory m where m.ticket.ticketId = :id order by m.id", MediaHistory.class)
				.setParameter("id", ticket.getTicketId()).list();
	}

	/**
	 * The caller number is passed without its leading zero, "551234567", while the assertions
	 * expect 0551234567, so a 0 is added on the way to the bank.
	 */
	private static String ticketXml(Ticket ticket, String callerNumber, String status) {
		return "<ticket><ticketId>" + ticket.getTicketId() + "</ticketId><callerNumber>" + callerNumber + "</callerNumber><status>" + status
				+ "</status><ticketGroup><groupId>3</groupId></ticketGroup><ticketSLA><severityId>12</severityId></ticketSLA></ticket>";
	}

	private void assertTextedAndRecorded(Ticket ticket, String event, String configuredKey) throws Exception {
		// The listener's text puts spaces around the id; for ticket 7 it is "<messageText> 7
		// <thankyouMessage>".
		String text = conf(configuredKey) + " " + ticket.getTicketId() + " " + conf("thankyouMessage");
		assertEquals(1, backendLog.size());
		assertEquals("sendSMS", backendLog.get(0).get("SERVICE"));
		String request = (String) backendLog.get(0).get("REQUEST");
		// There must be exactly one bank call and one history row, and both texts must end with
		// the expected text.
		assertTrue(request, request.contains("mobileNo = 0551234567") && request.endsWith(text));
		List<MediaHistory> rows = history(ticket);
		assertEquals(1, rows.size());
		assertEquals("0551234567", rows.get(0).getNumber());
		assertEquals(event, rows.get(0).getEvent());
		assertTrue(rows.get(0).getText(), rows.get(0).getText().endsWith(text));
	}

	@Test
	public void newTicketTextsTheCallerAndKeepsHistory() throws Exception {
		Ticket ticket = savedTicket();
		// The key ends in a space because the SMS call carries no customer number.
		reply("sendSMS ", accounts("0"));

		new BAJNewTicketEventListener().newTicketCreated(ticketXml(ticket, "551234567", "Open"));

		assertTextedAndRecorded(ticket, "on ticket Create", "messageText");
	}

	@Test
	public void closedTicketTextsTheCallerAndKeepsHistory() throws Exception {
		Ticket ticket = savedTicket();
		reply("sendSMS ", accounts("0"));

		new BAJNewTicketEventListener().ticketEdited(ticketXml(ticket, "551234567", "Close"));

		assertTextedAndRecorded(ticket, "on ticket Close", "messageTextClose");
	}

	@Test
	public void editOtherThanCloseSendsNothing() {
		Ticket ticket = savedTicket();
		reply("sendSMS ", accounts("0"));

		// Only a status of Close texts the caller on edit; with Open, neither a bank call nor a
		// history row is made.
		new BAJNewTicketEventListener().ticketEdited(ticketXml(ticket, "551234567", "Open"));

		assertEquals(0, backendLog.size());
		assertEquals(0, history(ticket).size());
	}

	@Test
	public void historyKeptWithoutCallerNumberButNotWhenBankRefusesSms() {
		Ticket noNumber = savedTicket();
		Ticket refused = savedTicket();
		reply("sendSMS ", accounts("0"));

		// With no caller number, no bank call is made, yet a history row is still stored.
		new BAJNewTicketEventListener().newTicketCreated(ticketXml(noNumber, "", "Open"));
		assertEquals(0, backendLog.size());
		assertEquals(1, history(noNumber).size());

		reply("sendSMS ", accounts("5001"));
		new BAJNewTicketEventListener().newTicketCreated(ticketXml(refused, "551234567", "Open"));
		// get(0) is the refused call, since the ticket without a number added nothing to the log;
		// a refused SMS stores no history.
		assertEquals("5001", backendLog.get(0).get("CODE"));
		assertEquals(0, history(refused).size());
	}

	@Test
	public void slaSmsToEachNumberWithHistory() throws Throwable {
		Ticket ticket = savedTicket();
		reply("sendSMS ", accounts("0"));

		// Counting descriptors before and after checks that the sender closes the message file it
		// opens.
		long openBefore = openMessageFiles();
		new SampleSMSSenderImpl().sendSMS(ticket, "0501111111,0502222222");

		assertEquals(openBefore, openMessageFiles());
		// The SLA text joins messageText and the id with no space, unlike the listener's format.
		String text = conf("messageText") + ticket.getTicketId();
		// Each comma-separated number is sent separately and logged in order.
		assertEquals(2, backendLog.size());
		assertTrue(((String) backendLog.get(1).get("REQUEST")).endsWith("mobileNo = 0502222222 smsText = " + text));
		List<MediaHistory> rows = history(ticket);
		assertEquals(2, rows.size());
		assertEquals("0501111111", rows.get(0).getNumber());
		assertEquals("0502222222", rows.get(1).getNumber());
		assertEquals("on sla crossed", rows.get(1).getEvent());
		assertEquals(text, rows.get(1).getText());
	}

	@Test
	public void slaSmsRefusedByBankStoresNoHistory() throws Throwable {
		Ticket ticket = savedTicket();
		reply("sendSMS ", accounts("5001"));

		try {
			new SampleSMSSenderImpl().sendSMS(ticket, "0501111111,0502222222");
			fail("refused SMS accepted");
		} catch (TicketingException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("5001"));
		}
		// The refusal applies to both numbers, and none of them gets a history row.
		assertEquals(0, history(ticket).size());
	}

	@Test
	public void ticketCategoryOptionsOnTwoLevels() throws Exception {
		// The first argument is passed as null; the level-two list for Debit Cards has 13 options.
		assertEquals(Arrays.asList("Debit Cards", "Credit Cards"), new SubCategoryImpl().getValue(null, "Card Related Issues"));
		List<?> options = (List<?>) new SubCategory2Impl().getValue(null, "Debit Cards");
		assertEquals(13, options.size());
		assertEquals("Captured Card", options.get(0));
		assertEquals("Transaction Dispute", options.get(12));
	}

	@Test
	public void everySubCategoryOfAnIssueCategoryHasOptions() throws Exception {
		for (String category : Arrays.asList("Product Related Issues", "Card Related Issues", "E-Banking Related Issues", "General")) {
			// Categories are passed upper-cased and subcategories lower-cased, so both lookups
			// must ignore case.
			List<?> subCategories = (List<?>) new SubCategoryImpl().getValue(null, category.toUpperCase());
			assertTrue(category, subCategories.size() > 1);
			for (Object subCategory : subCategories) {
				assertTrue(subCategory.toString(), ((List<?>) new SubCategory2Impl().getValue(null, subCategory.toString().toLowerCase())).size() > 0);
			}
		}
		// A null category, or a subcategory with no second level such as Suggestions, gives an
		// empty list rather than null.
		assertEquals(Collections.emptyList(), new SubCategoryImpl().getValue(null, null));
		assertEquals(Collections.emptyList(), new SubCategory2Impl().getValue(null, "Suggestions"));
	}

	@Test
	public void ticketFieldsFilledFromCallDetails() throws Exception {
		// The constructor takes its values by position: the first is the customer number, the
		// third the group type, the fourth the name and the sixth the ID number.
		BAJCallDetailsPojo details = new BAJCallDetailsPojo("550001", "", "AT", "Ahmad Test", "1", "1012345678", "", "", "", "", "", "", "", "");

		assertEquals("550001", new CustomerAccountPolulator().getValue(1, details));
		assertEquals("AT", new CustomerGroupTypePopulator().getValue(1, details));
		assertEquals("Ahmad Test", new FirstNamePolulator().getValue(1, details));
		// Both name populators return the full name "Ahmad Test".
		assertEquals("Ahmad Test", new LastNamePolulator().getValue(1, details));
		assertEquals("1012345678", new IDNumberPolulator().getValue(1, details));
	}
}
