/*
 * Exercises the RPC facade the agent GUI calls, with canned bank and SADAD replies and with the
 * ticketing database reached through HibernateUtil. Every call receives a proxy built by gui
 * carrying the call id, language, caller number, customer number and official id. Some of these
 * values reappear in the logged requests. Tests check the returned pojos, the logged request
 * through assertAccepted, and how failures surface. Depending on the method that is a
 * BajServiceException, a PersonalBankingException or a zero usage.
 */
package com.privevel.baj.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privevel.baj.BankTestSupport;
import com.privevel.baj.pojo.bajservices.ATMUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.baj.pojo.sadadservices.SADADInqueryStatusPojo;
import com.privevel.baj.pojo.sadadservices.SADADProfilePojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.common.db.util.HibernateUtil;
import com.privevel.iagent.fp.exception.PersonalBankingException;
import com.privevel.iagent.logging.pojo.FPLog;
import com.privevel.iagent.outbound.pojo.OutboundResult;
import com.privevel.services.bajservices.ATMCardList;
import com.privevel.services.bajservices.ATMUsageSummary;
import com.privevel.services.bajservices.AOLUsageSummary;
import com.privevel.services.bajservices.BeneficiaryList;
import com.privevel.services.bajservices.IBAN;
import com.privevel.services.bajservices.IVAccountList;
import com.privevel.services.bajservices.SMSRetreival;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;
import com.privevel.services.sadadservices.SADADInqueryStatus;
import com.privevel.services.sadadservices.SADADProfile;

import flex.messaging.io.ObjectProxy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Test;

public class ServiceRpcTest extends BankTestSupport {

	/**
	 * JUnit creates a new test class instance for every test method, so each test gets its own
	 * facade.
	 */
	private final BAJServiceRpc rpc = new BAJServiceRpc();

	@SuppressWarnings("unchecked")
	private static ObjectProxy gui(String customerNo) {
		ObjectProxy proxy = new ObjectProxy();
		proxy.put("callUniqueId", "C-" + customerNo);
		proxy.put("callLanguage", "en");
		proxy.put("callANI", "0551234567");
		proxy.put("uniqueIdentity", customerNo);
		proxy.put("officialID", "1012345678");
		return proxy;
	}

	/**
	 * A call counts as accepted when its logged record has code 0, the call id from gui and a
	 * request containing the given fragment; the request text is the failure message so a mismatch
	 * shows it.
	 */
	private void assertAccepted(String service, String customerNo, String requestPart) {
		Map<?, ?> record = logged(service);
		assertEquals("0", record.get("CODE"));
		assertEquals("C-" + customerNo, record.get("CALL_ID"));
		assertTrue(String.valueOf(record.get("REQUEST")), String.valueOf(record.get("REQUEST")).contains(requestPart));
	}

	/** The bank's answers to getATMCardUsage, one per card in turn: ATM and IVR usage pairs. */
	private static ServiceRs usageInTurn(String... atmAndIvr) {
		// Arguments are taken in pairs, ATM then IVR, so an odd count fails with an index error at
		// i + 1.
		final Deque<Object> usages = new ArrayDeque<Object>();
		for (int i = 0; i < atmAndIvr.length; i += 2) {
			usages.add(fill(new ATMUsageSummary(), "ATMUsage", atmAndIvr[i], "IVRUsage", atmAndIvr[i + 1]));
		}
		// getMsg takes the next record on every read, so one registered reply yields a different
		// usage per card. Once the queue is empty, poll returns null and the message holds a
		// single null.
		ServiceRs rs = new ServiceRs() {
			@Override
			public Object[] getMsg() {
				return new Object[] { usages.poll() };
			}
		};
		return fill(rs, "errorCode", "0");
	}

	/**
	 * Every card shares one BIN and is active; the suffixes 0000, 0001 and so on keep them
	 * distinct.
	 */
	private static ServiceRs cardList(int count) {
		Object[] cards = new Object[count];
		for (int i = 0; i < count; i++) {
			cards[i] = fill(new ATMCardList(), "cardBin", "412345", "cardSuffix", "000" + i, "cardStatus", "AC");
		}
		return accounts("0", cards);
	}

