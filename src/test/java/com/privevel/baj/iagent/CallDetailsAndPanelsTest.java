/*
 * Exercises the call-details, general-info, security-question, product-summary and fingerprint
 * plug-ins against canned replies stored in the shared reply book under keys of the form
 * "operation customerNo". Each test registers replies with profileReply or reply, then drives a
 * plug-in with CTI variables built by callVars. It checks the mapped fields, the authentication
 * flag and, where relevant, the backend log records captured by BankTestSupport. Customer numbers
 * differ per test, and the book is also emptied before each test.
 */
package com.privevel.baj.iagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.baj.BankTestSupport;
import com.privevel.baj.iagent.SQ.BAJSecurityQImpl;
import com.privevel.baj.iagent.calldetails.BAJCallDetailsImpl;
import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.iagent.fp.BajFPCalldetailsImpl;
import com.privevel.baj.iagent.gi.BAJGIImpl;
import com.privevel.baj.iagent.gi.BAJGIPojo;
import com.privevel.baj.iagent.productsummary.BAJProductSummaryImpl;
import com.privevel.iagent.common.pojo.Customer;
import com.privevel.iagent.gui.general.abstrct.ManualLoadType;
import com.privevel.iagent.gui.general.pojo.CallVariable;
import com.privevel.iagent.gui.security.MemoryObjectSQ;
import com.privevel.iagent.gui.security.MemoryObjectSQGroup;
import com.privevel.iagent.logging.pojo.FPLog;
import com.privevel.services.bajservices.CustomerProduct;
import com.privevel.services.bajservices.Profile;

