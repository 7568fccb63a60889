/*
 * Drives the debit-card and credit-card plug-ins, plus the BAJServiceRpc facade, against canned
 * replies keyed "operation customerNo". Each test registers replies, initializes a plug-in with
 * call details via debitCards or creditCards, and calls it. It then checks the mapped pojos, the
 * formatted amount and date strings, and the REQUEST, RESPONSE, SERVICE, CODE and CALL_ID columns
 * of the backend records captured during the test. Refusals are checked by exception class and
 * message, which combine the bank's error code with the reply's English description.
 */
package com.privevel.baj.iagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privevel.baj.BankTestSupport;
import com.privevel.baj.iagent.atmcard.BAJATMCardImpl;
import com.privevel.baj.iagent.creditcard.BAJCreditCardImpl;
import com.privevel.baj.pojo.bajservices.ATMCardListPojo;
import com.privevel.baj.pojo.bajservices.ATMCardTHPojo;
import com.privevel.baj.pojo.creditcards.AuthorizedTransactionPojo;
import com.privevel.baj.pojo.creditcards.CreditCardHistoryPojo;
import com.privevel.baj.pojo.creditcards.CreditCardPojo;
import com.privevel.baj.rpc.BAJServiceRpc;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.exception.CreditCardException;
import com.privevel.iagent.fp.exception.DebitCardException;
import com.privevel.services.bajservices.ATMCardList;
import com.privevel.services.bajservices.ATMCardTH;
import com.privevel.services.creditcards.AuthorizedTransaction;
import com.privevel.services.creditcards.CreditCard;
import com.privevel.services.creditcards.CreditCardHistory;

import flex.messaging.io.ObjectProxy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

public class CardsTest extends BankTestSupport {

	/**
	 * One day in milliseconds, used to build ranges such as three and a half days, which the
	 * request counts as days = 3.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	/**
	 * Fixed moments paired with their expected dd-MM-yyyy HH:mm:ss display text. Calendar months
	 * are zero-based, hence the MARCH constant instead of a literal 3.
	 */
	private static final Calendar WHEN = new GregorianCalendar(2024, Calendar.MARCH, 5, 10, 20, 30);
	private static final String WHEN_VIEW = "05-03-2024 10:20:30";
	private static final Calendar LATER = new GregorianCalendar(2024, Calendar.MARCH, 6, 9, 15, 45);
	private static final String LATER_VIEW = "06-03-2024 09:15:45";

	/**
	 * Returns a debit-card plug-in already initialized with a call whose id is CALL- plus the
	 * number; the tests always init before calling any other method.
	 */
	private static BAJATMCardImpl debitCards(String customerNo) throws Exception {
		BAJATMCardImpl cards = new BAJATMCardImpl();
		cards.init(call(customerNo, "CALL-" + customerNo));
		return cards;
	}

	private static BAJCreditCardImpl creditCards(String customerNo) throws Exception {
		BAJCreditCardImpl cards = new BAJCreditCardImpl();
		cards.init(call(customerNo, "CALL-" + customerNo));
		return cards;
	}

	/**
	 * One card transaction record, with its amount given as text in minor units. For code 682,
	 * 1234567 is expected to display as 12,345.67.
	 */
	private static ATMCardTH txn(String accNum, String status, String currCode, String amount) {
		return fill(new ATMCardTH(), "accNum", accNum, "traStatuse", status, "trnCurrCode", currCode, "tranAmount", amount);
	}

	/**
	 * Card list record whose SADAD reference is derived from the card reference, so a test can
	 * check it survived mapping.
	 */
	private static CreditCard creditCard(String cardRefNo, String status, String maskedCardNo) {
		return fill(new CreditCard(), "cardRefNo", cardRefNo, "status", status, "maskedCardNo", maskedCardNo, "sadadRefNo", "S-" + cardRefNo);
	}