	/**
	 * The due date is the current time; these tests only check ids and biller names.
	 */
	private static BillRecord bill(String id, String billerId) {
		return fill(new BillRecord(), "ID", id, "billerID", billerId, "dueDate", Calendar.getInstance());
	}

	private static BillerRecord biller(String id, String name) {
		return fill(new BillerRecord(), "ID", id, "name", name);
	}

	/**
	 * Renders each bill as ID:billerName so both the filter and the attached name fit in one list
	 * comparison.
	 */
	private static List<String> billsAndNames(List<BillRecordPojo> bills) {
		List<String> seen = new ArrayList<String>();
		for (BillRecordPojo bill : bills) {
			seen.add(bill.getID() + ":" + bill.getBillerName());
		}
		return seen;
	}

	@Test
	public void beneficiaryListIsJolOnlyForTypeJol() throws Exception {
		reply("beneficiariesListJOL 440001", accounts("0", fill(new BeneficiaryList(), "beneficiaryId", "J1")));
		reply("beneficiariesListEQ 440001", accounts("0", fill(new BeneficiaryList(), "beneficiaryId", "E1")));

		// A lower-case jol still selects the JOL list; any other type, here LOCAL, gets the EQ
		// list.
		List<BeneficiaryListPojo> jol = rpc.getBeneficiaryList(gui("440001"), "jol", "440001");
		List<BeneficiaryListPojo> other = rpc.getBeneficiaryList(gui("440001"), "LOCAL", "440001");

		assertEquals("J1", jol.get(0).getBeneficiaryId());
		assertEquals("E1", other.get(0).getBeneficiaryId());
	}

	@Test
	public void enableBeneficiaryByJolIdOrEqReference() throws Exception {
		reply("activateBeneficiaryJOL 440002", accounts("0"));
		reply("activateBeneficiaryEQ 440002", accounts("0"));

		rpc.enableDisableBeneficiary(gui("440002"), " 17 ", "JOL", "440002");
		rpc.enableDisableBeneficiary(gui("440002"), " REF9 ", "eq", "440002");

		assertAccepted("activateBeneficiaryJOL", "440002", "beneficiaryId = 17");
		assertAccepted("activateBeneficiaryEQ", "440002", "beneficiaryReference = REF9");
	}

	@Test
	public void addBeneficiaryAndLocalBeneficiary() throws Exception {
		reply("addBeneficiaryEQ 440003", accounts("0"));
		reply("addLocalBenefeciary 440003", accounts("0"));

		// The beneficiary account comes before the type and the customer account last, yet the
		// request lists customrAccount first.
		rpc.addBeneficiary(gui("440003"), "9988", "EQ", "440003", "1122");
		rpc.addLocalBeneficiary(gui("440003"), "440003", "Sami", "Ali", "Omar", "Rent", "Bank A", "SA0380000000608010167519", "SAR", "A");

		assertAccepted("addBeneficiaryEQ", "440003", "customrAccount = 1122 benefeciaryAccount = 9988");
		assertAccepted("addLocalBenefeciary", "440003", "IBAN = SA0380000000608010167519");
	}

	@Test
	public void deleteBeneficiary() throws Exception {
		reply("deleteBeneficiaryEQ 440004", accounts("0"));

		// Even with type JOL, deletion goes to the EQ service with the trimmed reference.
		rpc.deleteBeneficiary(gui("440004"), " REF4 ", "JOL", "440004");

		assertAccepted("deleteBeneficiaryEQ", "440004", "beneficiaryReference = REF4");
	}

