/*
 * Drives the personal-banking and loan-account agents against canned bank replies and checks what
 * reaches the agent: masked or formatted amounts, account filtering, transaction lookups,
 * statement and cheque-book requests, beneficiaries, SADAD bills and refused requests. Each test
 * first registers replies under a service name followed by a customer number. It then builds an
 * agent initialised for that customer and calls it. Finally it inspects the returned pojos and the
 * request text the support class logged for each backend service. Each test uses its own customer
 * numbers, so the registered replies of different tests are keyed apart.
 */
package com.privevel.baj.iagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privevel.baj.BankTestSupport;
import com.privevel.baj.iagent.loanaccount.BAJLoanAccountImpl;
import com.privevel.baj.iagent.pb.BAJBankPersonelBankingImpl;
import com.privevel.baj.pojo.bajservices.AccountHistoryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.ChequeBookStatusPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.bajservices.LoanEnqueryPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.exception.PersonalBankingException;
import com.privevel.services.bajservices.AccountHistory;
import com.privevel.services.bajservices.BeneficiaryList;
import com.privevel.services.bajservices.ChequeBookStatus;
import com.privevel.services.bajservices.IVAccountList;
import com.privevel.services.bajservices.LoanEnquery;
import com.privevel.services.bajservices.Profile;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class PersonalBankingTest extends BankTestSupport {

	/**
	 * Shown in place of an amount or balance for customers whose group type starts with AT, AS or
	 * EC, as both masking tests assert.
	 */
	private static final String MASK = "*********";

	/**
	 * Every test gets its agent through here, so init has run with a call for the customer, whose
	 * call id is the customer number prefixed with CALL-, before any agent method is used.
	 */
	private static BAJBankPersonelBankingImpl banking(String customerNo) throws Exception {
		BAJBankPersonelBankingImpl banking = new BAJBankPersonelBankingImpl();
		banking.init(call(customerNo, "CALL-" + customerNo));
		return banking;
	}

	/**
	 * Same construction as banking, for the loan-account agent; the loan test needs a fresh one
	 * per customer because init binds the call.
	 */
	private static BAJLoanAccountImpl loans(String customerNo) throws Exception {
		BAJLoanAccountImpl loans = new BAJLoanAccountImpl();
		loans.init(call(customerNo, "CALL-" + customerNo));
		return loans;
	}

	/**
	 * Registers the customerProfile reply carrying the group type that decides masking; the
	 * statement test registers none and its log holds only its three delivery calls.
	 */
	private static void profile(String customerNo, String groupType) {
		reply("customerProfile " + customerNo, accounts("0", fill(new Profile(), "customerNo", customerNo, "groupType", groupType)));
	}

	/**
	 * A null balance leaves accBalance null, which is how the brief account lists in these tests
	 * are built, since they only supply number, currency, type and block status.
	 */
	private static IVAccountList account(String no, String currency, String type, String block, String balance) {
		return fill(new IVAccountList(), "accountNo", no, "accountCurrency", currency, "accountType", type, "blockStatus", block,
				"accBalance", balance == null ? null : new BigDecimal(balance));
	}

	/**
	 * Every transaction has description POS; only amount and running balance vary, and they are
	 * parsed from strings so the scale stays as written, e.g. 250.5.
	 */
	private static AccountHistory txn(String amount, String balance) {
		return fill(new AccountHistory(), "description", "POS", "amount", new BigDecimal(amount), "balance", new BigDecimal(balance));
	}

	/**
	 * Month is 1-based here and shifted because GregorianCalendar months start at zero. For
	 * example, day(2024, 3, 5) is 5 March 2024 at 15:30, and the expected request carries only the
	 * date as 050324, so the time of day is dropped.
	 */
	private static Date day(int year, int month, int dayOfMonth) {
		return new GregorianCalendar(year, month - 1, dayOfMonth, 15, 30).getTime();
	}

	/**
	 * Returns the REQUEST field of the record the support class logged for the named service,
	 * which the tests match by suffix.
	 */
	private String request(String service) {
		return (String) logged(service).get("REQUEST");
	}

	@Test
	public void loanSummaryHidesAmountsForGroupTypesAtAsEc() throws Exception {
		// Each row is customer, group type and expected amount text. The leading space in " EC03"
		// still masks, so the prefix check ignores surrounding blanks. RT04 is not masked, and
		// 12500 becomes 12,500.00 with grouping and two decimals.
		String[][] cases = { { "330001", "AT01", MASK }, { "330002", "AS02", MASK }, { "330003", " EC03", MASK },
				{ "330004", "RT04", "12,500.00" } };
		for (String[] c : cases) {
			// The profile has to be registered before the agent asks for it, so it comes first in
			// each round.
			profile(c[0], c[1]);
			reply("getLoanEnquery " + c[0], accounts("0", fill(new LoanEnquery(), "loanProduct", "CAR", "loanAmount", "12500",
					"loanNextAmount", "12500", "loanOutStandingBalance", "12500")));
			List<LoanEnqueryPojo> summary = loans(c[0]).getAllLoanAccountSummary(c[0]);

			assertEquals(1, summary.size());
			LoanEnqueryPojo loan = summary.get(0);
			assertEquals("CAR", loan.getLoanProduct());
			// The group type is the assertion message, so a failure names the row; all three
			// amount fields must show the same text.
			assertEquals(c[1], Arrays.asList(c[2], c[2], c[2]),
					Arrays.asList(loan.getLoanAmount(), loan.getLoanNextAmount(), loan.getLoanOutStandingBalance()));
		}

		// A record with only loanAmount set checks what happens when the other amounts are absent.
		profile("330016", "RT");
		reply("getLoanEnquery 330016", accounts("0", fill(new LoanEnquery(), "loanProduct", "HOME", "loanAmount", "90000")));
		List<LoanEnqueryPojo> withoutAmounts = loans("330016").getAllLoanAccountSummary("330016");
		// The single present amount comes back as sent, 90000, without grouping or decimals, even
		// though group RT is not masked.
		assertEquals("HOME 90000", withoutAmounts.get(0).getLoanProduct() + " " + withoutAmounts.get(0).getLoanAmount());
	}

	@Test
	public void accountSummariesAllCreditAndDebit() throws Exception {
		profile("330005", "RT");
		// getAccountList returns two accounts while briefAccounts returns only the first, so the
		// three summaries below can be told apart by which list they come from.
		reply("getAccountList 330005", accounts("0", account("0101000123001", "SAR", "CA", "N", "1234567.5"),
				account("0101000123002", "USD", "SV", "Y", "20")));
		reply("briefAccounts 330005", accounts("0", account("0101000123001", "SAR", "CA", "N", null)));
		BAJBankPersonelBankingImpl banking = banking("330005");

		List<IVAccountListPojo> all = banking.getAllAccountSummary("330005");
		// Credit accounts hold both numbers, so they follow the full getAccountList reply; debit
		// accounts hold one, so they come from the brief list.
		List<IVAccountListPojo> credit = banking.getCreditAccounts("330005");
		List<IVAccountListPojo> debit = banking.getDebitAccounts("330005");

		assertEquals(2, all.size());
		// Only the view text is formatted, 1234567.5 to 1,234,567.50; getAccBalance keeps the
		// number as sent.
		assertEquals("1,234,567.50", all.get(0).getAccountBalanceToView());
		assertEquals(new BigDecimal("1234567.5"), all.get(0).getAccBalance());
		assertEquals("20.00", all.get(1).getAccountBalanceToView());
		assertEquals(Arrays.asList("0101000123001", "0101000123002"), numbers(credit));
		assertEquals(Arrays.asList("0101000123001"), numbers(debit));
	}

	@Test
	public void accountTransactionsLastThirtyDaysAndBetweenDates() throws Exception {
		profile("330006", "RT");
		// The brief list supplies the transaction currency: 0101000123001 is USD here, and a SAR
		// account with another number shows that the match is by number, not by position.
		reply("briefAccounts 330006", accounts("0", account("0101000999001", "SAR", "CA", "N", null),
				account("0101000123001", "USD", "CA", "N", null)));
		reply("getTransactionsBeforeDays 330006", accounts("0", txn("250.5", "1000")));
		reply("getTransactionsByDate 330006", accounts("0", txn("75", "925"), txn("1200", "2125")));
		BAJBankPersonelBankingImpl banking = banking("330006");
		// The dashed number matches 0101000123001 in the brief list once the dashes are removed.
		DataObject account = data("accountNumber", "0101-000123-001");

		// Although 5 is passed, the logged request asks for days = 30.
		List<AccountHistoryPojo> recent = banking.getXTransaction(account, 5);
		// getTime turns the dates into milliseconds; 5 March and 4 April 2024 appear in the
		// request as 050324 and 040424.
		List<AccountHistoryPojo> between = banking.getXTransaction(account, day(2024, 3, 5).getTime(), day(2024, 4, 4).getTime());
		// An account number absent from the brief list yields an empty list rather than an error.
		List<AccountHistoryPojo> otherAccount = banking.getXTransaction(data("accountNumber", "0101-000777-001"), 5);

		assertEquals(1, recent.size());
		assertEquals("USD", recent.get(0).getAccountCurrency());
		// 250.5 is shown as 250.50 and the balance 1000 as 1,000.00, both with two decimals and
		// grouping.
		assertEquals("250.50", recent.get(0).getAmountToView());
		assertEquals("1,000.00", recent.get(0).getBalanceToView());
		assertTrue(request("getTransactionsBeforeDays").endsWith("accountNo = 0101000123001 days = 30"));
		assertEquals(2, between.size());
		assertEquals("USD", between.get(1).getAccountCurrency());
		assertEquals("1,200.00", between.get(1).getAmountToView());
		assertTrue(request("getTransactionsByDate").endsWith("accountNo = 0101000123001 fromDate = 050324 toDate = 040424"));
		assertTrue(otherAccount.isEmpty());
	}

	@Test
	public void statementDeliveryByEmailMailAndFax() throws Exception {
		reply("sendAccountStatementbyEmail 330007", accounts("0"));
		reply("sendAccountStatementbyMail 330007", accounts("0"));
		reply("sendAccountStatementbyFax 330007", accounts("0"));
		BAJBankPersonelBankingImpl banking = banking("330007");
		// The padded, dashed number is sent as 0101000123001, so blanks and dashes are both
		// stripped before delivery.
		DataObject account = data("accountNumber", " 0101-000123-001 ");

		// The delivery mode matches whatever its case, email, Mail or FAX. Mail is given an empty
		// address, since a mailed statement sends no address in its request.
		assertEquals("Done", banking.deliverBankStatement(account, day(2024, 1, 1), day(2024, 1, 31), "email", "a@b.sa").getStatus());
		assertEquals("Done", banking.deliverBankStatement(account, day(2024, 2, 1), day(2024, 2, 29), "Mail", "").getStatus());
		assertEquals("Done", banking.deliverBankStatement(account, day(2024, 3, 1), day(2024, 3, 31), "FAX", " 0126000000 ").getStatus());

		// The email and fax requests end with the from date and the address, while the mail
		// request ends with the to date. The fax number is sent trimmed.
		assertTrue(request("sendAccountStatementbyEmail").endsWith("accountNumber = 0101000123001 fromDate = 010124 email = a@b.sa"));
		assertTrue(request("sendAccountStatementbyMail").endsWith("accountNumber = 0101000123001 fromDate = 010224 todate = 290224"));
		assertTrue(request("sendAccountStatementbyFax").endsWith("accountNumber = 0101000123001 fromDate = 010324 faxNo = 0126000000"));
		// Exactly three backend calls, one per delivery, so delivering a statement does not look
		// up the profile.
		assertEquals(3, backendLog.size());
	}

	@Test
	public void chequeBookRequestAndStatus() throws Exception {
		reply("chequeBookRequest 330008", accounts("0"));
		// A lower-case y and an upper-case N check that the flags are read regardless of case.
		reply("getChequeBookStatus 330008", accounts("0", fill(new ChequeBookStatus(), "requested", "y", "issued", "N")));
		BAJBankPersonelBankingImpl banking = banking("330008");
		DataObject account = data("accountNumber", "0101-000123-001", "branchCode", "101");

		assertEquals("Done", banking.requestChequeBook(account, "branch").getStatus());
		ChequeBookStatusPojo status = banking.getChequeBookStatus(account, "330008");

		// The request is logged under checkBookRequest, not under the chequeBookRequest key the
		// reply was registered with. Unlike statements, the account number keeps its dashes here.
		assertTrue(request("checkBookRequest").endsWith("accountNumber = 0101-000123-001 branchCode = 101"));
		// The flags are turned into words: y becomes YES and N becomes NO.
		assertEquals("YES", status.getRequested());
		assertEquals("NO", status.getIssued());
	}

	@Test
	public void beneficiaryListEqThenJol() throws Exception {
		reply("beneficiariesListEQ 330009", accounts("0", fill(new BeneficiaryList(), "beneficiaryName", "Eq One"),
				fill(new BeneficiaryList(), "beneficiaryName", "Eq Two")));
		reply("beneficiariesListJOL 330009", accounts("0", fill(new BeneficiaryList(), "beneficiaryName", "Jol One")));

		// One call merges both beneficiary services; the expected order puts all EQ entries before
		// the JOL entry.
		List<BeneficiaryListPojo> list = banking("330009").getBenificiaryList("330009");

		List<String> names = new ArrayList<String>();
		for (BeneficiaryListPojo b : list) {
			names.add(b.getBeneficiaryName());
		}
		assertEquals(Arrays.asList("Eq One", "Eq Two", "Jol One"), names);
	}

	@Test
	public void sadadBillersBillsAndPayment() throws Exception {
		Calendar due = new GregorianCalendar(2024, Calendar.MAY, 20);
		reply("getBillers 330010", sadad("0", fill(new BillerRecord(), "ID", "050", "name", "Power Co")));
		// B1's biller id is padded, B2 belongs to another biller and B3 matches exactly; all share
		// one due date.
		reply("getBillsList 330010", sadad("0",
				fill(new BillRecord(), "billerID", " 050 ", "billNumber", "B1", "dueDate", due),
				fill(new BillRecord(), "billerID", "060", "billNumber", "B2", "dueDate", due),
				fill(new BillRecord(), "billerID", "050", "billNumber", "B3", "dueDate", due)));
		reply("paySADADBill 330010", sadad("0"));
		BAJBankPersonelBankingImpl banking = banking("330010");

		List<BillerRecordPojo> billers = banking.getRegisteredBillers("330010");
		// The bills are filtered by the ID field of the biller object passed in.
		List<BillRecordPojo> bills = banking.getRegisteredBills(data("ID", "050"), "330010");
		String status = banking.payBills(data("accountNumber", "0101-000123-001"),
				data("billerID", "050", "billingAccount", "778899", "serviceTypeID", "ELEC", "billerName", "Power Co"),
				new DataObject(), new BigDecimal("150.25"), "330010").getStatus();

		assertEquals(1, billers.size());
		assertEquals("050", billers.get(0).getID());
		assertEquals("Power Co", billers.get(0).getName());
		// B1 and B3 survive in their reply order; the padded " 050 " still matches, while B2 of
		// biller 060 is dropped.
		assertEquals(2, bills.size());
		assertEquals("B1", bills.get(0).getBillNumber());
		assertEquals("B3", bills.get(1).getBillNumber());
		// Padding the filter id as well gives the same two bills, so both sides are trimmed before
		// comparing.
		assertEquals(2, banking.getRegisteredBills(data("ID", " 050 "), "330010").size());
		// The status text reads Biller, Amount and Status with a leading space. The amount is
		// printed as passed, 150.25.
		assertEquals(" Biller : Power Co Amount : 150.25 Status : Done", status);
		// The request names fields in this order: amount, the dashed bank account, then the biller
		// id, billing account and service type from the biller object.
		assertTrue(request("paySADADBill").endsWith(
				"amountToPay = 150.25 bankAccount = 0101-000123-001 billerId = 050 billingAccount = 778899 serviceTypeId = ELEC"));
	}

	@Test
	public void accountsAndTransactionsHiddenForGroupTypesAtAsEc() throws Exception {
		for (String[] c : new String[][] { { "330011", "AT" }, { "330012", "AS" }, { "330013", "EC" } }) {
			String customerNo = c[0], groupType = c[1];
			profile(customerNo, groupType + "X");
			// Account list, brief list and both transaction services are all registered, because
			// the summary and both lookups below must be masked.
			reply("getAccountList " + customerNo, accounts("0", account("0101000123001", "SAR", "CA", "N", "5000")));
			reply("briefAccounts " + customerNo, accounts("0", account("0101000123001", "SAR", "CA", "N", "5000")));
			reply("getTransactionsBeforeDays " + customerNo, accounts("0", txn("250.5", "1000")));
			reply("getTransactionsByDate " + customerNo, accounts("0", txn("75", "925")));
			BAJBankPersonelBankingImpl banking = banking(customerNo);
			DataObject account = data("accountNumber", "0101-000123-001");

			IVAccountListPojo summary = banking.getAllAccountSummary(customerNo).get(0);
			AccountHistoryPojo recent = banking.getXTransaction(account, 10).get(0);
			AccountHistoryPojo between = banking.getXTransaction(account, day(2024, 3, 1).getTime(), day(2024, 3, 9).getTime()).get(0);

			// The view text is the mask, and the numeric balance becomes zero rather than 5000.
			assertEquals(groupType, MASK, summary.getAccountBalanceToView());
			// compareTo rather than equals, so a zero of any scale passes; a null balance would
			// throw here instead of passing.
			assertEquals(groupType, 0, BigDecimal.ZERO.compareTo(summary.getAccBalance()));
			for (AccountHistoryPojo t : new AccountHistoryPojo[] { recent, between }) {
				assertEquals(groupType, Arrays.asList(MASK, MASK), Arrays.asList(t.getAmountToView(), t.getBalanceToView()));
				assertEquals(groupType, 0, BigDecimal.ZERO.compareTo(t.getAmount()));
				assertEquals(groupType, 0, BigDecimal.ZERO.compareTo(t.getBalance()));
				// Masking hides the amounts but still shows the currency taken from the brief
				// list.
				assertEquals("SAR", t.getAccountCurrency());
			}
		}
	}

	@Test
	public void debitAccountsOnlyUnblockedSarOfTypeCaCbCe() throws Exception {
		// Account 1 is blocked, 2 is USD and 3 is of type SV. Account 4 has padded lower-case
		// currency and block flag, while 5 and 6 are of types CE and CA.
		reply("briefAccounts 330014", accounts("0",
				account("0101000000001", "SAR", "CA", "Y", null),
				account("0101000000002", "USD", "CA", "N", null),
				account("0101000000003", "SAR", "SV", "N", null),
				account("0101000000004", " sar ", "CB", " n ", null),
				account("0101000000005", "SAR", "CE", "N", null),
				account("0101000000006", "SAR", "CA", "N", null)));

		List<IVAccountListPojo> debit = banking("330014").getDebitAccounts("330014");

		// Accounts 4, 5 and 6 pass in list order, so currency and block flag are trimmed and
		// compared regardless of case.
		assertEquals(Arrays.asList("0101000000004", "0101000000005", "0101000000006"), numbers(debit));
	}

	@Test
	public void bankRefusalReachesAgentWithCodeAndEnglishText() throws Exception {
		// A non-zero error code with an English description; the agent turns each such refusal
		// into a PersonalBankingException.
		reply("sendAccountStatementbyEmail 330015", fill(accounts("51"), "clientENDesc", "Statement not allowed"));
		reply("chequeBookRequest 330015", fill(accounts("0052"), "clientENDesc", "Cheque book already requested"));
		reply("paySADADBill 330015", fill(sadad("61"), "clientENDesc", "Bill already paid"));
		BAJBankPersonelBankingImpl banking = banking("330015");
		DataObject account = data("accountNumber", "0101-000123-001", "branchCode", "101");

		try {
			banking.deliverBankStatement(account, day(2024, 1, 1), day(2024, 1, 31), "email", "a@b.sa");
			fail("statement refused");
		} catch (PersonalBankingException e) {
			// The message is a leading space, Error Code, the code exactly as sent, two spaces, a
			// colon and the English text.
			assertEquals(" Error Code 51  : Statement not allowed", e.getMessage());
		}
		try {
			banking.requestChequeBook(account, "branch");
			fail("cheque book refused");
		} catch (PersonalBankingException e) {
			// The code 0052 keeps its leading zeros, so it is passed on as a string and never
			// parsed.
			assertEquals(" Error Code 0052  : Cheque book already requested", e.getMessage());
		}
		try {
			// A SADAD refusal takes the same message format as the bank services above.
			banking.payBills(account, data("billerID", "050", "billerName", "Power Co"), new DataObject(), BigDecimal.TEN, "330015");
			fail("payment refused");
		} catch (PersonalBankingException e) {
			assertEquals(" Error Code 61  : Bill already paid", e.getMessage());
		}
	}

	/**
	 * Collects account numbers in list order so filters can be checked as one list comparison.
	 */
	private static List<String> numbers(List<IVAccountListPojo> accounts) {
		List<String> numbers = new ArrayList<String>();
		for (IVAccountListPojo a : accounts) {
			numbers.add(a.getAccountNo());
		}
		return numbers;
	}
}