	/**
	 * Details reply whose reference, status and masked number all read DETAIL, so a summary
	 * showing DETAIL proves it came from the details call. Its amounts exercise grouping, padding
	 * to two decimals, and rounding, e.g. 1234567.891 to 1,234,567.89.
	 */
	private static CreditCard cardDetails() {
		return fill(new CreditCard(), "cardRefNo", "DETAIL", "status", "DETAIL", "maskedCardNo", "DETAIL",
				"availableLimit", new BigDecimal("12345.6"), "creditLimit", new BigDecimal("20000"), "currentBalance", new BigDecimal("7654.4"),
				"dueAmount", new BigDecimal("0.5"), "lastStatmentAmount", new BigDecimal("1000"), "totalAuthorizedAmount", new BigDecimal("250.25"),
				"totalOutsBalance", new BigDecimal("1234567.891"), "dueDate", WHEN, "lastStatmentDate", LATER);
	}

	/**
	 * Flattens each transaction into account, status and display amount, so a whole list compares
	 * with one assertEquals.
	 */
	private static List<String> statusesAndAmounts(List<ATMCardTHPojo> list) {
		List<String> seen = new ArrayList<String>();
		for (ATMCardTHPojo pojo : list) {
			seen.add(pojo.getAccNum() + " " + pojo.getTraStatuse() + " " + pojo.getTranAmount());
		}
		return seen;
	}

	/**
	 * REQUEST column of the latest backend record. It throws an index error if nothing was logged.
	 */
	private String lastRequest() {
		return (String) backendLog.get(backendLog.size() - 1).get("REQUEST");
	}

	/**
	 * Runs the action and returns its exception as class name, colon, message. If the action
	 * returns normally the test fails; fail throws, so the trailing return is never reached.
	 */
	private static String failure(Callable<?> action) {
		try {
			action.call();
		} catch (Exception e) {
			return e.getClass().getSimpleName() + ":" + e.getMessage();
		}
		fail("the bank's refusal did not reach the agent");
		return null;
	}

	/**
	 * All four lists hold both cards, active and hot alike. Status AC shows as ACTIVE and HT as
	 * HOT, and the card number is the bin, four asterisks, then the suffix, with the trailing
	 * space in the first bin trimmed.
	 */
	@Test
	public void debitCardListsShowStatusDescriptionAndMaskedNumber() throws Exception {
		reply("getATMcardList 220008", accounts("0",
				fill(new ATMCardList(), "cardBin", "412345 ", "cardSuffix", "9876", "cardStatus", "AC"),
				fill(new ATMCardList(), "cardBin", "498765", "cardSuffix", "1111", "cardStatus", "HT")));
		BAJATMCardImpl cards = debitCards("220008");

		List<List<ATMCardListPojo>> lists = new ArrayList<List<ATMCardListPojo>>();
		lists.add(cards.getActiveDebitCardSummary("220008"));
		lists.add(cards.getAllDebitCardSummary("220008"));
		lists.add(cards.getBlockedDebitCardSummary("220008"));
		lists.add(cards.getAllDebitCardList("220008"));
		for (List<ATMCardListPojo> list : lists) {
			assertEquals(2, list.size());
			assertEquals("ACTIVE", list.get(0).getCardStatusDesc());
			assertEquals("412345****9876", list.get(0).getCardNumber());
			assertEquals("HOT", list.get(1).getCardStatusDesc());
			assertEquals("498765****1111", list.get(1).getCardNumber());
		}
	}