	@Test
	public void smsServiceStatusAndSetting() throws Exception {
		reply("retreiveSMSStatus 440005", accounts("0", fill(new SMSRetreival(), "status", "y", "mobileNo", "0551234567")));
		reply("retreiveSMSStatus 440006", accounts("0", fill(new SMSRetreival(), "status", "N")));
		reply("setSMSService 440005", accounts("0"));

		// Status y is shown as Active and N as Not Active; the mobile number is passed through.
		assertEquals("Active", rpc.getSMSLanguageList(gui("440005"), "440005").getStatus());
		assertEquals("0551234567", rpc.getSMSLanguageList(gui("440005"), "440005").getMobileNo());
		assertEquals("Not Active", rpc.getSMSLanguageList(gui("440006"), "440006").getStatus());
		rpc.setSMSLanguage(gui("440005"), "440005", "AR");
		assertAccepted("setSMSService", "440005", "action = AR");
	}

	@Test
	public void ibanAndIbanBySms() throws Exception {
		reply("getIBAN 440007", accounts("0", fill(new IBAN(), "IBANNumber", "SA4420000001234567891234")));
		reply("sendIBANSMS 440007", accounts("0"));

		// The IBAN is read from the first record of the reply for the given account.
		assertEquals("SA4420000001234567891234", rpc.getIBAN(gui("440007"), "1234567", "440007").getIBANNumber());
		rpc.sendIBANSMS(gui("440007"), "440007", "1234567", "0559876543");
		assertAccepted("sendIBANSMS", "440007", "accountNo = 1234567 mobileNo = 0559876543");
	}

	@Test
	public void briefAccountList() throws Exception {
		reply("briefAccounts 440008", accounts("0", fill(new IVAccountList(), "accountNo", "A1", "accountType", "CA"),
				fill(new IVAccountList(), "accountNo", "A2", "accountType", "CB")));

		List<IVAccountListPojo> list = rpc.getAccountList(gui("440008"), "440008");

		assertEquals(2, list.size());
		assertEquals("A1", list.get(0).getAccountNo());
		assertEquals("CB", list.get(1).getAccountType());
	}

	@Test
	public void atmAndIvrUsageSummedOverAllCards() throws Exception {
		reply("getATMcardList 440009", cardList(2));
		// Two cards, so usage is fetched twice; the sums are 3 + 4 = 7 ATM and 2 + 1 = 3 IVR,
		// returned as strings.
		reply("getATMCardUsage 440009", usageInTurn("3", "2", "4", "1"));

		ATMUsageSummaryPojo usage = rpc.getATMCardUsage(gui("440009"), "440009");

		assertEquals("7", usage.getATMUsage());
		assertEquals("3", usage.getIVRUsage());
	}

	@Test
	public void internetBankingUsage() throws Exception {
		reply("getAOLUsage 440010", accounts("0", fill(new AOLUsageSummary(), "AOLUsage", "12")));

		assertEquals("12", rpc.getAOLUsage(gui("440010"), "440010").getAOLUsage());
	}

	@Test
	public void agentUsageCountsThisMonthsCallLogsOfTheCustomer() throws Throwable {
		// Three current logs for 440011, one for 440012 and one for 440011 dated a month back;
		// only the three are expected to count.
		Calendar lastMonth = Calendar.getInstance();
		lastMonth.add(Calendar.MONTH, -1);
		Session session = HibernateUtil.getInstance().getTicketingSession();
		Transaction tx = session.beginTransaction();
		for (String customerNo : Arrays.asList("440011", "440011", "440011", "440012")) {
			FPLog log = new FPLog();
			log.setCustomerId(customerNo);
			session.save(log);
		}
		FPLog old = new FPLog();
		old.setCustomerId("440011");
		old.setLogTime(lastMonth.getTime());
		session.save(old);
		tx.commit();

		// The padded customer number still matches, so it is trimmed before the query.
		assertEquals(Integer.valueOf(3), rpc.getAgentUsage(gui("440011"), " 440011 "));
	}