import flex.messaging.io.ObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CallDetailsAndPanelsTest extends BankTestSupport {

	/**
	 * Caller number placed in variable slot 10. Tests compare it with the ANI fields to confirm
	 * that slot is the one read.
	 */
	private static final String ANI = "0551230000";

	/**
	 * Builds the twelve-slot list an incoming call delivers: customer number at 0, language at 1,
	 * exit point at 2, call id at 3, ANI at 10. Extra values are appended from index 12, which is
	 * where the manual-load tests put the customer number.
	 */
	private static ArrayList<CallVariable> callVars(String customerNo, String callId, String... appended) {
		ArrayList<CallVariable> list = vars(customerNo, "AR", "EXIT7", callId, "", "", "", "", "", "", ANI, "");
		list.addAll(vars(appended));
		return list;
	}

	/**
	 * Registers a code-0 customerProfile reply whose fields are all derived from the customer
	 * number, so an assertion can tell which customer's profile was used. Dates are given in
	 * yyyyMMdd form.
	 */
	private static void profileReply(String customerNo) {
		reply("customerProfile " + customerNo, accounts("0", fill(new Profile(), "customerNo", customerNo, "longName", "LONG " + customerNo,
				"arabicName", "ARABIC " + customerNo, "groupType", "RB", "officialIDType", "NID", "officialID", "ID" + customerNo, "mobile",
				"0559990000", "phone", "0114440000", "address", "RIYADH", "email", customerNo + "@mail.test", "dateOfBirth", "19800115",
				"IDIssueDate", "20150301", "IDExpireDate", "20250228", "POBOX", "12345", "employerName", "EMPLOYER " + customerNo)));
	}

	/**
	 * Runs the incoming-call path with an empty second argument and agent1 as agent. The cast is
	 * needed because getCallDetails returns a more general type.
	 */
	private static BAJCallDetailsPojo incomingCall(String customerNo, String callId) throws Exception {
		return (BAJCallDetailsPojo) new BAJCallDetailsImpl().getCallDetails(callVars(customerNo, callId), "", "agent1");
	}

	/**
	 * With a six-digit number and a call id, the details carry the profile, the number doubles as
	 * uniqueIdentity, and the authenticated flag is the text "true".
	 */
	@Test
	public void incomingCallDetailsHoldProfileAndAreAuthenticated() throws Exception {
		profileReply("110001");

		BAJCallDetailsPojo details = incomingCall("110001", "C-1");
		assertEquals("110001", details.getCustomerNo());
		assertEquals("110001", details.getUniqueIdentity());
		assertEquals("LONG 110001", details.getLongName());
		assertEquals("110001@mail.test", details.getCustomerEmail());
		assertEquals("C-1", details.getCallUniqueId());
		assertEquals(ANI, details.getCallANI());
		assertEquals("AR", details.getCallLanguage());
		assertEquals("true", details.getCallAuthenicatedFlag());

		// Same customer but an empty call id: identity, name and call id come back empty, and the
		// flag reads "false".
		BAJCallDetailsPojo noCall = incomingCall("110001", "");
		assertEquals("", noCall.getUniqueIdentity());
		assertEquals("", noCall.getLongName());
		assertEquals("", noCall.getCallUniqueId());
		assertEquals("false", noCall.getCallAuthenicatedFlag());
	}

	/**
	 * getCallDetailsOnManualLoad picks its load type from the variables. A call id plus the number
	 * at index 12 is inbound, no call id is outbound, and a one-element list holding only the
	 * number is without-call. getManualLoadType is read right after each load, so it reflects the
	 * most recent one.
	 */
	@Test
	public void manualLoadTellsInboundOutboundAndWithoutCall() throws Exception {
		profileReply("110002");
		BAJCallDetailsImpl impl = new BAJCallDetailsImpl();

		BAJCallDetailsPojo inbound = (BAJCallDetailsPojo) impl.getCallDetailsOnManualLoad(callVars("", "C-2", "110002"), "", "agent1");
		assertEquals(ManualLoadType.Manual_load_Inbound, impl.getManualLoadType());
		assertEquals("110002", inbound.getUniqueIdentity());
		assertEquals("LONG 110002", inbound.getLongName());
		assertEquals("C-2", inbound.getCallUniqueId());
		// A manual inbound load fills the profile but is not marked authenticated.
		assertEquals("false", inbound.getCallAuthenicatedFlag());

		BAJCallDetailsPojo outbound = (BAJCallDetailsPojo) impl.getCallDetailsOnManualLoad(callVars("", "", "110002"), "", "agent1");
		assertEquals(ManualLoadType.Manual_load_Outbound, impl.getManualLoadType());
		assertEquals("LONG 110002", outbound.getLongName());
		assertEquals("", outbound.getCallUniqueId());

		// In the without-call case the number sits at index 0, not at 12.
		BAJCallDetailsPojo withoutCall = (BAJCallDetailsPojo) impl.getCallDetailsOnManualLoad(vars("110002"), "", "agent1");
		assertEquals(ManualLoadType.Manual_load_Without_Call, impl.getManualLoadType());
		assertEquals("110002", withoutCall.getUniqueIdentity());
		assertEquals("LONG 110002", withoutCall.getLongName());
		assertEquals("", withoutCall.getCallUniqueId());
	}

	/**
	 * convertFlexObjectToCallDetails copies the proxy's keys onto the details: uniqueIdentity also
	 * fills customerNo, and email lands in customerEmail.
	 */
	@Test
	public void guiCallObjectBecomesCallDetails() throws Exception {
		ObjectProxy gui = new ObjectProxy();
		gui.put("callUniqueId", "C-3");
		gui.put("callLanguage", "EN");
		gui.put("callANI", ANI);
		gui.put("uniqueIdentity", "110003");
		gui.put("arabicName", "ARABIC 110003");
		gui.put("longName", "LONG 110003");
		gui.put("email", "110003@mail.test");
		gui.put("callAuthenicatedFlag", "true");
		gui.put("dateOfBirth", "19800115");
		gui.put("POBOX", "12345");

		BAJCallDetailsPojo details = (BAJCallDetailsPojo) new BAJCallDetailsImpl().convertFlexObjectToCallDetails(gui);
		assertEquals("110003", details.getUniqueIdentity());
		assertEquals("110003", details.getCustomerNo());
		assertEquals("C-3", details.getCallUniqueId());
		assertEquals("EN", details.getCallLanguage());
		assertEquals(ANI, details.getCallANI());
		assertEquals("ARABIC 110003", details.getArabicName());
		assertEquals("LONG 110003", details.getLongName());
		assertEquals("110003@mail.test", details.getCustomerEmail());
		assertEquals("true", details.getCallAuthenicatedFlag());
		assertEquals("19800115", details.getDateOfBirth());
		assertEquals("12345", details.getPOBOX());
		// mobile was never put into the proxy, yet the expected value is the four-letter text
		// null, not a Java null.
		assertEquals("null", details.getMobile());
	}

	/**
	 * The panel takes number, call id, exit point and ANI from the variables, and reports
	 * authentication as YES or NO text. It rewrites each yyyyMMdd profile date as yyyy-MM-dd, for
	 * example 19800115 becomes 1980-01-15.
	 */
	@Test
	public void generalInfoPanelShowsProfileWithDashedDates() throws Exception {
		profileReply("110004");

		BAJGIPojo gi = new BAJGIImpl().getGIData(callVars("110004", "C-4"), "");
		assertEquals("110004", gi.getCustomerNo());
		assertEquals("YES", gi.getAuthenticated());
		assertEquals("C-4", gi.getCallId());
		assertEquals("EXIT7", gi.getExitPoint());
		assertEquals(ANI, gi.getAni());
		assertEquals("LONG 110004", gi.getLongName());
		assertEquals("ID110004", gi.getOfficialID());
		assertEquals("EMPLOYER 110004", gi.getEmployerName());
		assertEquals("1980-01-15", gi.getDateOfBirth());
		assertEquals("2015-03-01", gi.getIDIssueDate());
		assertEquals("2025-02-28", gi.getIDExpireDate());
	}

	/**
	 * Question ids 1 to 7 are answered in order from the profile: official ID, employer, ID expiry
	 * (left as yyyyMMdd), PO box and address joined by a bare comma, mobile and phone joined by "
	 * , ", birth date, then long and Arabic names joined by " , ".
	 */
	@Test
	public void securityAnswersComeFromProfileOrSayBackendException() throws Exception {
		profileReply("110005");
		List<MemoryObjectSQ> questions = new ArrayList<MemoryObjectSQ>();
		for (int sqId = 1; sqId <= 7; sqId++) {
			questions.add(new MemoryObjectSQ(sqId));
		}

		List<MemoryObjectSQ> answered = new BAJSecurityQImpl().getAnswerList(new MemoryObjectSQGroup(questions), "110005", call("110005", "C-5"));
		List<List<String>> answers = new ArrayList<List<String>>();
		for (MemoryObjectSQ question : answered) {
			answers.add(question.getAnswerList());
		}
		assertEquals(Arrays.asList(Arrays.asList("ID110005"), Arrays.asList("EMPLOYER 110005"), Arrays.asList("20250228"),
				Arrays.asList("12345,RIYADH"), Arrays.asList("0559990000 , 0114440000"), Arrays.asList("19800115"),
				Arrays.asList("LONG 110005 , ARABIC 110005")), answers);

		// Customer 110006 has no reply in the book. The answer becomes text starting "Backend
		// Exception " that contains the missing key, and getAnswerList still returns normally.
		List<MemoryObjectSQ> unanswered = new BAJSecurityQImpl().getAnswerList(new MemoryObjectSQGroup(Arrays.asList(new MemoryObjectSQ(1))),
				"110006", call("110006", "C-6"));
		String answer = unanswered.get(0).getAnswerList().get(0);
		assertTrue(answer, answer.startsWith("Backend Exception ") && answer.contains("customerProfile 110006"));
	}

	/**
	 * getCustomerProduct returns the reply's product names in reply order. getBankProduct is
	 * expected to return this fixed list of fourteen names even though no reply is registered for
	 * it.
	 */
	@Test
	public void productsOfCustomerAndOfBank() throws Exception {
		reply("getCustomerProduct 110007", accounts("0", fill(new CustomerProduct(), "productName", "Tamam"),
				fill(new CustomerProduct(), "productName", "Credit Card")));
		BAJProductSummaryImpl products = new BAJProductSummaryImpl();

		assertEquals(Arrays.asList("Tamam", "Credit Card"), products.getCustomerProduct(call("110007", "C-7"), "uid"));
		assertEquals(Arrays.asList("NIB(s)", "Shares Trading", "Cash Margin", "Naqa", "Dinar", "Real Estate", "Working Capital", "Tamam",
				"LCs", "LGs", "Mutual Funds", "ATM", "IVR", "Credit Card"), products.getBankProduct(call("110007", "C-7"), "uid"));
	}

	/**
	 * getCustomerData maps the details onto a Customer: Arabic name, long name as LName, address
	 * as PCity, phone as PrivPhone, and mobile. getFPLogger records the given agent, call id,
	 * customer and Arabic caller name, with contact channel AGENT.
	 */
	@Test
	public void fpCustomerRecordAndCallLogFromCallDetails() throws Exception {
		profileReply("110008");
		BAJCallDetailsPojo details = incomingCall("110008", "C-8");
		BajFPCalldetailsImpl fp = new BajFPCalldetailsImpl();

		Customer customer = fp.getCustomerData(details);
		assertEquals("110008", customer.getCustomerID());
		assertEquals("ARABIC 110008", customer.getArabicName());
		assertEquals("LONG 110008", customer.getLName());
		assertEquals("RIYADH", customer.getPCity());
		assertEquals("0114440000", customer.getPrivPhone());
		assertEquals("0559990000", customer.getMobile());

		FPLog log = fp.getFPLogger(details, "agent8");
		assertEquals("agent8", log.getAgentId());
		assertEquals("C-8", log.getCallId());
		assertEquals("110008", log.getCustomerId());
		assertEquals("ARABIC 110008", log.getCallerName());
		assertEquals("AGENT", log.getContactChannel());
	}

	/**
	 * Five- and seven-digit numbers and the text null are all treated as no customer. Identity and
	 * name stay empty and the flag is false, even though the call id is kept.
	 */
	@Test
	public void callDetailsKeepOnlySixCharacterCustomerNumbers() throws Exception {
		profileReply("11009");
		profileReply("1100099");
		for (String customerNo : new String[] { "11009", "1100099", "null" }) {
			BAJCallDetailsPojo details = incomingCall(customerNo, "C-9");
			assertEquals(customerNo, "", details.getUniqueIdentity());
			assertEquals(customerNo, "", details.getLongName());
			assertEquals(customerNo, "C-9", details.getCallUniqueId());
			assertEquals(customerNo, "false", details.getCallAuthenicatedFlag());
		}
		// No backend call was logged, even for numbers that have a profile reply registered.
		assertTrue(backendLog.isEmpty());
	}

	/**
	 * When the profile call fails, whether by code 55 or by having no reply at all, the details
	 * still carry the number and stay authenticated; only the profile fields are empty.
	 */
	@Test
	public void failedProfileCallFallsBackToCustomerNumberOnly() throws Exception {
		reply("customerProfile 110011", accounts("55"));
		for (String customerNo : new String[] { "110010", "110011" }) {
			BAJCallDetailsPojo details = incomingCall(customerNo, "C-10");
			assertEquals(customerNo, details.getCustomerNo());
			assertEquals(customerNo, details.getUniqueIdentity());
			assertEquals("", details.getLongName());
			assertEquals("C-10", details.getCallUniqueId());
			assertEquals("true", details.getCallAuthenicatedFlag());
		}
	}

	/**
	 * With slot 0 empty and the number appended at index 12, the panel reports NO but still loads
	 * the profile.
	 */
	@Test
	public void generalInfoPanelForLongListAndBlankCustomer() throws Exception {
		profileReply("110012");
		BAJGIImpl panel = new BAJGIImpl();

		BAJGIPojo manual = panel.getGIData(callVars("", "C-12", "110012"), "");
		assertEquals("110012", manual.getCustomerNo());
		assertEquals("NO", manual.getAuthenticated());
		assertEquals("LONG 110012", manual.getLongName());

		// A number made only of spaces is trimmed to empty, and the profile is not read, so
		// longName is null rather than empty.
		BAJGIPojo blank = panel.getGIData(callVars("  ", "C-13"), "");
		assertEquals("", blank.getCustomerNo());
		assertEquals("NO", blank.getAuthenticated());
		assertEquals(null, blank.getLongName());
		// Only the first panel load reached the bank, so exactly one backend record exists.
		assertEquals(1, backendLog.size());
	}
}