	/**
	 * Status C shows as Completed and V as Voided/Deleted, and amounts shift two places for code
	 * 682 or 840. The third entry, on an account ending 682, is dropped. A count of 5 still sends
	 * days = 30.
	 */
	@Test
	public void debitCardTransactionsByCountAndByDates() throws Exception {
		reply("ATMCardHistory 220009", accounts("0",
				txn("0100000111", "C", "682", "1234567"),
				txn("0100000222", "V", "840", "250"),
				txn("0100000682", "C", "682", "999")));
		BAJATMCardImpl cards = debitCards("220009");
		DataObject card = data("cardBin", "412345", "cardSuffix", "9876");

		List<String> expected = new ArrayList<String>();
		expected.add("0100000111 Completed 12,345.67");
		expected.add("0100000222 Voided/Deleted 2.50");
		assertEquals(expected, statusesAndAmounts(cards.getDCXTransaction(card, 5, "220009")));
		assertTrue(lastRequest(), lastRequest().endsWith("cardBin = 412345 cardSuffix = 9876 days = 30"));

		// The range spans three and a half days, and the request sends days = 3, so the partial
		// day is dropped.
		long from = WHEN.getTimeInMillis();
		assertEquals(expected, statusesAndAmounts(cards.getDCXTransaction(card, from, from + 3 * DAY + DAY / 2, "220009")));
		assertTrue(lastRequest(), lastRequest().endsWith("days = 3"));
	}

	/**
	 * Each action answers Done on code 0, and the set-status request sends the suffix under the
	 * name cardHolder. A later code-51 refusal of stop surfaces as a DebitCardException naming the
	 * code, never as Done.
	 */
	@Test
	public void debitCardStopActivateAndSetStatus() throws Exception {
		reply("blockATMCard 220010", accounts("0"));
		reply("unBlockATMCard 220010", accounts("0"));
		reply("setATMCardStatus 220010", accounts("0"));
		BAJATMCardImpl cards = debitCards("220010");
		DataObject card = data("cardBin", "412345", "cardSuffix", "9876");

		assertEquals("Done", cards.stopDebitCard(card).getStatus());
		assertEquals("Done", cards.activateDebitCard(card).getStatus());
		assertEquals("Done", cards.setDebitCardStatus(card, "WM").getStatus());
		assertEquals("blockATMCard", backendLog.get(0).get("SERVICE"));
		assertEquals("unBlockATMCard", backendLog.get(1).get("SERVICE"));
		assertTrue(lastRequest(), lastRequest().endsWith("cardBin = 412345 cardHolder = 9876 cardStatus = WM"));

		reply("blockATMCard 220010", accounts("51"));
		try {
			cards.stopDebitCard(card);
			fail("a refused stop must not read Done");
		} catch (DebitCardException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Error Code 51"));
		}
	}

	/**
	 * Active and blocked summaries both return every card of the list reply, unfiltered. The
	 * all-cards summary merges each list entry with the details reply, keeping the list's
	 * reference, status, masked number and SADAD reference, but taking amounts and due date from
	 * the details.
	 */
	@Test
	public void creditCardSummaries() throws Exception {
		reply("getCardsSummaryV2 220011", cards("0", creditCard("R1", "ACTIVE", "4111****0001"), creditCard("R2", "BLOCKED", "4111****0002")));
		reply("getCardDetailsV2 220011", cards("0", cardDetails()));
		BAJCreditCardImpl cards = creditCards("220011");

		for (List<CreditCardPojo> summary : Arrays.asList(cards.getActiveCreditCardSummary("220011"), cards.getBlockedCreditCardSummary("220011"))) {
			assertEquals(2, summary.size());
			assertEquals("R1 ACTIVE 4111****0001", summary.get(0).getCardRefNo() + " " + summary.get(0).getStatus() + " " + summary.get(0).getMaskedCardNo());
			assertEquals("R2 BLOCKED 4111****0002", summary.get(1).getCardRefNo() + " " + summary.get(1).getStatus() + " " + summary.get(1).getMaskedCardNo());
		}

		List<CreditCardPojo> all = cards.getAllCreditCardSummary("220011");
		assertEquals(2, all.size());
		CreditCardPojo second = all.get(1);
		assertEquals("R2 BLOCKED 4111****0002 S-R2", second.getCardRefNo() + " " + second.getStatus() + " " + second.getMaskedCardNo() + " " + second.getSadadRefNo());
		assertEquals("12,345.60", second.getAvailableLimitView());
		assertEquals("1,234,567.89", second.getTotalOutsBalanceView());
		assertEquals("0.50", second.getDueAmountView());
		assertEquals(WHEN_VIEW, second.getDueDateToView());

		// getCreditCardSummary returns the details record as sent, so its status reads DETAIL, and
		// its request carries the given reference.
		CreditCardPojo one = cards.getCreditCardSummary("R1");
		assertEquals("DETAIL", one.getStatus());
		assertEquals("20,000.00", one.getCreditLimitView());
		assertEquals("7,654.40", one.getCurrentBalanceView());
		assertEquals("1,000.00", one.getLastStatmentAmountView());
		assertEquals("250.25", one.getTotalAuthorizedAmountView());
		assertEquals(LATER_VIEW, one.getLastStatmentDateToView());
		assertTrue(lastRequest(), lastRequest().contains("cardRefNo = R1"));

		// A details record without amounts or dates leaves the view fields null instead of
		// failing.
		reply("getCardDetailsV2 220018", cards("0", creditCard("R9", "ACTIVE", "4111****0009")));
		CreditCardPojo withoutAmounts = creditCards("220018").getCreditCardSummary("R9");
		assertEquals("ACTIVE", withoutAmounts.getStatus());
		assertEquals(null, withoutAmounts.getDueDateToView());
	}

