package com.privevel.baj.service;

import com.privevel.baj.pojo.bajservices.AOLUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.ATMCardListPojo;
import com.privevel.baj.pojo.bajservices.ATMCardTHPojo;
import com.privevel.baj.pojo.bajservices.ATMUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.AccountHistoryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.ChequeBookStatusPojo;
import com.privevel.baj.pojo.bajservices.CustomerProductPojo;
import com.privevel.baj.pojo.bajservices.IBANPojo;
import com.privevel.baj.pojo.bajservices.IPOListPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.bajservices.LoanEnqueryPojo;
import com.privevel.baj.pojo.bajservices.OTPMobilePojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.pojo.bajservices.SMSRetreivalPojo;
import com.privevel.baj.pojo.creditcards.AuthorizedTransactionPojo;
import com.privevel.baj.pojo.creditcards.CreditCardHistoryPojo;
import com.privevel.baj.pojo.creditcards.CreditCardPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.baj.pojo.sadadservices.SADADInqueryStatusPojo;
import com.privevel.baj.pojo.sadadservices.SADADProfilePojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.creditcards.AuthorizedTransactionsResult;
import com.privevel.services.creditcards.CardDetailsResult;
import com.privevel.services.creditcards.CardSummaryResult;
import com.privevel.services.creditcards.CardTransactionHistoryResult;
import com.privevel.services.creditcards.TransactionResult;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;
import com.privevel.services.sadadservices.ServiceRs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fixed-response implementation of BAJIAgentService that calls no backend service. Only
 * customerProfile and getAccountList return data. Every other method either does nothing or
 * returns null, so code run against this class has to tolerate null results.
 */
public class BAJIAgentServiceTest implements BAJIAgentService{

	/**
	 * Returns null rather than an empty list, so a caller that iterates the result without a null
	 * check gets a NullPointerException.
	 */
	@Override
	public List<ATMCardTHPojo> ATMCardHistory(String customerNo,String channel, String cardBin, String cardSuffix,
			int days) throws BajServiceException {
		return null;
	}

	/**
	 * Does nothing and throws nothing, so every transfer looks successful to the caller whatever
	 * the amount or accounts.
	 */
	@Override
	public void accountTransfer(String customerNo, String channel, String accFrom, String currFrom, String accTo,
			String currTo, String transferAmount, String DBTCode, String CRDCode, String rateCode,
			String debitNarrative1, String debitNarrative2, String debitNarrative3, String debitNarrative4,
			String creditNarrative1, String creditNarrative2, String creditNarrative3, String creditNarrative4)
			throws BajServiceException {

	}

	/**
	 * Like every void method in this class, this completes without error for any input, including
	 * null or empty arguments.
	 */
	@Override
	public void activateBeneficiaryEQ(String customerNo, String channel, String beneficiaryReference)
			throws BajServiceException {

	}

	@Override
	public void activateBeneficiaryJOL(String customerNo, String channel, int beneficiaryId) throws BajServiceException {

	}

	/**
	 * Returns null instead of a TransactionResult, so a caller reading the result needs a null
	 * check.
	 */
	@Override
	public TransactionResult activateCard(String customerNo, String cardRefNo) throws BajServiceException {
		return null;
	}

	@Override
	public void activateCardV2(String customerNo, String cardRefNo, String channel, String languagePref)
			throws BajServiceException {

	}

	@Override
	public void addBeneficiaryEQ(String customerNo, String channel, String customrAccount, String benefeciaryAccount)
			throws BajServiceException {

	}

	@Override
	public List<BeneficiaryListPojo> beneficiariesListEQ(String customerNo, String channel)
			throws BajServiceException {
		return null;
	}

	@Override
	public List<BeneficiaryListPojo> beneficiariesListJOL(String customerNo, String channel)
			throws BajServiceException {
		return null;
	}

	@Override
	public void blockATMCard(String customerNo, String channel, String cardBin, String cardHolder)
			throws BajServiceException {

	}

	@Override
	public void checkAuthenticationCode(String customerNo, String channel, String password, String source)
			throws BajServiceException {

	}

	@Override
	public void checkBookRequest(String customerNo, String channel, String accountNumber, String branchCode)
			throws BajServiceException {

	}

	/**
	 * Ignores both arguments, so every customer number and channel yields the same profile.
	 */
	@Override
	public ProfilePojo customerProfile(String customerNo, String channel) throws BajServiceException {
		ProfilePojo pr = new ProfilePojo();
		
		pr.setLongName("Test Customer");
		// Always "12345", not the customerNo passed in. Code that compares the two will see a
		// mismatch for any other input.
		pr.setCustomerNo("12345");
		pr.setGroupType("IVR");
	return pr;
	}

	@Override
	public void deleteBeneficiaryEQ(String customerNo, String channel, String beneficiaryReference)
			throws BajServiceException {

	}

	@Override
	public AOLUsageSummaryPojo getAOLUsage(String customerNo, String channel) throws BajServiceException {
		return null;
	}