	@Test
	public void openAdditionalAccount() throws Throwable {
		reply("openAdditionalAccount 440013", accounts("0"));

		// The GUI language en is sent as language = en-gb, after the account type, currency, peer
		// account and ATM flag.
		rpc.addNewAccount(gui("440013"), "440013", "CA", "SAR", "1234567", "Y");

		assertAccepted("openAdditionalAccount", "440013",
				"accountType = CA accountCurrency = SAR asPeerAccount = 1234567 issueATM = Y language = en-gb");
	}

	@Test
	public void sadadCustomerProfileForTheCallersOfficialId() throws Exception {
		reply("getSADADCustomerProfile 440014", sadad("0", fill(new SADADProfile(), "billingAccount", "BA-1", "billerID", "050")));

		List<SADADProfilePojo> profiles = rpc.getSADADCustomerProfile(gui("440014"), "440014");

		assertEquals("BA-1", profiles.get(0).getBillingAccount());
		assertAccepted("getSADADCustomerProfile", "440014", "officialId = 1012345678");
	}

	@Test
	public void billInquiryStatusSendsDatesAsDayMonthYear() throws Exception {
		reply("getBillInqueryStatus 440015", sadad("0", fill(new SADADInqueryStatus(), "billingAccount", "BA-2", "paymentStatusCode_ID", "PAID")));

		// Dates arrive as month/day/year and are sent as day, month and year without separators:
		// 03/05/2024 becomes 05032024 and 12/31/2024 becomes 31122024.
		List<SADADInqueryStatusPojo> status = rpc.getBillInqueryStatus(gui("440015"), "440015", "BA-2", "03/05/2024", "12/31/2024");

		assertEquals("PAID", status.get(0).getPaymentStatusCode_ID());
		assertAccepted("getBillInqueryStatus", "440015", "officialId = 1012345678, dtFrom = 05032024, dtTo = 31122024");
	}

	@Test
	public void registeredBillers() throws Exception {
		reply("getBillers 440016", sadad("0", biller("050", "Electricity"), biller("060", "Water")));

		List<BillerRecordPojo> billers = rpc.getRegisteredBillers(gui("440016"), "440016");

		assertEquals(2, billers.size());
		assertEquals("Water", billers.get(1).getName());
	}

	@Test
	public void registeredBillsKeptOnlyForARegisteredBillerWithItsName() throws Exception {
		// B2's biller 999 is not registered and is dropped. B3's abc matches biller ABC regardless
		// of case and takes the name Telecom.
		reply("getBillsList 440017", sadad("0", bill("B1", "050"), bill("B2", "999"), bill("B3", "abc")));
		reply("getBillers 440017", sadad("0", biller("050", "Electricity"), biller("ABC", "Telecom")));

		List<BillRecordPojo> bills = rpc.getRegisteredBills(gui("440017"), "440017");

		assertEquals(Arrays.asList("B1:Electricity", "B3:Telecom"), billsAndNames(bills));
		// Bills are looked up by the caller's official id with ID type NAT, not by customer
		// number.
		assertAccepted("getBillsList", "440017", "IDNumber = 1012345678 IDType = NAT");
	}

	@Test
	public void billsOfOneBillerTaggedWithItsName() throws Exception {
		// Only B7's biller is registered, so B8 is dropped even though the service was asked for
		// biller 060.
		reply("getBillsListSpecific 440018", sadad("0", bill("B7", "060"), bill("B8", "070")));
		reply("getBillers 440018", sadad("0", biller("060", "Water")));

		List<BillRecordPojo> bills = rpc.getBillsListSpecific(gui("440018"), "440018", "060", "BA-7");

		assertEquals(Arrays.asList("B7:Water"), billsAndNames(bills));
		assertAccepted("getBillsListSpecific", "440018", "billerId = 060 billingAccount = BA-7");
	}

	@Test
	public void saveOutboundCallResult() throws Throwable {
		OutboundResult result = new OutboundResult();
		result.setCustomerNo("440019");
		result.setAgentId("agent7");
		result.setCallResult("Promised to pay");

		rpc.saveOutBoundResult(result);

		// Reads the row back through a query on the customer number, so the result must have been
		// saved to the ticketing database.
		List<String> saved = HibernateUtil.getInstance().getTicketingSession()
				.createQuery("select o.callResult from OutboundResult o where o.customerNo = :no", String.class)
				.setParameter("no", "440019").list();
		assertEquals(Arrays.asList("Promised to pay"), saved);
	}