	/**
	 * History by count sends an empty start date and today's date, as dd/MM/yyyy, as the end. The
	 * logged response masks both card numbers to asterisks plus their last four digits, and the
	 * middle digits appear nowhere in it.
	 */
	@Test
	public void creditCardTransactionsByCountByPeriodAndMini() throws Exception {
		reply("getTransactionHistoryV2 220012", cards("0", fill(new CreditCardHistory(), "description", "Groceries",
				"amount", new BigDecimal("1500.5"), "equivalentAmount", new BigDecimal("1500.5"), "signedAmount", new BigDecimal("-1500.5"),
				"postingDate", WHEN, "valueDate", WHEN, "statementDate", LATER, "cardNumber", "4111222233334444", "supplementaryCardNumber", "4111222233335555"),
				fill(new CreditCardHistory(), "description", "Not yet billed", "amount", new BigDecimal("20"), "equivalentAmount", new BigDecimal("20"),
						"signedAmount", new BigDecimal("20"), "postingDate", WHEN, "valueDate", WHEN)));
		reply("getAuthorizedTransactionsV2 220012", cards("0", fill(new AuthorizedTransaction(), "authorizationDesc", "Hotel",
				"authorizationAmount", new BigDecimal("99.9"), "authorizationEffectiveDate", WHEN, "authorizationTime", LATER)));
		BAJCreditCardImpl cards = creditCards("220012");
		DataObject card = data("cardRefNo", "R12");

		List<CreditCardHistoryPojo> byCount = cards.getCCXTransaction(card, 10);
		assertEquals(2, byCount.size());
		assertEquals("Not yet billed 20.00", byCount.get(1).getDescription() + " " + byCount.get(1).getAmountToView());
		String response = (String) logged("getTransactionHistoryV2").get("RESPONSE");
		assertTrue(response, response.contains("|CardNumber = ************4444|") && response.contains("|SupplementaryCardNumber = ************5555|"));
		assertTrue(response, !response.contains("2222"));
		// Amounts get thousands grouping and two decimals, signs are kept, and dates use the same
		// display pattern as the card details.
		assertEquals("Groceries 1,500.50 -1,500.50 " + WHEN_VIEW, byCount.get(0).getDescription() + " " + byCount.get(0).getAmountToView()
				+ " " + byCount.get(0).getSignedAmountToView() + " " + byCount.get(0).getPostingDateToView());
		assertTrue(lastRequest(), lastRequest().contains("dateFromTransaction =  dateToTransaction = " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " "));

		// The period call formats both bounds as dd/MM/yyyy, with the end five days after the
		// start.
		List<CreditCardHistoryPojo> byPeriod = cards.getCCXTransaction(card, WHEN.getTimeInMillis(), WHEN.getTimeInMillis() + 5 * DAY);
		assertEquals("1,500.50", byPeriod.get(0).getEquivalentAmountToView());
		assertEquals(LATER_VIEW, byPeriod.get(0).getStatementDateToView());
		assertTrue(lastRequest(), lastRequest().contains("dateFromTransaction = 05/03/2024 dateToTransaction = 10/03/2024"));

		// The mini statement comes from the authorized-transactions reply and shows the
		// authorization time, not the effective date.
		List<AuthorizedTransactionPojo> mini = cards.getCCMiniTransaction(card, 5);
		assertEquals(1, mini.size());
		assertEquals("Hotel 99.90 " + LATER_VIEW, mini.get(0).getAuthorizationDesc() + " " + mini.get(0).getAuthorizAmountToView() + " " + mini.get(0).getAuthorizationTimeToView());
		assertTrue(lastRequest(), lastRequest().contains("cardRefNo = R12"));
	}