	@Override
	public ATMUsageSummaryPojo getATMCardUsage(String customerNo, String channel, String cardBin, String cardHolder,
			int days) throws BajServiceException {
		return null;
	}

	@Override
	public List<ATMCardListPojo> getATMcardList(String customerNo, String channel) throws BajServiceException {
		return null;
	}

	/**
	 * Ignores customerNo and channel, like customerProfile.
	 */
	@Override
	public List<IVAccountListPojo> getAccountList(String customerNo, String channel) throws BajServiceException {
		// Prints a marker line to standard output on every call, which shows in the console when
		// this implementation is the one in use.
		System.out.println("======================++++++++++++++++++++++++++++++++++++++++++++++++");
		
		// Builds a new list on each call, so a caller that modifies the returned list does not
		// affect later calls.
		List<IVAccountListPojo> list = new ArrayList<IVAccountListPojo>();
		IVAccountListPojo pojo= new IVAccountListPojo();
		// Same value as the customer number set in customerProfile, so the fixed profile and the
		// fixed account line up.
		pojo.setAccountNo("12345");
		pojo.setActiveStatus("active");
		pojo.setAccountType("Saving");
		pojo.setAccountCurrency("INR");
		// Always exactly one account, so this class never exercises the empty-list or
		// multiple-account paths.
		list.add(pojo);
		return list;
	}

	@Override
	public AuthorizedTransactionsResult getAuthorizedTransactions(String customerNo, String cardRefNo, int noOfTransactions,
			String transactionStatus) throws BajServiceException {
		return null;
	}

	@Override
	public List<AuthorizedTransactionPojo> getAuthorizedTransactionsV2(String customerNo, String cardRefNo,
			int noOfTransactions, String transactionStatus, String channel, String languagePref)
			throws BajServiceException {
		return null;
	}

	@Override
	public List<BillerRecordPojo> getBillers(String customerNo, String channel, String languagePref)
			throws BajServiceException {
		return null;
	}

	@Override
	public List<BillRecordPojo> getBillsList(String customerNo, String channel, String IDNumber, String IDType,
			String languagePref) throws BajServiceException {
		return null;
	}

	/**
	 * Returns the sadadservices ServiceRs imported at the top of the file. getIPOInfo returns a
	 * different class with the same simple name.
	 */
	@Override
	public ServiceRs getBillsListOld(String customerNo, String channel, String IDNumber, String IDType, String languagePref)
			throws BajServiceException {
		return null;
	}

	@Override
	public ChequeBookStatusPojo getBookChequeStatus(String customerNo, String channel, String accountNumber)
			throws BajServiceException {
		return null;
	}

	@Override
	public CardDetailsResult getCardDetails(String customerNo, String cardRefNo) throws BajServiceException {
		return null;
	}

	@Override
	public CreditCardPojo getCardDetailsV2(String customerNo, String cardRefNo, String channel, String languagePref)
			throws BajServiceException {
		return null;
	}

	@Override
	public CardSummaryResult getCardsSummary(String customerNo) throws BajServiceException {
		return null;
	}

	@Override
	public List<CreditCardPojo> getCardsSummaryV2(String customerNo, String channel, String languagePref)
			throws BajServiceException {
		return null;
	}

	@Override
	public List<CustomerProductPojo> getCustomerProduct(String customerNo, String channel) throws BajServiceException {
		return null;
	}

	@Override
	public IBANPojo getIBAN(String customerNo, String channel, String accountNo) throws BajServiceException {
		return null;
	}

	@Override
	public List<LoanEnqueryPojo> getLoanEnquery(String customerNo, String channel) throws BajServiceException {
		return null;
	}

	@Override
	public OTPMobilePojo getOTPMobile(String customerNo, String channel) throws BajServiceException {
		return null;
	}

	@Override
	public CardTransactionHistoryResult getTransactionHistory(String customerNo, String cardRefNo, Calendar dateFromTransaction,
			Calendar dateToTransaction, int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType)
			throws BajServiceException {
		return null;
	}

	@Override
	public List<CreditCardHistoryPojo> getTransactionHistoryV2(String customerNo, String cardRefNo,
			String dateFromTransaction, String dateToTransaction, int noOfTransactions, BigDecimal amountFrom,
			BigDecimal amountTo, String transactionType, String channel) throws BajServiceException {
		return null;
	}

	@Override
	public List<AccountHistoryPojo> getTransactionsBeforeDays(String customerNo, String channel, String accountNo,
			int days) throws BajServiceException {
		return null;
	}

	@Override
	public List<AccountHistoryPojo> getTransactionsByDate(String customerNo, String channel, String accountNo,
			String fromDate, String toDate) throws BajServiceException {
		return null;
	}

	/**
	 * The outgoing transfer is accepted silently, with no validation of amount, account or
	 * beneficiary.
	 */
	@Override
	public void outgoingTransfer(String customerNo, String channel, String benChannel, String languagePref, String purpose,
			String fromAccount, BigDecimal amount, String payDetails, String ben_ID)
			throws BajServiceException {

	}