	@Test
	public void atmUsageSkipsBadValuesCardByCard() throws Exception {
		// Five cards get five pairs whose values are blank, the text null, a real null or not
		// numeric; the totals below show such values do not make the call fail.
		reply("getATMcardList 440020", cardList(5));
		reply("getATMCardUsage 440020", usageInTurn(" ", "2", "null", "3", "4", "abc", "zz", "6", null, "1"));

		ATMUsageSummaryPojo usage = rpc.getATMCardUsage(gui("440020"), "440020");

		assertEquals("4", usage.getATMUsage());
		assertEquals("6", usage.getIVRUsage());
	}

	@Test
	public void usageIsZeroWhenTheBankFails() throws Exception {
		// Error code 96 on the card list, and no reply at all for 440022, both give usage 0 rather
		// than an exception; the same holds for internet banking usage.
		reply("getATMcardList 440021", accounts("96"));

		ATMUsageSummaryPojo atm = rpc.getATMCardUsage(gui("440021"), "440021");
		ATMUsageSummaryPojo noReply = rpc.getATMCardUsage(gui("440022"), "440022");

		assertEquals("0", atm.getATMUsage());
		assertEquals("0", atm.getIVRUsage());
		assertEquals("0", noReply.getATMUsage());
		assertEquals("0", noReply.getIVRUsage());
		assertEquals("0", rpc.getAOLUsage(gui("440022"), "440022").getAOLUsage());
	}

	@Test
	public void bankRefusalOrNoReplyReachesTheGuiWithItsMessage() throws Throwable {
		reply("getIBAN 440023", accounts("51"));
		reply("openAdditionalAccount 440023", accounts("77"));
		reply("getBillers 440023", sadad("12"));

		// A refusal carries the code, and Reply 51 is the description the accounts helper
		// supplies. A missing reply names the service and customer, and a failed number parse
		// keeps its own message.
		assertBajServiceException(" Error Code 51  : Reply 51", () -> rpc.getIBAN(gui("440023"), "1", "440023"));
		assertBajServiceException("No reply from the bank for sendIBANSMS 440023", () -> rpc.sendIBANSMS(gui("440023"), "440023", "1", "055"));
		assertBajServiceException("For input string: \"X1\"", () -> rpc.enableDisableBeneficiary(gui("440023"), "X1", "JOL", "440023"));
		assertBajServiceException(" Error Code 77  : Reply 77", () -> rpc.addNewAccount(gui("440023"), "440023", "CA", "SAR", "1", "N"));
		// The SADAD list methods surface failures as PersonalBankingException instead of
		// BajServiceException.
		try {
			rpc.getRegisteredBillers(gui("440023"), "440023");
			fail("refused billers reached the GUI as a list");
		} catch (PersonalBankingException e) {
			assertEquals(" Error Code 12  : Reply 12", e.getMessage());
		}
		try {
			rpc.getBillInqueryStatus(gui("440023"), "440023", "BA", "01/01/2024", "01/31/2024");
			fail("no reply reached the GUI as a list");
		} catch (PersonalBankingException e) {
			assertEquals("No reply from the bank for getBillInqueryStatus 440023", e.getMessage());
		}
	}

	/**
	 * Unlike Runnable, run may throw checked exceptions, so lambdas can call facade methods that
	 * declare them.
	 */
	private interface GuiCall {
		void run() throws Throwable;
	}

	/**
	 * Fails if the call returns normally or throws anything other than BajServiceException, whose
	 * message must match exactly.
	 */
	private static void assertBajServiceException(String message, GuiCall call) throws Throwable {
		try {
			call.run();
			fail("expected BajServiceException: " + message);
		} catch (BajServiceException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