	/**
	 * Activation through the plug-in and through BAJServiceRpc both reach activateCardV2. The
	 * facade takes its call id from the proxy's callUniqueId, which is logged as CALL_ID. A
	 * code-52 reply then becomes a CreditCardException whose message is "Error Code 52", two
	 * spaces, a colon, and the description.
	 */
	@Test
	public void creditCardActivationByPluginAndFlexFacade() throws Exception {
		reply("activateCardV2 220013", cards("0"));

		assertEquals("Done", creditCards("220013").activateCreditCard(data("cardRefNo", "R13")).getStatus());
		assertEquals("activateCardV2", backendLog.get(0).get("SERVICE"));
		assertEquals("0", backendLog.get(0).get("CODE"));
		assertTrue(lastRequest(), lastRequest().contains("cardRefNo = R13"));

		ObjectProxy gui = new ObjectProxy();
		gui.put("callUniqueId", "GUI-13");
		gui.put("uniqueIdentity", "220013");
		new BAJServiceRpc().activateCreditCard(gui, "220013", "R14", "WEB", "en-gb");
		assertEquals(2, backendLog.size());
		assertEquals("GUI-13", backendLog.get(1).get("CALL_ID"));
		assertTrue(lastRequest(), lastRequest().contains("cardRefNo = R14"));

		reply("activateCardV2 220013", cards("52"));
		assertEquals("CreditCardException: Error Code 52  : Reply 52", failure(new Callable<Object>() {
			public Object call() throws Exception {
				return creditCards("220013").activateCreditCard(data("cardRefNo", "R13"));
			}
		}));
	}

	/**
	 * Decimal places follow the currency code: 682, 840 and 978 get two, 048, 414, 512 and 400 get
	 * three, 392 gets none, and 999 gives an empty amount. Short values are left-padded, so 5
	 * shows as 0.05, and an empty amount shows as zero with the code's decimals.
	 */
	@Test
	public void debitCardAmountsAreFormattedByCurrencyCode() throws Exception {
		reply("ATMCardHistory 220014", accounts("0",
				txn("1", "C", "682", "1234567"), txn("2", "C", "840", "5"), txn("3", "C", "978", ""),
				txn("4", "C", "048", "1234567"), txn("5", "C", "414", "7"), txn("6", "C", "512", "12"), txn("7", "C", "400", ""),
				txn("8", "C", "392", "1234567"), txn("9", "C", "999", "1234567")));

		List<String> expected = new ArrayList<String>();
		expected.add("1 Completed 12,345.67");
		expected.add("2 Completed 0.05");
		expected.add("3 Completed 0.00");
		expected.add("4 Completed 1,234.567");
		expected.add("5 Completed 0.007");
		expected.add("6 Completed 0.012");
		expected.add("7 Completed 0.000");
		expected.add("8 Completed 1,234,567");
		expected.add("9 Completed ");
		assertEquals(expected, statusesAndAmounts(debitCards("220014").getDCXTransaction(data("cardBin", "412345", "cardSuffix", "9876"), 9, "220014")));
	}