	@Override
	public TransactionResult payBill(String customerNo, String cardRefNo, BigDecimal amount)
			throws BajServiceException {
		return null;
	}

	@Override
	public TransactionResult payCard(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount)
			throws BajServiceException {
		return null;
	}

	@Override
	public void payCardV2(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount,
			String channel, String languagePref)
			throws BajServiceException {

	}

	/**
	 * Bill payment does nothing, so no amount is checked or debited.
	 */
	@Override
	public void paySADADBill(String customerNo, String channel, String IDNumber, String IDType, String languagePref,
			BigDecimal amountToPay, String bankAccount, String billerId, String billingAccount, String serviceTypeId)
			throws BajServiceException {

	}

	@Override
	public SMSRetreivalPojo retreiveSMSStatus(String customerNo, String channel) throws BajServiceException {
		return null;
	}

	@Override
	public void sendAccountStatementbyEmail(String customerNo, String channel, String accountNumber, String fromDate,
			String todate, String email) throws BajServiceException {

	}

	@Override
	public void sendAccountStatementbyFax(String customerNo, String channel, String accountNumber, String fromDate,
			String todate, String faxNo) throws BajServiceException {

	}

	@Override
	public void sendAccountStatementbyMail(String customerNo, String channel, String accountNumber, String fromDate,
			String todate) throws BajServiceException {

	}

	@Override
	public void sendCreditCardStatementbyFax(String customerNo, String channel, String accountNumber, String faxNo)
			throws BajServiceException {

	}

	@Override
	public void sendIBANSMS(String customerNo, String channel, String accountNo, String mobileNo)
			throws BajServiceException {

	}

	@Override
	public void sendOTPMobileSMS(String customerNo, String channel, int id, int langId, String mobileNo,
			String source) throws BajServiceException {

	}

	@Override
	public void setSMSService(String customerNo, String channel, String action) throws BajServiceException {

	}

	@Override
	public TransactionResult transferCash(String customerNo, String cardRefNo, String toAccountNumber, BigDecimal amount)
			throws BajServiceException {
		return null;
	}

	@Override
	public void transferCashV2(String customerNo, String cardRefNo, String toAccountNumber, BigDecimal amount,
			String channel, String languagePref)
			throws BajServiceException {

	}

	@Override
	public void unBlockATMCard(String customerNo, String channel, String cardBin, String cardHolder)
			throws BajServiceException {

	}

	@Override
	public BillerRecord[] yGB2(String customerNo, String channel, String languagePref) throws BajServiceException {
		return null;
	}

	@Override
	public BillRecord[] yGBList(String userID, String languagePref) throws BajServiceException {
		return null;
	}

	@Override
	public void addLocalBenefeciary(String customerNo, String channel, String beneficiaryFirstName,
			String beneficiaryFatherName, String beneficiaryFamilyName, String beneficiaryShortDesc, String bankName,
			String IBAN, String currency, String benefStatus) throws BajServiceException {

	}

	/**
	 * Fully qualified because the simple name ServiceRs already refers to the sadadservices class
	 * in this file.
	 */
	@Override
	public com.privevel.services.bajservices.ServiceRs getIPOInfo(String customerNo, String channel, String accounNo,
			String symbol, int noOfShares) throws BajServiceException {
		return null;
	}

	@Override
	public List<IPOListPojo> getIPOList(String customerNo, String channel, String status) throws BajServiceException {
		return null;
	}

	@Override
	public void openAdditionalAccount(String customerNo, String channel, String accountType,
			String accountCurrency, String asPeerAccount, String issueATM, String language) throws BajServiceException {

	}

	@Override
	public List<SADADInqueryStatusPojo> getBillInqueryStatus(String customerNo, String channel, String billAccount,
			String officialId, String dtFrom, String dtTo) throws BajServiceException {
		return null;
	}

	@Override
	public List<SADADProfilePojo> getSADADCustomerProfile(String customerNo, String channel, String officialID)
			throws BajServiceException {
		return null;
	}

	@Override
	public void paySADADBillbyCC(String customerNo, String channel, String IDNumber, String IDType,
			String languagePref, BigDecimal amountToPay, String bankAccount, String billerId, String billingAccount,
			String serviceTypeId, String serialNo, String cardReference) throws BajServiceException {

	}

	@Override
	public void sendSMS(String customerNo, String channel, String mobileNo, String smsText) throws BajServiceException {

	}

	@Override
	public void setATMCardStatus(String customerNo, String channel, String cardBin, String cardHolder,
			String cardStatus) throws BajServiceException {

	}

	@Override
	public List<BillRecordPojo> getBillsListSpecific(String customerNo, String channel, String IDNumber, String IDType,
			String billerId, String billingAccount, String languagePref) throws BajServiceException {
		return null;
	}

	/**
	 * Returns null, unlike getAccountList, although both return the same element type.
	 */
	@Override
	public List<IVAccountListPojo> getBriefAccount(String customerNo, String channel) throws BajServiceException {
		return null;
	}

}