	/**
	 * Accounts ending in 682 after trimming are dropped, padded or not, while one that only starts
	 * with 682 stays, and status P is shown unchanged. An end a day before the start still sends
	 * days = 1.
	 */
	@Test
	public void debitCardEntriesOfAccountsEndingIn682AreLeftOut() throws Exception {
		reply("ATMCardHistory 220015", accounts("0",
				txn(" 0100000682  ", "C", "682", "100"), txn("6820000001", "P", "682", "100"), txn("0100682", "V", "682", "100")));
		BAJATMCardImpl cards = debitCards("220015");
		DataObject card = data("cardBin", "412345", "cardSuffix", "9876");

		List<String> expected = new ArrayList<String>();
		expected.add("6820000001 P 1.00");
		assertEquals(expected, statusesAndAmounts(cards.getDCXTransaction(card, 3, "220015")));
		assertEquals(expected, statusesAndAmounts(cards.getDCXTransaction(card, WHEN.getTimeInMillis() + DAY, WHEN.getTimeInMillis(), "220015")));
		assertTrue(lastRequest(), lastRequest().endsWith("days = 1"));
	}

	/**
	 * Null, empty, and null spelled in any case all count as no customer. The lists are empty and
	 * no backend record is written, even though replies exist under the keys such calls would use.
	 */
	@Test
	public void blankOrNullCustomerNumberGivesEmptyCardListWithoutBankCall() throws Exception {
		reply("getATMcardList null", accounts("0", fill(new ATMCardList(), "cardBin", "412345", "cardSuffix", "9876", "cardStatus", "AC")));
		reply("getATMcardList ", accounts("0", fill(new ATMCardList(), "cardBin", "412345", "cardSuffix", "9876", "cardStatus", "AC")));
		BAJATMCardImpl cards = debitCards("220016");

		assertTrue(cards.getActiveDebitCardSummary(null).isEmpty());
		assertTrue(cards.getAllDebitCardSummary("").isEmpty());
		assertTrue(cards.getBlockedDebitCardSummary("NULL").isEmpty());
		assertTrue(cards.getAllDebitCardList("null").isEmpty());
		assertTrue(backendLog.isEmpty());
	}

	/**
	 * Each refused debit action and credit call reaches the agent as an exception. The all-cards
	 * summary fails with the details code 62 even though its list reply succeeded, which shows it
	 * calls details too.
	 */
	@Test
	public void refusedCardRequestReachesAgentWithCodeAndEnglishText() throws Exception {
		reply("unBlockATMCard 220017", accounts("51"));
		reply("setATMCardStatus 220017", accounts("51"));
		reply("getCardsSummaryV2 220017", cards("0", creditCard("R1", "ACTIVE", "4111****0001")));
		reply("getCardDetailsV2 220017", cards("62"));
		reply("getTransactionHistoryV2 220017", cards("63"));
		final BAJATMCardImpl debit = debitCards("220017");
		final BAJCreditCardImpl credit = creditCards("220017");
		final DataObject card = data("cardBin", "412345", "cardSuffix", "9876", "cardRefNo", "R1");

		assertEquals("DebitCardException: Error Code 51  : Reply 51", failure(new Callable<Object>() {
			public Object call() throws Exception {
				return debit.activateDebitCard(card);
			}
		}));
		assertEquals("DebitCardException: Error Code 51  : Reply 51", failure(new Callable<Object>() {
			public Object call() throws Exception {
				return debit.setDebitCardStatus(card, "HT");
			}
		}));
		assertEquals("CreditCardException: Error Code 62  : Reply 62", failure(new Callable<Object>() {
			public Object call() throws Exception {
				return credit.getAllCreditCardSummary("220017");
			}
		}));
		assertEquals("CreditCardException: Error Code 62  : Reply 62", failure(new Callable<Object>() {
			public Object call() throws Exception {
				return credit.getCreditCardSummary("R1");
			}
		}));
		assertEquals("CreditCardException: Error Code 63  : Reply 63", failure(new Callable<Object>() {
			public Object call() throws Exception {
				return credit.getCCXTransaction(card, 10);
			}
		}));
	}
}
