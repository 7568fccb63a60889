/*
 * Adapts three backends, the account, credit-card and SADAD bill services, to the BAJIAgentService
 * interface, and logs remote calls under the unique id of the call the instance was built for.
 * Working methods share one path: build a request text, re-fetch the stub if it is still null,
 * time the remote call, pass the reply to the error-code check for that backend, map payload
 * objects to pojos with the Dozer singleton mapper, then write one BAJLogHandler record. A
 * rejected code and a RemoteException each log once and throw BajServiceException; a null reply is
 * logged and returns normally. Some interface methods only return null.
 */
package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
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
import com.privevel.baj.util.CardStatus;
import com.privevel.services.bajservices.AOLUsageSummary;
import com.privevel.services.bajservices.ATMCardList;
import com.privevel.services.bajservices.ATMCardTH;
import com.privevel.services.bajservices.ATMUsageSummary;
import com.privevel.services.bajservices.AccountHistory;
import com.privevel.services.bajservices.BAJServices;
import com.privevel.services.bajservices.BAJServicesLocator;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.BeneficiaryList;
import com.privevel.services.bajservices.ChequeBookStatus;
import com.privevel.services.bajservices.CustomerProduct;
import com.privevel.services.bajservices.IBAN;
import com.privevel.services.bajservices.IVAccountList;
import com.privevel.services.bajservices.LoanEnquery;
import com.privevel.services.bajservices.OTPMobile;
import com.privevel.services.bajservices.Profile;
import com.privevel.services.bajservices.SMSRetreival;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.AFSInterface;
import com.privevel.services.creditcards.AFSInterfaceLocator;
import com.privevel.services.creditcards.AFSInterfaceSoap;
import com.privevel.services.creditcards.AuthorizedTransaction;
import com.privevel.services.creditcards.AuthorizedTransactionsResult;
import com.privevel.services.creditcards.CardDetailsResult;
import com.privevel.services.creditcards.CardSummaryResult;
import com.privevel.services.creditcards.CardTransactionHistoryResult;
import com.privevel.services.creditcards.CreditCard;
import com.privevel.services.creditcards.CreditCardHistory;
import com.privevel.services.creditcards.TransactionResult;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;
import com.privevel.services.sadadservices.SADADInqueryStatus;
import com.privevel.services.sadadservices.SADADProfile;
import com.privevel.services.sadadservices.SadadServices;
import com.privevel.services.sadadservices.SadadServicesLocator;
import com.privevel.services.sadadservices.SadadServicesSoap;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.dozer.DozerBeanMapperSingletonWrapper;
import org.dozer.Mapper;

/**
 * Each instance holds one SOAP port per backend, the call details used as the log key, and a date
 * formatter. Every method reads these fields. None of them is replaced after construction except
 * by the lazy re-fetch of a port that is still null.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	// Logger instance for writing log messages to the log file
	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);

	/**
	 * Port for the account backend. The constructor sets it, but it stays null if that lookup
	 * threw. In that case every account-backed method calls initizileAccountServices again before
	 * using it. sendCreditCardStatementbyFax also goes through this port, not the credit-card one.
	 */
	private BAJServicesSoap bajServices;
	/**
	 * Port for the SADAD bill backend. It is null when the constructor's lookup failed, and each
	 * SADAD method then retries initizileSadadServices before calling it.
	 */
	private SadadServicesSoap sadadServices;
	/**
	 * Port for the credit-card backend. It is used by activateCardV2, getAuthorizedTransactionsV2,
	 * getCardDetailsV2, getCardsSummaryV2, getTransactionHistoryV2, payCardV2 and transferCashV2.
	 * Each of these retries initizileCreditCardServices while the port is null.
	 */
	private AFSInterfaceSoap afsServices;
	/**
	 * Supplies getCallUniqueId() as the first argument of every BAJLogHandler.saveLogs call here,
	 * including those in the three response handlers. All records written by one instance
	 * therefore share one call id. The object must not be null for any logging step to run.
	 */
	private BAJCallDetailsPojo callDetailsPojo;

	/**
	 * Formats Calendar values into the *ToView strings of authorizations, card details, card
	 * transactions and bills. The pattern gives day, month and four-digit year separated by
	 * dashes, then hours on the 1 to 12 scale (hh), minutes and seconds. This single formatter is
	 * shared by every method of the instance.
	 */
	DateFormat dateformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

	/**
	 * The call details are stored before the three lookups, so they are available to everything
	 * that follows. The lookups run in the order account, credit card, SADAD. Each catches its own
	 * failure, so a backend that cannot be reached leaves only its own field null and does not
	 * stop construction or the other lookups.
	 */
	public BAJIAgentServiceImpl(BAJCallDetailsPojo callDetailsPojo) {

		this.callDetailsPojo = callDetailsPojo;
		logger.debug("BAJIAgentServiceImpl constructor");
		initizileAccountServices();
		initizileCreditCardServices();
		initizileSadadServices();

	}

	/**
	 * A new locator is built on every call and asked for the SOAP port. Any Throwable, errors
	 * included, is logged and swallowed. On failure the assignment never happens, so bajServices
	 * keeps its earlier value, which is null when called from a method's lazy check.
	 */
	private void initizileAccountServices() {

		BAJServices servicesLocator = new BAJServicesLocator();
		try {
			bajServices = servicesLocator.getBAJServicesSoap();
		} catch (Throwable e) {
			logger.error("Exception in Initializing BAJ Services " + e.getMessage(), e);
		}

	}

	/**
	 * Same lookup pattern as the account port, for the credit-card interface. On failure
	 * afsServices keeps its previous value and the error is logged under the AFS label.
	 */
	private void initizileCreditCardServices() {

		AFSInterface afsInterface = new AFSInterfaceLocator();
		try {
			afsServices = afsInterface.getAFSInterfaceSoap();
		} catch (Throwable e) {
			logger.error("Exception in Initializing AFS Services " + e.getMessage(), e);
		}

	}

	/**
	 * Same lookup pattern for the SADAD port. A Throwable is logged and swallowed, and
	 * sadadServices is left unchanged.
	 */
	private void initizileSadadServices() {

		SadadServices sadadServicesLocator = new SadadServicesLocator();
		try {
			sadadServices = sadadServicesLocator.getSadadServicesSoap();
		} catch (Throwable e) {
			logger.error("Exception in Initializing SADAD Services " + e.getMessage(), e);
		}

	}

	/**
	 * Returns the transactions of one ATM card over a number of days. Each transaction is a pojo
	 * whose tranAmount has been rewritten from an implied-decimal digit string into display text
	 * chosen by the currency code. Only ATMCardTH entries of the reply are kept. A null reply
	 * gives an empty list, and a rejected error code throws before any mapping happens.
	 */
	@Override
	public List<ATMCardTHPojo> ATMCardHistory(String customerNo, String channel, String cardBin, String cardSuffix, int days) throws BajServiceException {

		List<ATMCardTHPojo> requestStatmentList = new ArrayList<ATMCardTHPojo>();
		// The service label that appears in every log record for this method. That includes the
		// record written by handleAccountServicesResponse when the reply is rejected.
		String service = "ATMCardHistory";

		// Log text for the request. It labels the channel as IAgent whatever the channel argument
		// holds, while the argument itself goes to the backend and the log records are tagged IVR.
		String request = "customerNo = " + customerNo + ", channel = IAgent" + " cardBin = " + cardBin + " cardSuffix = " + cardSuffix + " days = " + days;
		String response = "";
		// Two-decimal display pattern with thousands grouping and at least one integer digit.
		// 12345.67 becomes "12,345.67" and 0.05 becomes "0.05".
		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		// Whole-number pattern used only for code 392. 1500 becomes "1,500". With no fraction
		// digits, DecimalFormat's default HALF_EVEN rounding drops any fraction, so 2.5 shows as
		// "2".
		DecimalFormat formatter1 = new DecimalFormat("#,###,###");
		// Three-decimal pattern. 12.345 becomes "12.345" and 1234.5 becomes "1,234.500".
		DecimalFormat formatter2 = new DecimalFormat("#,###,##0.000");

		try {

			logger.info("Requesting Atm Transactions : " + customerNo);
			// Retries the port lookup when construction left bajServices null. The same check
			// opens every account-backed method.
			if (bajServices == null) {
				initizileAccountServices();
			}

			// The two time stamps bracket only the remote call. The same values are passed to the
			// success, null-reply and rejection log records.
			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.ATMCardHistory(customerNo, channel, cardBin, cardSuffix, days);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				// Logs and throws BajServiceException unless the error code is 0 or 0000. The
				// message-array mapping and the success record below therefore run only for
				// accepted replies, and a rejected reply yields exactly one record, written by the
				// handler.
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();
				// Entries that are not ATMCardTH are skipped, so the returned list can be shorter
				// than the message array.
				for (Object o : objs) {

					if (o instanceof ATMCardTH) {
						ATMCardTH accountList = (ATMCardTH) o;

						// Dozer copies matching properties from the SOAP object into a new pojo.
						// The raw amount string is therefore already in destObject and is
						// overwritten only when formatting succeeds.
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						ATMCardTHPojo destObject = mapper.map(accountList, ATMCardTHPojo.class);
						String tmp;
						String temp1;
						try {
							// Both values are trimmed so padding neither changes the length checks
							// nor stops the list lookups from matching. A null amount or currency
							// code throws NullPointerException here, and the catch below then adds
							// the pojo with its amount as mapped.
							String amount = destObject.getTranAmount().trim();
							String currCode = destObject.getTrnCurrCode().trim();
							tmp = "";
							temp1 = "";
							// currencies with two decimal places
							ArrayList<String> array = new ArrayList<String>();
							// The code lists are rebuilt for every transaction. Matching is exact
							// string equality on the trimmed code, so the leading zeros in entries
							// such as "036" must be present in the reply for a match.
							array.add("036");
							array.add("124");
							array.add("978");
							array.add("356");
							array.add("586");
							array.add("634");
							array.add("682");
							array.add("947");
							array.add("756");
							array.add("948");
							array.add("784");
							array.add("826");
							array.add("840");
							array.add("997");
							array.add("998");
							array.add("000");
							// currencies with three decimal places
							ArrayList<String> array2 = new ArrayList<String>();
							array2.add("048");
							array2.add("414");
							array2.add("400");
							array2.add("512");
							// Amounts arrive as digit strings with an implied decimal point.
							// Two-decimal codes split off the last two digits, so "1234567"
							// becomes "12345.67" and formats as "12,345.67". Padding lets short
							// inputs parse: "5" becomes "05" and then "0.05", and an empty amount
							// becomes "0.00".
							if (array.contains(currCode)) {
								// The checks run in this order so that an empty amount is padded
								// once, to "00", and then skips the one-character check. Without
								// the padding, the substring calls below would receive a negative
								// index.
								if (amount.length() == 0) {
									amount = "00" + amount;
								}
								if (amount.length() == 1) {
									amount = "0" + amount;
								}
								// For a padded "05" the integer part is empty, giving ".05".
								// Double.valueOf accepts a leading decimal point, so this parses
								// to 0.05.
								tmp = amount.substring(0, amount.length() - 2) + "." + amount.substring(amount.length() - 2, amount.length());
								Double temp = Double.valueOf(tmp);
								temp1 = formatter.format(temp);
							}
							// Three-decimal codes split off the last three digits. "12345" becomes
							// "12.345" and displays "12.345", and "1234567" becomes "1234.567" and
							// displays "1,234.567".
							if (array2.contains(currCode)) {
								// A one-character amount is padded straight to three characters,
								// so it skips the two-character check. An empty amount passes both
								// checks and is padded to "000" last, giving ".000" and "0.000".
								// "7" becomes "007", then ".007", then "0.007".
								if (amount.length() == 1) {
									amount = "00" + amount;
								}
								if (amount.length() == 2) {
									amount = "0" + amount;
								}
								if (amount.length() == 0) {
									amount = "000" + amount;
								}
								tmp = amount.substring(0, amount.length() - 3) + "." + amount.substring(amount.length() - 3, amount.length());
								Double temp = Double.valueOf(tmp);
								temp1 = formatter2.format(temp);
							}
							// Code 392 amounts have no implied decimals and are parsed whole:
							// "1500" displays as "1,500". An empty string fails Double.valueOf
							// with NumberFormatException, which is caught below, so the pojo keeps
							// its raw amount.
							if ("392".equals(currCode)) {
								Double temp = Double.valueOf(amount);
								temp1 = formatter1.format(temp);

							}
							// temp1 starts empty, so for a currency code in neither list and not
							// 392 the amount is replaced by an empty string. A code in a list
							// overwrites temp1 with its formatted value.
							destObject.setTranAmount(temp1);
							requestStatmentList.add(destObject);
						} catch (IllegalArgumentException | NullPointerException e) {
							requestStatmentList.add(destObject);
						}

						// The log text reads the SOAP object, not the pojo, so it records the
						// amount as received. The tmp variable is reused here for a different
						// purpose than the decimal split above.
						tmp = "accountList =" + accountList.toString() + "| Account Number = " + accountList.getAccNum() + "| CardHolder = " + accountList.getCardHolder() + "| Bin = " + accountList.getBin()
								+ "| FlIndicator = " + accountList.getFlIndicator() + "| NbrDec = " + accountList.getNbrDec() + "| PriTranCode = " + accountList.getPriTranCode() + "| RefrenceNumber = "
								+ accountList.getRefrenceNumber() + "| SecTranCode = " + accountList.getSecTranCode() + "| SequenceNumber = " + accountList.getSequenceNumber() + "| TerminalID = "
								+ accountList.getTerminalID() + "| TpName = " + accountList.getTpName() + "| TpSeqNum = " + accountList.getTpSeqNum() + "| TranAmount = " + accountList.getTranAmount() + "| TraStatuse = "
								+ accountList.getTraStatuse() + "| TrnCurrCode = " + accountList.getTrnCurrCode();

						// Entries are joined with no separator. Each one starts with "accountList
						// =" followed by the SOAP object's toString().
						response = response + tmp;
					}
				}
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				// One success record carries the reply's error code and the joined text of all
				// transactions.
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);

				return requestStatmentList;

			} else {
				// A null reply is not treated as an error. It is logged with a null error code and
				// response "NULL", and the empty list is returned.
				logger.info("reply got from backend in ATMCardHistory method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
				return requestStatmentList;
			}

		} catch (RemoteException e) {
			// Transport failures are logged with the fixed code 999999 and the exception message
			// as response. Both time stamps are taken at catch time, not around the call. Only
			// this method adds the "BackEnd Exception " prefix to the rethrown message.
			logger.error("Error in ATMCardHistory method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException("BackEnd Exception " + e.getMessage());
		}

	}
	
	/**
	 * Asks the account backend to move an amount between two accounts, passing codes, a rate code
	 * and four debit and four credit narratives unchanged. Nothing is returned. The caller learns
	 * of success only because no BajServiceException is thrown, and a null reply also returns
	 * normally once it is logged.
	 */
	@Override
	public void accountTransfer(String customerNo, String channel, String accFrom, String currFrom, String accTo, String currTo, String transferAmount, String DBTCode, String CRDCode, String rateCode,
			String debitNarrative1, String debitNarrative2, String debitNarrative3, String debitNarrative4, String creditNarrative1, String creditNarrative2, String creditNarrative3, String creditNarrative4)
			throws BajServiceException {

		String service = "accountTransfer";

		// Every argument, including all eight narratives, goes into the log text. The channel is
		// fixed as IVR in the text, while the real channel argument goes to the backend.
		String request = "customerNo = " + customerNo + ", channel = IVR" + " accFrom = " + accFrom + " currFrom = " + currFrom + " accTo = " + accTo + " currTo = " + currTo + " transferAmount = "
				+ transferAmount + " DBTCode = " + DBTCode + " CRDCode = " + CRDCode + " rateCode = " + rateCode + " debitNarrative1 = " + debitNarrative1 + " debitNarrative2 = " + debitNarrative2
				+ " debitNarrative3 = " + debitNarrative3 + " debitNarrative4 = " + debitNarrative4 + " creditNarrative1 = " + creditNarrative1 + " creditNarrative2 = " + creditNarrative2
				+ " creditNarrative3 = " + creditNarrative3 + " creditNarrative4 = " + creditNarrative4;

		try {

			logger.info("Requesting accountTransfer for customer : " + customerNo);
			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.accountTransfer(customerNo, channel, accFrom, currFrom, accTo, currTo, transferAmount, DBTCode, CRDCode, rateCode, debitNarrative1, debitNarrative2, debitNarrative3,
					debitNarrative4, creditNarrative1, creditNarrative2, creditNarrative3, creditNarrative4);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				// A rejected code is logged and thrown by the handler, so the response text below
				// is built only for accepted replies.
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				// Operations without a payload log the error code with the reply's three
				// descriptions, joined by |.
				String response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = "
						+ serviceRs.getClientENDesc();
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in accountTransfer method is null for customer :  " + customerNo);
				// Null reply: the record gets a null error code and the literal response "NULL",
				// and the method then returns normally.
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}

		} catch (RemoteException e) {
			logger.error("Error in accountTransfer method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			// Transport failure: the code 999999 is logged with both time stamps taken now, and
			// the exception message is rethrown unprefixed.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Activates a beneficiary identified by a numeric id through the account backend's JOL
	 * operation. Like the other write operations, it returns nothing and signals failure only
	 * through BajServiceException, on a rejected code or a RemoteException.
	 */
	@Override
	public void activateBeneficiaryJOL(String customerNo, String channel, int beneficiaryId) throws BajServiceException {

		String service = "activateBeneficiaryJOL";

		// The int id is concatenated as decimal text, so id 42 appears as "beneficiaryId = 42".
		String request = "customerNo = " + customerNo + ", channel = IVR" + " beneficiaryId = " + beneficiaryId;

		try {

			logger.info("Requesting activateBeneficiaryJOL for customer : " + customerNo);
			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.activateBeneficiaryJOL(customerNo, channel, beneficiaryId);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				String response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = "
						+ serviceRs.getClientENDesc();
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in activateBeneficiaryJOL method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}

		} catch (RemoteException e) {
			logger.error("Error in activateBeneficiaryJOL method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Returns null without contacting any backend. activateCardV2 is the variant that calls the
	 * credit-card service.
	 */
	@Override
	public TransactionResult activateCard(String customerNo, String cardRefNo) throws BajServiceException {
		return null;
	}
	
	
	/**
	 * Activates a card by its reference through the credit-card backend. The language preference
	 * and channel go to the backend, but the log text records only the customer and the card
	 * reference.
	 */
	@Override
	public void activateCardV2(String customerNo, String cardRefNo, String channel, String languagePref) throws BajServiceException {

		String service = "activateCardV2";

		String request = "customerNo = " + customerNo + " channel = IVR" + " cardRefNo = " + cardRefNo;

		try {

			logger.info("Requesting activateCardV2 for customer : " + customerNo);
			// Retries the credit-card port lookup while afsServices is still null.
			if (afsServices == null) {
				initizileCreditCardServices();
			}
			Date requesttime = new Date(System.currentTimeMillis());

			// This uses the credit-card service's own ServiceRs type, which is passed through
			// handleCreditServicesResponse, so a refused activation throws.
			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.activateCardV2(customerNo, cardRefNo, channel, languagePref);
			// This debug line runs as soon as the call returns, before the error code is checked.
			// It is printed even for replies that are then rejected or null.
			logger.debug("\n\n===Service called================================Actvated successfully");
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				String response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = "
						+ serviceRs.getClientENDesc();
				// Written only after the credit-card handler has accepted the code. A rejected
				// activation has already been logged by the handler at this point.
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in activateCardV2 method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}

		} catch (RemoteException e) {
			logger.error("Error in activateCardV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Returns the customer's beneficiaries from the EQ listing, in reply order, as pojos. Entries
	 * of other types are skipped. A null reply gives an empty list.
	 */
	@Override
	public List<BeneficiaryListPojo> beneficiariesListEQ(String customerNo, String channel) throws BajServiceException {
		List<BeneficiaryListPojo> requestStatmentList = new ArrayList<BeneficiaryListPojo>();
		String service = "beneficiariesListEQ";

		String request = "customerNo = " + customerNo + ", channel = IVR";
		String response = "";
		try {

			logger.info("Requesting beneficiariesListEQ for customer : " + customerNo);
			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.beneficiariesListEQ(customerNo, channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();
				// The message array is iterated without a null check. The backend is relied on to
				// send an array, possibly empty, whenever the reply object itself is present.
				for (Object o : objs) {

					if (o instanceof BeneficiaryList) {
						BeneficiaryList accountList = (BeneficiaryList) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						BeneficiaryListPojo destObject = mapper.map(accountList, BeneficiaryListPojo.class);

						// The pojo is added before the log text is built, so every mapped
						// beneficiary is returned, including its SARIE and SWIFT fee fields as
						// Dozer copied them.
						requestStatmentList.add(destObject);

						String tmp = "";
						tmp = "accountList =" + accountList.toString() + "| Account Number = " + accountList.getAccountNumber() + "|BankCountry = " + accountList.getBankCountry() + "|BankName = "
								+ accountList.getBankName() + "|BeneficiaryId = " + accountList.getBeneficiaryId() + "|BeneficiaryName = " + accountList.getBeneficiaryName() + "|BeneficiaryStatus = "
								+ accountList.getBeneficiaryStatus() + "|In_Out = " + accountList.getIn_Out() + "|ShortName = " + accountList.getShortName() + "|SARIAFee = " + accountList.getSARIAFee()
								+ "|SWIFTFee = " + accountList.getSWIFTFee();
						response = response + tmp;
					}
				}
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);

				// Success returns inside the if, so the list returned here holds every
				// BeneficiaryList entry of the reply.
				return requestStatmentList;

			} else {
				logger.info("reply got from backend in beneficiariesListEQ method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
				return requestStatmentList;
			}

		} catch (RemoteException e) {
			logger.error("Error in beneficiariesListEQ method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	

	/**
	 * Same mapping and logging as beneficiariesListEQ, backed by the backend's JOL listing. On a
	 * null reply the else branch only logs and falls through to the final return, which gives the
	 * same empty list.
	 */
	@Override
	public List<BeneficiaryListPojo> beneficiariesListJOL(String customerNo,
			String channel) throws BajServiceException {
		List<BeneficiaryListPojo> requestStatmentList = new ArrayList<BeneficiaryListPojo>();

		String service = "beneficiariesListJOL";
		String request = "customerNo = " + customerNo + ", channel = "
				+ "IVR";
		String response = "";

		try {
			logger.info("Requesting beneficiariesListJOL for customer : "
					+ customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.beneficiariesListJOL(customerNo,
					channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				// Rejected codes throw here, so an empty list is never returned for a rejected
				// reply.
				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				Object[] objs = serviceRs.getMsg();

				for (Object o : objs) {

					if (o instanceof BeneficiaryList) {

						BeneficiaryList accountList = (BeneficiaryList) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

						BeneficiaryListPojo destObject = mapper.map(accountList, BeneficiaryListPojo.class);
						
						requestStatmentList.add(destObject);
						String tmp = "accountList ="+ accountList.toString()+
								"| Account Number = "+ accountList.getAccountNumber() +
								"|BankCountry = "+ accountList.getBankCountry()+
								"|BankName = "+ accountList.getBankName()+
								"|BeneficiaryId = "+accountList.getBeneficiaryId()+
								"|BeneficiaryName = "+ accountList.getBeneficiaryName()+
								"|BeneficiaryStatus = "+ accountList.getBeneficiaryStatus()+
								"|In_Out = "+ accountList.getIn_Out()+ 
								"|ShortName = "+ accountList.getShortName() +
								"|SARIAFee = "+ accountList.getSARIAFee()+
								"|SWIFTFee = "+accountList.getSWIFTFee();
							    response = response + tmp;
							
					
					}
				}
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
				// Success path. The list holds one pojo per BeneficiaryList in the reply.
				return requestStatmentList;
			} else {
				// no reply, so there is no error code to log
				logger.info("reply got from backend in beneficiariesListJOL method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in beneficiariesListJOL method : for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		
		// Reached only after the null-reply branch, because the success path returns inside the
		// if.
		return requestStatmentList;

	}

	/**
	 * Asks the account backend to block the card identified by bin and holder. No payload is read
	 * from the reply. The method completes normally on an accepted code or a null reply.
	 */
	@Override
	public void blockATMCard(String customerNo, String channel, String cardBin,
			String cardHolder) throws BajServiceException {
		String service = "blockATMCard";
		String request = "customerNo = " + customerNo + ", channel = " + "IVR" + " cardBin = "+cardBin + " cardHolder = "+cardHolder;

		try {
			logger.info("Requesting blockATMCard for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			// Request and reply times are taken around this call only, so the logged duration
			// excludes building the request text.
			ServiceRs serviceRs = bajServices.blockATMCard(customerNo, channel, cardBin, cardHolder );
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				String response = "ErrorCode = " + serviceRs.getErrorCode()
									+ "|MsgDescription = " + serviceRs.getMsgDescription()
									+ "|ClientARDesc = " + serviceRs.getClientARDesc()
									+ "|ClientENDesc = " + serviceRs.getClientENDesc();
				// The success record stores the error code twice, as the error field and inside
				// the response text.
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
			} else {

				logger.info("reply got from backend in blockATMCard method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in blockATMCard method :for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		

	}

	/**
	 * Forwards to the backend operation chequeBookRequest with the account and branch. The log
	 * label stays checkBookRequest, the method's own name, including in any record the handler
	 * writes.
	 */
	@Override
	public void checkBookRequest(String customerNo, String channel,
			String accountNumber, String branchCode) throws BajServiceException {
		String service = "checkBookRequest";
		String request = "customerNo = " + customerNo + ", channel = " + "IVR" + " accountNumber = "+accountNumber + " branchCode = "+branchCode;

		try {
			logger.info("Requesting checkBookRequest for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			// The backend operation name differs from this method's name, so searches of the logs
			// should use the label set above.
			ServiceRs serviceRs = bajServices.chequeBookRequest(customerNo, channel, accountNumber, branchCode );
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				String response = "ErrorCode = " + serviceRs.getErrorCode()
									+ "|MsgDescription = " + serviceRs.getMsgDescription()
									+ "|ClientARDesc = " + serviceRs.getClientARDesc()
									+ "|ClientENDesc = " + serviceRs.getClientENDesc();
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
			} else {

				logger.info("reply got from backend in checkBookRequest method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in checkBookRequest method : for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		
	}

	/**
	 * Returns the customer's profile, mapped from the first element of the reply's message array.
	 * A null reply returns the empty ProfilePojo created at the start, so callers always get a
	 * non-null object when no exception is thrown.
	 */
	@Override
	public ProfilePojo customerProfile(String customerNo, String channel)
			throws BajServiceException {
		ProfilePojo requestStatmentList = new ProfilePojo();

		String service = "customerProfile";
		String request = "customerNo = " + customerNo + ", channel = "
				+ "IVR";
		String response = "";

		try {
			logger.info("Requesting customerProfile for customer : "	+ customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.customerProfile(customerNo,channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				Object[] objs = serviceRs.getMsg();

					// Unlike the list methods, this takes element 0 with an unchecked cast and no
					// instanceof test. The backend is relied on to put a Profile first and to send
					// at least one element when the code is accepted.
					Profile profile = (Profile) objs[0];
					
					Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

					// The mapper builds a new object, replacing the empty pojo created at the
					// start.
					requestStatmentList= mapper.map(profile, ProfilePojo.class);
						
					// The log text lists name, Arabic name, address, email, mobile, phone,
					// official id and its type, and group type, read from the SOAP object.
					response = "profile ="+ profile.toString()+
								"| LongName = "+ profile.getLongName() +
								"|Address = "+ profile.getAddress()+
								"|ArabicName = "+ profile.getArabicName()+
								"|CustomerNo = "+profile.getCustomerNo()+
								"| Email = "+ profile.getEmail()+
								"|GroupType = "+ profile.getGroupType()+
								"| Mobile = "+ profile.getMobile()+ 
								"|OfficialID = "+ profile.getOfficialID() +
								"| OfficialIDType = "+ profile.getOfficialIDType()+
								"|Phone = "+profile.getPhone();
							    
				
				
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
			} else {

				logger.info("reply got from backend in customerProfile method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in customerProfile method : for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		return requestStatmentList;
	
	
		
	}
	
	/**
	 * Returns the usage summary mapped from the first message element. The log text carries only
	 * the getAOLUsage value. A null reply returns the empty pojo created at the start.
	 */
	@Override
	public AOLUsageSummaryPojo getAOLUsage(String customerNo, String channel)
			throws BajServiceException {
		AOLUsageSummaryPojo requestStatmentList = new AOLUsageSummaryPojo();

		String service = "getAOLUsage";
		String request = "customerNo = " + customerNo + ", channel = "
				+ "IVR";
		
		String response = "";

		try {
			logger.info("Requesting getAOLUsage for customer : "
					+ customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getAOLUsage(customerNo,channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				Object[] objs = serviceRs.getMsg();

					// Element 0 is cast to AOLUsageSummary without a type check, like
					// customerProfile.
					AOLUsageSummary profile = (AOLUsageSummary) objs[0];
					
					Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

					requestStatmentList= mapper.map(profile, AOLUsageSummaryPojo.class);
						
					response = "profile ="+ profile.toString()+
								"| AOLUsage = "+ profile.getAOLUsage() ;
								
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
			} else {

				logger.info("reply got from backend in getAOLUsage method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in getAOLUsage method :for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		
		return requestStatmentList;

	}

	/**
	 * Returns usage counters for one card over a number of days, mapped from the first message
	 * element. Card bin, holder and day count go to the backend, while the log text holds the
	 * customer and the IVR label only.
	 */
	@Override
	public ATMUsageSummaryPojo getATMCardUsage(String customerNo, String channel,
			String cardBin, String cardHolder, int days) throws BajServiceException {
		ATMUsageSummaryPojo requestStatmentList = new ATMUsageSummaryPojo();

		String service = "getATMCardUsage";
		String request = "customerNo = " + customerNo + ", channel = "
				+ "IVR";
		String response = "";

		try {
			logger.info("Requesting getATMCardUsage for customer : "
					+ customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getATMCardUsage(customerNo,channel,cardBin,cardHolder, days);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				Object[] objs = serviceRs.getMsg();

					// The unchecked cast relies on element 0 being an ATMUsageSummary whenever the
					// code is accepted.
					ATMUsageSummary profile = (ATMUsageSummary) objs[0];
					
					Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

					requestStatmentList= mapper.map(profile, ATMUsageSummaryPojo.class);
						
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				// The response text reads the IVR and ATM usage fields of the SOAP object after
				// the error code has been logged.
				response = "profile ="+ profile.toString()+
				"| IVRUsage = "+ profile.getIVRUsage()+
				"| ATMUsage = "+ profile.getATMUsage();
				
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
			} else {

				logger.info("reply got from backend in getATMCardUsage method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in getATMCardUsage method :for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		
		return requestStatmentList;

	}

	/**
	 * Returns the customer's ATM cards. Two fields are filled that the reply does not carry
	 * directly: a status description and a masked display number.
	 */
	@Override
	public List<ATMCardListPojo> getATMcardList(String customerNo,
			String channel) throws BajServiceException {
		List<ATMCardListPojo> requestStatmentList = new ArrayList<ATMCardListPojo>();

		String service = "getATMcardList";
		String request = "customerNo = " + customerNo + ", channel = "
				+ "IVR";
		String response = "";

		try {
			logger.info("Requesting getATMcardList for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getATMcardList(customerNo,channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				Object[] objs = serviceRs.getMsg();

				// Only ATMCardList entries are mapped. Any other entry is skipped without being
				// logged.
				for (Object o : objs) {

					// For Cards
					if (o instanceof ATMCardList) {

						ATMCardList accountList = (ATMCardList) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

						ATMCardListPojo destObject = mapper.map(accountList, ATMCardListPojo.class);
						
						// The description comes from CardStatus.fromCode for the mapped status
						// code and is set before the card is added.
						destObject.setCardStatusDesc(CardStatus.fromCode(destObject.getCardStatus()).getDesc());
						// The display number is the trimmed bin, four asterisks and the suffix.
						// Bin "123456 " with suffix "7890" becomes "123456****7890". The bin is
						// trimmed but the suffix is not.
						destObject.setCardNumber(destObject.getCardBin().trim()+"****"+destObject.getCardSuffix());
						
						requestStatmentList.add(destObject);
						String tmp = "accountList ="+ accountList.toString()+
								"| CardBin = "+ accountList.getCardBin() +
								"|CardStatus = "+ accountList.getCardStatus()+
								"|CardSuffix = "+ accountList.getCardSuffix()+
								"|ExpiryDate = "+accountList.getExpiryDate()+
								"|IssueDate = "+ accountList.getIssueDate()+
								"|SuppCard = "+ accountList.getSuppCard();
							    response = response + tmp;
							
					
					}
				}
				logger.info("Error code get from service : "+ serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
				// Success returns here. The final return after the try serves only the null-reply
				// path.
				return requestStatmentList;
			} else {
				logger.info("reply got from backend in getATMcardList method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", null,
						request, "NULL", requesttime, responsetime);
				
			}

		} catch (RemoteException e) {
			logger.error("Error in getATMcardList method : for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());

		}
		
		return requestStatmentList;

	}
	
	
	
	/**
	 * Returns the customer's accounts. Each pojo gets a display balance built from the BigDecimal
	 * balance with two decimals and grouping, for example 1234567.5 as "1,234,567.50".
	 */
	@Override
	public List<IVAccountListPojo> getAccountList(String customerNo, String channel) throws BajServiceException {
		List<IVAccountListPojo> requestStatmentList = new ArrayList<IVAccountListPojo>();
		String service = "getAccountList";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR";
		String response = "";
		
		// The pattern keeps one integer digit. 1234567.5 becomes "1,234,567.50", and 0.5 becomes
		// "0.50".
		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		try {
			logger.info("Requesting getAccountList for customer : "+customerNo);
			if(this.bajServices == null){
				initizileAccountServices();
			}
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getAccountList(customerNo, channel);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				// The for-each runs directly over getMsg(), so non-account entries are filtered by
				// the instanceof test alone.
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof IVAccountList) {
						IVAccountList accountList = (IVAccountList) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						IVAccountListPojo destObject = mapper.map(accountList, IVAccountListPojo.class);
						try{
							// DecimalFormat.format(Object) throws IllegalArgumentException for a
							// null argument, because null is not a Number. That is how a missing
							// balance reaches the catch.
							BigDecimal tempAuthorizationAmount = destObject.getAccBalance();
							logger.debug("Previous amount before conversion Balance = " + tempAuthorizationAmount);
							// When the balance is missing or can't be formatted, the pojo is still
							// added below, only without its display balance.
							String AuthorizationAmount = formatter.format(tempAuthorizationAmount);
							logger.debug("Previous amount after conversion = " + AuthorizationAmount);
							destObject.setAccountBalanceToView(AuthorizationAmount);
							requestStatmentList.add(destObject);
						}catch (IllegalArgumentException | NullPointerException e) {
								requestStatmentList.add(destObject);
							}
							
							// The log text reads account number, currency, type and the active,
							// block and closed statuses from the SOAP object. It does not include
							// the balance.
							String tmp = "accountList ="+accountList.toString()+"| AccountNo = "+accountList.getAccountNo()+"|AccountCurrency = " + accountList.getAccountCurrency()
							+ "|AccountType = "+ accountList.getAccountType()+ "|ActiveStatus = "+accountList.getActiveStatus() + "|BlockStatus = "+accountList.getBlockStatus() +
							"|ClosedStatus = "+accountList.getClosedStatus();
						
						response += tmp;
							
						}
					
				}
				
				logger.info("Error code get from service : "+serviceRs.getErrorCode());
				
				// One success record holds the joined text of every account in the reply.
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in getAccountList method is null for customer :  "+ customerNo);
				// Unlike most list methods, which log a null error code, this null-reply path logs
				// the string "NULL" as the error code.
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "NULL", request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getAccountList method :for Customer: "+ customerNo+"\n "+e.getMessage(),e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}
	
	/**
	 * Returns null without contacting any backend. getAuthorizedTransactionsV2 is the variant that
	 * calls the credit-card service.
	 */
	@Override
	public AuthorizedTransactionsResult getAuthorizedTransactions(String customerNo, String cardRefNo,
			int noOfTransactions, String transactionStatus) throws BajServiceException {
		return null;
	}

	/**
	 * Returns authorized card transactions through the credit-card backend. Each pojo gets a
	 * formatted amount and formatted effective-date and time strings. The count, status, channel
	 * and language go to the backend unchanged. A null reply gives an empty list.
	 */
	@Override
	public List<AuthorizedTransactionPojo> getAuthorizedTransactionsV2(String customerNo,
			String cardRefNo, int noOfTransactions, String transactionStatus, String channel,String languagePref) throws BajServiceException {
		List<AuthorizedTransactionPojo> requestStatmentList = new ArrayList<AuthorizedTransactionPojo>();
		String service = "getAuthorizedTransactionsV2";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR" + " cardRefNo = "+cardRefNo + " noOfTransactions = "+noOfTransactions + " transactionStatus = "+transactionStatus + " languagePref = "+languagePref;
		String response = "";
		
		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		try {
			logger.info("Requesting getAuthorizedTransactionsV2 for customer : "	+ customerNo);
			if(this.afsServices == null){
				initizileCreditCardServices();
			}
			Date requesttime = new Date(System.currentTimeMillis());
			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getAuthorizedTransactionsV2(customerNo, cardRefNo, noOfTransactions, transactionStatus,channel,languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				// The credit-card reply type has its own handler with the same rule: only 0 or
				// 0000 are accepted.
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof AuthorizedTransaction) {
						AuthorizedTransaction accountList = (AuthorizedTransaction) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						AuthorizedTransactionPojo destObject = mapper.map(accountList, AuthorizedTransactionPojo.class);
						try{
							BigDecimal tempAuthorizationAmount = destObject.getAuthorizationAmount();
							logger.debug("Previous amount before conversion Balance = " + tempAuthorizationAmount);
							// 1234.5 displays as "1,234.50". A null amount throws
							// IllegalArgumentException here, before any view field is set.
							String AuthorizationAmount = formatter.format(tempAuthorizationAmount);
							logger.debug("Previous amount after conversion = " + AuthorizationAmount);
							destObject.setAuthorizAmountToView(AuthorizationAmount);
							
							// The amount view is already set at this point. If either Calendar is
							// null, getTime() throws NullPointerException, and the pojo is added
							// with an amount view but no date views.
							Calendar cal1 = destObject.getAuthorizationEffectiveDate();
							Calendar cal2 = destObject.getAuthorizationTime();
							// Both dates use the shared dd-MM-yyyy hh:mm:ss formatter.
							String authorizationEffectiveDateToView = dateformatter.format(cal1.getTime());
							String authorizationTimeToView = dateformatter.format(cal2.getTime());
							destObject.setAuthorizationEffectiveDateToView(authorizationEffectiveDateToView);
							destObject.setAuthorizationTimeToView(authorizationTimeToView);
							requestStatmentList.add(destObject);
						}catch (IllegalArgumentException | NullPointerException e) {
							requestStatmentList.add(destObject);
						}
							// The log text uses the SOAP object's raw amount and Calendar values,
							// whose toString output is not the formatted view text.
							String tmp = "accountList ="+accountList.toString()+"| AuthorizationAction = "+accountList.getAuthorizationAction()+"|AuthorizationCode = " + accountList.getAuthorizationCode()
							+ "|AuthorizationDesc = "+ accountList.getAuthorizationDesc()+ "|AuthorizationRefNo = "+accountList.getAuthorizationRefNo() + "|AuthorizationType = "+accountList.getAuthorizationType() +
							"|AuthorizationAmount = "+accountList.getAuthorizationAmount() + "|AuthorizationEffectiveDate = "+accountList.getAuthorizationEffectiveDate() + "|AuthorizationTime = "+accountList.getAuthorizationTime();
						
						response += tmp;
						}
					
				}
				
				logger.info("Error code get from service : "+serviceRs.getErrorCode());
				
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in getAuthorizedTransactionsV2 method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "NULL", request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getAuthorizedTransactionsV2 method : for Customer: "	+ customerNo+"\n "+e.getMessage(),e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
				throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	/**
	 * Returns the SADAD billers offered to the customer, with the language preference passed
	 * through. Nothing is reformatted. A null reply gives an empty list and logs "NULL" as the
	 * error code.
	 */
	@Override
	public List<BillerRecordPojo> getBillers(String customerNo, String channel,String languagePref) throws BajServiceException {
		List<BillerRecordPojo> requestStatmentList = new ArrayList<BillerRecordPojo>();
		String service = "getBillers";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR" + ", languagePref = "+languagePref;
		String response = "";

		try {
			logger.info("Requesting getBillers for customer : "	+ customerNo);
			if(this.sadadServices == null){
				// Retries the SADAD port lookup while sadadServices is still null.
				initizileSadadServices();
			}
	
			Date requesttime = new Date(System.currentTimeMillis());
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.getBillers(customerNo, channel, languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				// SADAD replies use their own ServiceRs type, so they go through the SADAD
				// handler. The acceptance rule is the same: 0 or 0000.
				handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof BillerRecord) {
						BillerRecord accountList = (BillerRecord) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						BillerRecordPojo destObject = mapper.map(accountList, BillerRecordPojo.class);
						requestStatmentList.add(destObject);
						// Payment types, service types and subscription fields are concatenated
						// with their own toString output, which may be an array identity rather
						// than its contents.
						String tmp = "accountList ="+accountList.toString()+"| ID = "+accountList.getID()+"|Name = " + accountList.getName()
						+ "|PaymentTypes = "+ accountList.getPaymentTypes()+ "|ServiceTypes = "+accountList.getServiceTypes() + "|SubscriptionFields = "+accountList.getSubscriptionFields();
					
					response += tmp;
						
					}
				
			}
			
			// Still inside the non-null branch, despite the indentation. The record below is the
			// success record.
			logger.info("Error code get from getBillers service : "+serviceRs.getErrorCode());
			
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			
		} else {
			logger.info("reply got from backend in getBillers method is null for customer :  "	+ customerNo);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "NULL", request, "NULL", requesttime, responsetime);
		}
	} catch (RemoteException e) {
		logger.error("Error in getBillers method : for Customer: "
				+ customerNo+"\n "+e.getMessage(),e);
		BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
		throw new BajServiceException(e.getMessage());
	}
	return requestStatmentList;
	
	}

	/**
	 * Returns the customer's SADAD bills for an ID number and type. Each bill gets a due-date view
	 * when a due date is present. A null reply returns an empty list.
	 */
	@Override
	public List<BillRecordPojo> getBillsList(String customerNo, String channel,String IDNumber, String IDType, String languagePref)
			throws BajServiceException {
		List<BillRecordPojo> requestStatmentList = new ArrayList<BillRecordPojo>();
		String service = "getBillsList";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR" + ", IDNumber = "+IDNumber + " IDType = "+IDType + ", languagePref = "+languagePref;;
		String response = "";
		try {
			logger.info("Requesting getBillsList for customer : "	+ customerNo);
			if(this.sadadServices == null){
				initizileSadadServices();
			}
			
			Date requesttime = new Date(System.currentTimeMillis());
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.getBillsList(customerNo, channel, IDNumber,IDType,languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof BillRecord) {
						BillRecord accountList = (BillRecord) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						BillRecordPojo destObject = mapper.map(accountList, BillRecordPojo.class);
						// The due date's display string is set before the record is added to the
						// list; a bill without a due date is added without it.
						Calendar cal = destObject.getDueDate();
						if (cal != null) {
							// Formatting happens only when the due date is present, so no
							// exception is needed for missing dates here, unlike the card methods.
							String dueDateToView = dateformatter.format(cal.getTime());
							destObject.setDueDateToView(dueDateToView);
						}
						requestStatmentList.add(destObject);
						String tmp = "accountList ="+accountList.toString()+"| ID = "+accountList.getID()+"|BillCycle = " + accountList.getBillCycle()
						+ "|BillCategory = "+ accountList.getBillCategory()+ "|BillerID = "+accountList.getBillerID() + "|BillerName = "+accountList.getBillerName() +
						"|BillingAccount = "+accountList.getBillingAccount() + "|BillNumber = "+accountList.getBillNumber() + "|CheckDigit = "+accountList.getCheckDigit() +
						"|CustomerType = "+accountList.getCustomerType() + "|ReferenceInfo = "+accountList.getReferenceInfo() + "|ServiceTypeName = "+accountList.getServiceTypeName() +
						"|ShortDescription = "+accountList.getShortDescription() + "|StatusCode = "+accountList.getStatusCode() + "|DueDate = "+accountList.getDueDate() +
						"|StatusCodeDisplayName = "+accountList.getStatusCodeDisplayName() + "|SupercedeNumber = "+accountList.getSupercedeNumber();
				
				// The joined text ends up as the response of the single success record.
				response += tmp;
					
				}
			
			}
			logger.info("Error code get from getBillsList service : "+serviceRs.getErrorCode());
			
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			
		} else {
			logger.info("reply got from backend in getBillsList method is null for customer :  "	+ customerNo);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "NULL", request, "NULL", requesttime, responsetime);
		}
	} catch (RemoteException e) {
		logger.error("Error in getBillsList method : for Customer: "+ customerNo+"\n "+e.getMessage(),e);
		BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
		throw new BajServiceException(e.getMessage());
	}
	return requestStatmentList;
		
	}
	
	/**
	 * Returns null without contacting any backend. getBillsList is the variant that maps SADAD
	 * bills.
	 */
	@Override
	public com.privevel.services.sadadservices.ServiceRs getBillsListOld(String customerNo, String channel,String IDNumber, String IDType, String languagePref)
			throws BajServiceException {
		return null;
	}

	/**
	 * Returns the cheque book status of one account, mapped from element 0 of the reply. A null
	 * reply returns the empty pojo created at the start, with the string "NULL" logged as the
	 * error code.
	 */
	@Override
	public ChequeBookStatusPojo getBookChequeStatus(String customerNo,String channel, String accountNumber) throws BajServiceException {
		ChequeBookStatusPojo requestStatmentList = new ChequeBookStatusPojo();
		String service = "getBookChequeStatus";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR" + ", accountNumber = "+accountNumber;
		String response = "";
		try {
			logger.info("Requesting getBookChequeStatus for customer : "	+ customerNo);
			if(this.bajServices == null){
				initizileAccountServices();
			}
			Date requesttime = new Date(System.currentTimeMillis());
			// The backend operation is getChequeBookStatus; the method and its log label use
			// getBookChequeStatus.
			ServiceRs serviceRs = bajServices.getChequeBookStatus(customerNo,channel, accountNumber);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				// only the first message carries the cheque book status
				Object[] objs = serviceRs.getMsg();
				// Unchecked cast: element 0 must be a ChequeBookStatus whenever the code is
				// accepted.
				ChequeBookStatus profile = (ChequeBookStatus) objs[0];
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				requestStatmentList = mapper.map(profile, ChequeBookStatusPojo.class);
				response = "profile ="+profile.toString()+"|Issued = "+profile.getIssued()+"|Requested = " + profile.getRequested();
				
				logger.info("Error code get from service : "+serviceRs.getErrorCode());
				
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
				
			} else {
				logger.info("reply got from backend in getBookChequeStatus method is null for customer :  "+ customerNo);
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "NULL", request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getBookChequeStatus method :for Customer: "	+ customerNo+"\n "+e.getMessage(),e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	/**
	 * Returns null without contacting any backend. getCardDetailsV2 is the variant that calls the
	 * credit-card service.
	 */
	@Override
	public CardDetailsResult getCardDetails(String customerNo, String cardRefNo)
			throws BajServiceException {
		return null;
	}



	/**
	 * Returns one credit card's details, mapped from element 0 of the reply, with seven amount
	 * views and two date views added. A null reply returns the empty pojo created at the start,
	 * and its error code is logged as null.
	 */
	@Override
	public CreditCardPojo getCardDetailsV2(String customerNo, String cardRefNo, String channel, String languagePref) throws BajServiceException {

		CreditCardPojo requestStatmentList = new CreditCardPojo();
		String service = "getCardDetailsV2";
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR" + ", " + "cardRefNo" + " = " + cardRefNo + ", " + "languagePref" + " = " + languagePref;
		String response = "";
		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		try {
			logger.info("Requesting getCardDetailsV2 for customer : " + customerNo);
			if (afsServices == null) {
				initizileCreditCardServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getCardDetailsV2(customerNo, cardRefNo, channel, languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				// The cast assumes element 0 is a CreditCard. getCardsSummaryV2 filters with
				// instanceof instead.
				CreditCard profile = (CreditCard) objs[0];

				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				CreditCardPojo destObject = mapper.map(profile, CreditCardPojo.class);
				try {
					BigDecimal tAvailableLimit = destObject.getAvailableLimit();
					BigDecimal tCreditLimit = destObject.getCreditLimit();
					BigDecimal tCurrentBalance = destObject.getCurrentBalance();
					BigDecimal tDueAmount = destObject.getDueAmount();
					BigDecimal tLastStatmentAmount = destObject.getLastStatmentAmount();
					BigDecimal tTotalAuthorizedAmount = destObject.getTotalAuthorizedAmount();
					BigDecimal tTotalOutsBalance = destObject.getTotalOutsBalance();
					// Every value is formatted into a local before any setter runs. A single null
					// amount or date therefore leaves all nine view fields unset, though the
					// mapped card is still returned.
					String AvailableLimit = formatter.format(tAvailableLimit);
					String CreditLimit = formatter.format(tCreditLimit);
					String CurrentBalance = formatter.format(tCurrentBalance);
					String DueAmount = formatter.format(tDueAmount);
					String LastStatmentAmount = formatter.format(tLastStatmentAmount);
					String TotalAuthorizedAmount = formatter.format(tTotalAuthorizedAmount);
					String TotalOutsBalance = formatter.format(tTotalOutsBalance);
					Calendar cal1 = destObject.getDueDate();
					Calendar cal2 = destObject.getLastStatmentDate();
					// Due date and last statement date use the shared formatter, giving
					// day-month-year then the 12-hour time.
					String DueDate = dateformatter.format(cal1.getTime());
					String LastStatmentDate = dateformatter.format(cal2.getTime());
					destObject.setDueDateToView(DueDate);
					destObject.setLastStatmentDateToView(LastStatmentDate);
					destObject.setAvailableLimitView(AvailableLimit);
					destObject.setCreditLimitView(CreditLimit);
					destObject.setCurrentBalanceView(CurrentBalance);
					destObject.setDueAmountView(DueAmount);
					destObject.setLastStatmentAmountView(LastStatmentAmount);
					destObject.setTotalAuthorizedAmountView(TotalAuthorizedAmount);
					destObject.setTotalOutsBalanceView(TotalOutsBalance);
					// Both branches assign destObject, so the mapped card replaces the empty pojo
					// whether or not formatting succeeded.
					requestStatmentList = destObject;
				} catch (IllegalArgumentException | NullPointerException e) {
					requestStatmentList = destObject;
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				// The log text covers every field of the SOAP object, including the additional
				// data and amount slots, in raw form.
				response = "profile" + " =" + profile.toString() + "|" + "AccountNo" + " = " + profile.getAccountNo() + "|" + "CardRefNo" + " = " + profile.getCardRefNo()
						+ "|" + "Alias" + " = " + profile.getAlias() + "|" + "MaskedCardNo" + " = " + profile.getMaskedCardNo() + "|" + "Payment" + " = "
						+ profile.getPayment() + "|" + "Show" + " = " + profile.getShow() + "|" + "ShowBalance" + " = " + profile.getShowBalance() + "|" + "Status"
						+ " = " + profile.getStatus() + "|" + "Type" + " = " + profile.getType() + "|" + "AvailableLimit" + " = " + profile.getAvailableLimit() + "|"
						+ "CreditLimit" + " = " + profile.getCreditLimit() + "|" + "CurrentBalance" + " = " + profile.getCurrentBalance() + "|" + "DueAmount" + " = "
						+ profile.getDueAmount() + "|" + "DueDate" + " = " + profile.getDueDate() + "|" + "LastStatmentAmount" + " = " + profile.getLastStatmentAmount()
						+ "|" + "LastStatmentDate" + " = " + profile.getLastStatmentDate() + "|" + "Open2Buy" + " = " + profile.getOpen2Buy() + "|"
						+ "TotalAuthorizedAmount" + " = " + profile.getTotalAuthorizedAmount() + "|" + "TotalOutsBalance" + " = " + profile.getTotalOutsBalance() + "|"
						+ "AdditionalData1" + " = " + profile.getAdditionalData1() + "|" + "AdditionalData2" + " = " + profile.getAdditionalData2() + "|"
						+ "AdditionalData3" + " = " + profile.getAdditionalData3() + "|" + "AdditionalData4" + " = " + profile.getAdditionalData4() + "|"
						+ "AdditionalAmount1" + " = " + profile.getAdditionalAmount1() + "|" + "AdditionalAmount2" + " = " + profile.getAdditionalAmount2() + "|"
						+ "AdditionalAmount3" + " = " + profile.getAdditionalAmount3();
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime,
						responsetime);

			} else {
				logger.info("reply got from backend in getCardDetailsV2 method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getCardDetailsV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(
					System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	/**
	 * Returns null without contacting any backend. getCardsSummaryV2 is the variant that calls the
	 * credit-card service.
	 */
	@Override
	public CardSummaryResult getCardsSummary(String customerNo) throws BajServiceException {
		return null;
	}

	/**
	 * Returns every credit card in the reply as a pojo without view fields. Unlike
	 * getCardDetailsV2, no amounts or dates are formatted here, and a null reply gives an empty
	 * list.
	 */
	@Override
	public List<CreditCardPojo> getCardsSummaryV2(String customerNo, String channel, String languagePref) throws BajServiceException {

		List<CreditCardPojo> requestStatmentList = new ArrayList<CreditCardPojo>();
		String service = "getCardsSummaryV2";
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR" + ", " + "languagePref" + " = " + languagePref;
		String response = "";
		try {
			logger.info("Requesting getCardsSummaryV2 for customer : " + customerNo);
			if (afsServices == null) {
				initizileCreditCardServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getCardsSummaryV2(customerNo, channel, languagePref);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();

				for (Object o : objs) {
					// Non-CreditCard entries are skipped, so the list can be shorter than the
					// reply's message array.
					if (o instanceof CreditCard) {
						CreditCard accountList = (CreditCard) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						CreditCardPojo destObject = mapper.map(accountList, CreditCardPojo.class);
						// Cards are added in reply order before their log text is built.
						requestStatmentList.add(destObject);
						String tmp = "accountList" + " =" + accountList.toString() + "|" + "AccountNo" + " = " + accountList.getAccountNo() + "|" + "CardRefNo" + " = "
								+ accountList.getCardRefNo() + "|" + "Alias" + " = " + accountList.getAlias() + "|" + "MaskedCardNo" + " = "
								+ accountList.getMaskedCardNo() + "|" + "Payment" + " = " + accountList.getPayment() + "|" + "Show" + " = " + accountList.getShow() + "|"
								+ "ShowBalance" + " = " + accountList.getShowBalance() + "|" + "Status" + " = " + accountList.getStatus() + "|" + "Type" + " = "
								+ accountList.getType() + "|" + "AvailableLimit" + " = " + accountList.getAvailableLimit() + "|" + "CreditLimit" + " = "
								+ accountList.getCreditLimit() + "|" + "CurrentBalance" + " = " + accountList.getCurrentBalance() + "|" + "DueAmount" + " = "
								+ accountList.getDueAmount() + "|" + "DueDate" + " = " + accountList.getDueDate() + "|" + "LastStatmentAmount" + " = "
								+ accountList.getLastStatmentAmount() + "|" + "LastStatmentDate" + " = " + accountList.getLastStatmentDate() + "|" + "Open2Buy" + " = "
								+ accountList.getOpen2Buy() + "|" + "TotalAuthorizedAmount" + " = " + accountList.getTotalAuthorizedAmount() + "|"
								+ "TotalOutsBalance" + " = " + accountList.getTotalOutsBalance() + "|" + "AdditionalData1" + " = " + accountList.getAdditionalData1()
								+ "|" + "AdditionalData2" + " = " + accountList.getAdditionalData2() + "|" + "AdditionalData3" + " = "
								+ accountList.getAdditionalData3() + "|" + "AdditionalData4" + " = " + accountList.getAdditionalData4() + "|" + "AdditionalAmount1"
								+ " = " + accountList.getAdditionalAmount1() + "|" + "AdditionalAmount2" + " = " + accountList.getAdditionalAmount2() + "|"
								+ "AdditionalAmount3" + " = " + accountList.getAdditionalAmount3();
						response += tmp;
					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in getCardsSummaryV2 method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getCardsSummaryV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(
					System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	/**
	 * Returns the customer's products as pojos. Only the product name is logged for each entry. A
	 * null reply gives an empty list and logs a null error code.
	 */
	@Override
	public List<CustomerProductPojo> getCustomerProduct(String customerNo, String channel) throws BajServiceException {
		List<CustomerProductPojo> requestStatmentList = new ArrayList<CustomerProductPojo>();
		String service = "getCustomerProduct";
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR";
		String response = "";
		try {
			logger.info("Requesting getCustomerProduct for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			// The reply type is written out in full here, but it is the same account ServiceRs
			// used by the other account methods.
			com.privevel.services.bajservices.ServiceRs serviceRs = bajServices.getCustomerProduct(customerNo, channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();

				for (Object o : objs) {
					if (o instanceof CustomerProduct) {
						CustomerProduct accountList = (CustomerProduct) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						CustomerProductPojo destObject = mapper.map(accountList, CustomerProductPojo.class);
						requestStatmentList.add(destObject);
						String tmp = "accountList" + " =" + accountList.toString() + "|" + "ProductName" + " = " + accountList.getProductName();
						response += tmp;
					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime,
						responsetime);

			} else {
				logger.info("reply got from backend in getCustomerProduct method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime,
						responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getCustomerProduct method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(
					System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	/**
	 * Returns the customer's loans. The three amount strings are replaced in place by display
	 * text, so the pojo's own fields change from raw to formatted values.
	 */
	@Override
	public List<LoanEnqueryPojo> getLoanEnquery(String customerNo, String channel) throws BajServiceException {
		List<LoanEnqueryPojo> requestStatmentList = new ArrayList<LoanEnqueryPojo>();
		String service = "getLoanEnquery";
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR";
		String response = "";
		// With this pattern a parsed 1500.75 becomes "1,500.75" and 0 becomes "0.00".
		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		try {
			logger.info("Requesting getLoanEnquery for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.bajservices.ServiceRs serviceRs = bajServices.getLoanEnquery(customerNo, channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();

				for (Object o : objs) {
					if (o instanceof LoanEnquery) {
						LoanEnquery accountList = (LoanEnquery) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						LoanEnqueryPojo destObject = mapper.map(accountList, LoanEnqueryPojo.class);
						try {
							// All three amounts are parsed before any is written back. If one is
							// missing or fails to parse, none of the three is reformatted and the
							// entry is added with the raw strings. Trimming first lets padded values such
							// as " 1500.75 " parse.
							Double tempLoanAmount = Double.valueOf(destObject.getLoanAmount().trim()).doubleValue();
							Double tempLoanNextAmount = Double.valueOf(destObject.getLoanNextAmount().trim()).doubleValue();
							Double tempLoanOutStandingBalance = Double.valueOf(destObject.getLoanOutStandingBalance().trim()).doubleValue();

							// "#,###,##0.00" groups by thousands and keeps two decimals, so
							// 1234567.5 becomes "1,234,567.50". Zero becomes "0.00" and 0.5 becomes
							// "0.50", because the pattern keeps one integer digit.
							String LoanAmount = formatter.format(tempLoanAmount);
							String LoanNextAmount = formatter.format(tempLoanNextAmount);
							String LoanOutStandingBalance = formatter.format(tempLoanOutStandingBalance);

							// The setters overwrite the raw strings only after all three have
							// parsed. The log text below still reads the SOAP object, so the log
							// keeps the raw values.
							destObject.setLoanAmount(LoanAmount);
							destObject.setLoanNextAmount(LoanNextAmount);
							destObject.setLoanOutStandingBalance(LoanOutStandingBalance);
							requestStatmentList.add(destObject);
						} catch (IllegalArgumentException | NullPointerException e) {
							requestStatmentList.add(destObject);
						}

						// Installment date and period are logged but not reformatted for the pojo.
						String tmp = "accountList" + " =" + accountList.toString() + "|" + "LoanAmount" + " = " + accountList.getLoanAmount() + "|"
								+ "LoanInstallmentDate" + " = " + accountList.getLoanInstallmentDate() + "|" + "LoanNextAmount" + " = "
								+ accountList.getLoanNextAmount() + "|" + "LoanOutStandingBalance" + " = " + accountList.getLoanOutStandingBalance() + "|" + "LoanPeriod"
								+ " = " + accountList.getLoanPeriod() + "|" + "LoanProduct" + " = " + accountList.getLoanProduct();
						response += tmp;
					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime,
						responsetime);

			} else {
				logger.info("reply got from backend in getLoanEnquery method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime,
						responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getLoanEnquery method :for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(
					System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	/**
	 * Returns null without contacting any backend. getTransactionHistoryV2 is the variant that
	 * calls the credit-card service.
	 */
	@Override
	public CardTransactionHistoryResult getTransactionHistory(String customerNo, String cardRefNo, Calendar dateFromTransaction, Calendar dateToTransaction,
			int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType) throws BajServiceException {
		return null;
	}


		/**
		 * Returns a card's transactions filtered by the date strings, a count, an amount range and
		 * a type. Each pojo gets three amount views and three date views. The card reference and
		 * channel go to the backend, and the log text lists the filters.
		 */
		@Override
	public List<CreditCardHistoryPojo> getTransactionHistoryV2(String customerNo, String cardRefNo, String dateFromTransaction,
			String dateToTransaction, int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType,
			String channel) throws BajServiceException {

		List<CreditCardHistoryPojo> requestStatmentList = new ArrayList<CreditCardHistoryPojo>();

		String service = "getTransactionHistoryV2";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " dateFromTransaction = " + dateFromTransaction
				+ " dateToTransaction = " + dateToTransaction + " noOfTransactions = " + noOfTransactions + " amountFrom = " + amountFrom
				+ " amountTo = " + amountTo + " transactionType = " + transactionType;
		String response = "";

		// Shows two decimals with comma grouping, so 1234567.5 becomes "1,234,567.50". One integer
		// digit is kept, so 0.5 becomes "0.50".
		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");

		try {
			logger.info("Requesting getTransactionHistoryV2 for customer : " + customerNo);

			if (afsServices == null) {
				initizileCreditCardServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getTransactionHistoryV2(customerNo, cardRefNo, dateFromTransaction,
					dateToTransaction, noOfTransactions, amountFrom, amountTo, transactionType, channel);

			Date responsetime = new Date(System.currentTimeMillis());

			// Success and null-reply paths each return from their own branch, so no return follows
			// the try.
			if (null != serviceRs) {

				// The credit-card handler throws on any code other than 0 or 0000, after writing
				// its own record.
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				for (Object o : serviceRs.getMsg()) {
					if (o instanceof CreditCardHistory) {
						CreditCardHistory accountList = (CreditCardHistory) o;
						
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						CreditCardHistoryPojo destObject = mapper.map(accountList, CreditCardHistoryPojo.class);

						// If an amount or a date is missing or can't be formatted, the mapped
						// object is still added, but its view fields from there on stay unset.
						try {

							// All three amounts are read first. A null among them makes format
							// throw IllegalArgumentException before any view is set.
							BigDecimal tempAmount = destObject.getAmount();						
							BigDecimal tempEquivalentAmount = destObject.getEquivalentAmount();
							BigDecimal tempSignedAmount = destObject.getSignedAmount();
							
							
							logger.debug("Previous amount before conversion Balance = " + tempAmount);
							String Amount = formatter.format(tempAmount);
							String EquivalentAmount = formatter.format(tempEquivalentAmount);
							String SignedAmount = formatter.format(tempSignedAmount);
							logger.debug("Previous amount after conversion = " + tempAmount);
							destObject.setAmountToView(Amount);
							destObject.setEquivalentAmountToView(EquivalentAmount);
							destObject.setSignedAmountToView(SignedAmount);
							
							// Dates are formatted only after all three amount views are set. A
							// missing date therefore keeps the amount views but leaves the date
							// views unset.
							Calendar cal1 = destObject.getPostingDate();
							Calendar cal2 = destObject.getValueDate();
							Calendar cal3 = destObject.getStatementDate();
							String postingDateToView = dateformatter.format(cal1.getTime());
							String valueDateToView = dateformatter.format(cal2.getTime());
							String statementDateToView = dateformatter.format(cal3.getTime());
							destObject.setPostingDateToView(postingDateToView);
							destObject.setValueDateToView(valueDateToView);
							destObject.setStatementDateToView(statementDateToView);
							
							requestStatmentList.add(destObject);

						} catch (IllegalArgumentException | NullPointerException e) {
							requestStatmentList.add(destObject);
						}

						// Records for every entry are appended with no separator beyond the
						// leading "accountList =". The whole string becomes the logged response,
						// with the card numbers masked but for their last four characters.
						String tmp = "accountList =" + accountList.toString() +
								"|AuthCode = " + accountList.getAuthCode() + 
								"|CardNumber = " + String.valueOf(accountList.getCardNumber()).replaceAll(".(?=.{4})", "*") + 
								"|DebitCreditIndicator = " + accountList.getDebitCreditIndicator() +
								"|Description = " + accountList.getDescription() +
								"|Logo = " + accountList.getLogo() + 
								"|SupplementaryCardNumber = " + String.valueOf(accountList.getSupplementaryCardNumber()).replaceAll(".(?=.{4})", "*") +
								"|TransactionCode = " + accountList.getTransactionCode() +
								"|TransactionCurrency = " + accountList.getTransactionCurrency() + 
								"|TransactionNumber = " + accountList.getTransactionNumber() +
								"|Amount = " + accountList.getAmount() +
								"|EquivalentAmount = " + accountList.getEquivalentAmount() + 
								"|PostingDate = " + accountList.getPostingDate() + 
								"|SignedAmount = " + accountList.getSignedAmount() + 
								"|StatementDate = " + accountList.getStatementDate() +  
								"|ValueDate = " + accountList.getValueDate();
						// The mask regex replaces each character that still has at least four
						// characters after it, so "ABCDEFGH" becomes "****EFGH". A null number is
						// first turned into "null" by String.valueOf; at four characters it is
						// left as is.
						response += tmp;

					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				// One success record carries the masked, joined text of all transactions.
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR",
						serviceRs.getErrorCode(), request, response, requesttime, responsetime);

				return requestStatmentList;

			}

			else {

				logger.info("reply got from backend in getTransactionHistoryV2 method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

				return requestStatmentList;

			}

		} catch (RemoteException e) {
			logger.error("Error in getTransactionHistoryV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}
		
	/**
	 * Returns an account's transactions for the given day count, each with a balance view and an
	 * amount view. A null reply gives an empty list and logs a null error code.
	 */
	@Override
	public List<AccountHistoryPojo> getTransactionsBeforeDays(String customerNo, String channel, String accountNo, int days)
			throws BajServiceException {

		List<AccountHistoryPojo> requestStatmentList = new ArrayList<AccountHistoryPojo>();

		String service = "getTransactionsBeforeDays";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " accountNo = " + accountNo + " days = " + days;
		String response = "";

		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		
		try {
			logger.info("Requesting getTransactionsBeforeDays for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.getTransactionsBeforeDays(customerNo, channel, accountNo, days);

			Date responsetime = new Date(System.currentTimeMillis());

			// Each branch returns its own list, so nothing follows the if.
			if (null != serviceRs) {

				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				for (Object o : serviceRs.getMsg()) {
					if (o instanceof AccountHistory) {
						AccountHistory accountList = (AccountHistory) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						AccountHistoryPojo destObject = mapper.map(accountList, AccountHistoryPojo.class);

						// When an amount is missing or can't be formatted, the object is still
						// listed, without balance or amount view strings.
						try {

							
							// Balance and amount are formatted before either is set. A null in
							// either leaves both views unset, though the pojo is still added.
							BigDecimal tempBalance = destObject.getBalance();
							BigDecimal tempAmount = destObject.getAmount();
							
							
							// 98765.4 becomes "98,765.40", and a negative -12.5 becomes "-12.50".
							String temp0Balance = formatter.format(tempBalance);
							String temp0Amount = formatter.format(tempAmount);
							
							
							destObject.setBalanceToView(temp0Balance);
							destObject.setAmountToView(temp0Amount);
							requestStatmentList.add(destObject);

						} catch (IllegalArgumentException | NullPointerException e) {
							requestStatmentList.add(destObject);
						}

						// The log text reads description, direction, date, amount and balance from
						// the SOAP object.
						String tmp = "accountList =" + accountList.toString() + "| Description = " + accountList.getDescription() + "|Direction = "
								+ accountList.getDirection() + "|TransactionDate = " + accountList.getTransactionDate() + "|Amount = "
								+ accountList.getAmount() + "|Balance = " + accountList.getBalance();
						response += tmp;

					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

				return requestStatmentList;

			}

			else {

				logger.info("reply got from backend in getTransactionsBeforeDays method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

				return requestStatmentList;

			}

		} catch (RemoteException e) {
			logger.error("Error in getTransactionsBeforeDays method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * Same mapping as getTransactionsBeforeDays, but the backend selects transactions between the
	 * from and to date strings. These are passed through unchanged and written into the log text.
	 */
	@Override
	public List<AccountHistoryPojo> getTransactionsByDate(String customerNo, String channel, String accountNo, String fromDate, String toDate)
			throws BajServiceException {

		List<AccountHistoryPojo> requestStatmentList = new ArrayList<AccountHistoryPojo>();

		String service = "getTransactionsByDate";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " accountNo = " + accountNo + " fromDate = " + fromDate + " toDate = " + toDate;
		String response = "";

		DecimalFormat formatter = new DecimalFormat("#,###,##0.00");
		
		try {
			logger.info("Requesting getTransactionsByDate for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.getTransactionsByDate(customerNo, channel, accountNo, fromDate, toDate);

			Date responsetime = new Date(System.currentTimeMillis());

			if (null != serviceRs) {

				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				for (Object o : serviceRs.getMsg()) {
					if (o instanceof AccountHistory) {
						AccountHistory accountList = (AccountHistory) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						AccountHistoryPojo destObject = mapper.map(accountList, AccountHistoryPojo.class);
						
// When an amount is missing or can't be formatted, the object is still listed, without balance or amount view strings.
try {

							
							BigDecimal tempBalance = destObject.getBalance();
							BigDecimal tempAmount = destObject.getAmount();
							
							
							// Same formatting rule as getTransactionsBeforeDays: 98765.4 shows as
							// "98,765.40".
							String temp0Balance = formatter.format(tempBalance);
							String temp0Amount = formatter.format(tempAmount);
							
							
							destObject.setBalanceToView(temp0Balance);
							destObject.setAmountToView(temp0Amount);
							requestStatmentList.add(destObject);

						} catch (IllegalArgumentException | NullPointerException e) {
							requestStatmentList.add(destObject);
						}


						String tmp = "accountList =" + accountList.toString() + "| Description = " + accountList.getDescription() + "|Direction = "
								+ accountList.getDirection() + "|TransactionDate = " + accountList.getTransactionDate() + "|Amount = "
								+ accountList.getAmount() + "|Balance = " + accountList.getBalance();
						response += tmp;

					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request,
						response, requesttime, responsetime);

				return requestStatmentList;

			}

			else {

				logger.info("reply got from backend in getTransactionsByDate method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

				return requestStatmentList;

			}

		} catch (RemoteException e) {
			logger.error("Error in getTransactionsByDate method :for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Sends an amount from one account to a beneficiary through the account backend, with a
	 * purpose, payment details, language and beneficiary channel. The BigDecimal amount is logged
	 * through its toString, so 100.50 appears as "100.50".
	 */
	@Override
	public void outgoingTransfer(String customerNo, String channel, String benChannel, String languagePref, String purpose, String fromAccount,
			BigDecimal amount, String payDetails, String ben_ID) throws BajServiceException {

		String service = "outgoingTransfer";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " benChannel = " + benChannel + " languagePref = " + languagePref + " purpose = "
				+ purpose + " fromAccount = " + fromAccount + " amount = " + amount + " payDetails = " + payDetails + " ben_ID = " + ben_ID;
		String response = "";

		try {
			logger.info("Requesting outgoingTransfer for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			// All nine arguments go to the backend unchanged.
			ServiceRs serviceRs = bajServices.outgoingTransfer(customerNo, channel, benChannel, languagePref, purpose, fromAccount, amount, payDetails, ben_ID);

			Date responsetime = new Date(System.currentTimeMillis());

			if (null != serviceRs) {

				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = "
						+ serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			}

			else {

				logger.info("reply got from backend in outgoingTransfer method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

		} catch (RemoteException e) {
			logger.error("Error in outgoingTransfer method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Returns null without contacting any backend.
	 */
	@Override
	public TransactionResult payBill(String customerNo, String cardRefNo, BigDecimal amount) throws BajServiceException {
		return null;
	}

	/**
	 * Returns null without contacting any backend. payCardV2 is the variant that calls the
	 * credit-card service.
	 */
	@Override
	public TransactionResult payCard(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount) throws BajServiceException {
		return null;
	}

	/**
	 * Pays a credit card from an account through the credit-card backend. The card reference and
	 * the source account go to the backend, while the log text holds the customer, the IVR label,
	 * the amount and the language.
	 */
	@Override
	public void payCardV2(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount, String channel,
			String languagePref) throws BajServiceException {

		String service = "payCardV2";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " amount = " + amount + " languagePref = " + languagePref;
		String response = "";

		try {
			logger.info("Requesting payCardV2 for customer : " + customerNo);

			if (afsServices == null) {
				initizileCreditCardServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.payCardV2(customerNo, cardRefNo, fromAccountNumber, amount, channel,
					languagePref);

			Date responsetime = new Date(System.currentTimeMillis());

			if (null != serviceRs) {

				// A rejected payment is logged and thrown by the credit-card handler, so the
				// response text below is only built for accepted codes.
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				logger.info("Error code get from payCardV2 service : " + serviceRs.getErrorCode());

				response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = "
						+ serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			}

			else {

				logger.info("reply got from backend in payCardV2 method is null for customer :  " + customerNo);

				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

		} catch (RemoteException e) {
			logger.error("Error in payCardV2 method :for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}
	
	/**
	 * Pays a SADAD bill from a bank account through the SADAD backend. All ten arguments go to the
	 * backend. IDType is not part of the log text, and a null reply is logged with the string
	 * "NULL" as its error code.
	 */
	@Override
	public void paySADADBill(String customerNo, String channel, String IDNumber, String IDType, String languagePref, BigDecimal amountToPay,
			String bankAccount, String billerId, String billingAccount, String serviceTypeId) throws BajServiceException {
		
		
		String service="paySADADBill";
		String request= "customerNo = "+customerNo+", channel = IVR" + 
				" IDNumber = "+IDNumber+" languagePref = "+languagePref+" amountToPay = "+amountToPay+" bankAccount = "+bankAccount+
				" billerId = "+billerId+" billingAccount = "+billingAccount+" serviceTypeId = "+serviceTypeId;
		String response = "";
		
		try {
			
			logger.info("Requesting paySADADBill for customer : " + customerNo);
			
			// Retries the SADAD port lookup while sadadServices is still null.
			if (sadadServices == null)
				initizileSadadServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.paySADADBill(customerNo, channel, IDNumber, IDType, languagePref, amountToPay, bankAccount,
					billerId, billingAccount, serviceTypeId);
            Date responsetime= new Date(System.currentTimeMillis());
            if (serviceRs !=null)
   			{	
            	// Rejected codes are logged and thrown here, so the return in this branch is
            	// reached only for accepted replies.
            	this.handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
            	logger.info("Error code get from service : " + serviceRs.getErrorCode());
               	    response = "ErrorCode = " +serviceRs.getErrorCode()+"|MsgDescription = "+serviceRs.getMsgDescription()+
   		         			   "|ClientARDesc = "+serviceRs.getClientARDesc()+"|ClientENDesc = "+serviceRs.getClientENDesc();
               	    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
                	return;
   		   }
   			   else
   			   {
                    logger.info("reply got from backend in paySADADBill method is null for customer :  "+customerNo);
                    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
                    return;
   			   }
            
					 
		} catch (RemoteException e) {
			logger.error("Error in paySADADBill method :"+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}
	
	
	/**
	 * Returns the SMS service setting, mapped from element 0 of the reply: language, mobile number
	 * and status. A null reply returns the empty pojo created at the start, with "NULL" logged as
	 * the error code.
	 */
	@Override
	public SMSRetreivalPojo retreiveSMSStatus(String customerNo, String channel) throws BajServiceException {
		SMSRetreivalPojo requestStatmentList = new SMSRetreivalPojo();
		
		String service="retreiveSMSStatus";
		String request= "customerNo = "+customerNo+", channel = IVR" ;
		String response = "";
		
		
		try {
			
			logger.info("Requesting retreiveSMSStatus for customer : " + customerNo);
			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.retreiveSMSStatus(customerNo, channel);
	         Date responsetime= new Date(System.currentTimeMillis());
	         if (serviceRs !=null)
			   {
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				// Unchecked cast: element 0 must be an SMSRetreival whenever the code is accepted.
				SMSRetreival profile = (SMSRetreival)objs[0]; 
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				requestStatmentList = mapper.map(profile,SMSRetreivalPojo.class);
		        response= "accountList =" +profile.toString()+"| Language = "+profile.getLanguage()+
		        		"|MobileNo = "+profile.getMobileNo()+"|Status = "+profile.getStatus();
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
				return requestStatmentList;
			    }
			   else
			   {
                logger.info("reply got from backend in retreiveSMSStatus method is null for customer :  "+customerNo);
                BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
               return requestStatmentList;
			   }
				 
		} catch (RemoteException e) {
			logger.error("Error in retreiveSMSStatus method :"+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}
	
	/**
	 * Asks the account backend to email an account statement for a date range. The log text lists
	 * the account, fromDate and the email address. todate goes to the backend only.
	 */
	@Override
	public void sendAccountStatementbyEmail(String customerNo, String channel, String accountNumber, String fromDate, String todate, String email) throws BajServiceException {
		String service="sendAccountStatementbyEmail";
		String request= "customerNo = "+customerNo+", channel = IVR"+" accountNumber = "+accountNumber+" fromDate = "+fromDate+" email = "+email;
		String response = "";
		
		try {
			
			logger.info("Requesting sendAccountStatementbyEmail>>>>> for customer : " + customerNo);
			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.sendAccountStatementbyEmail(customerNo, channel, accountNumber, fromDate, todate, email);
	         Date responsetime= new Date(System.currentTimeMillis());
	         if (serviceRs !=null)
			   {
				// A rejected request ends here with BajServiceException after the handler's
				// record.
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
               	    response = "ErrorCode = " +serviceRs.getErrorCode()+"|MsgDescription = "+serviceRs.getMsgDescription()+
			         			   "|ClientARDesc = "+serviceRs.getClientARDesc()+"|ClientENDesc = "+serviceRs.getClientENDesc();
			         BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
				return;
			   }
			   else
			   {
                    logger.info("reply got from backend in sendAccountStatementbyEmail method is null for customer :  "+customerNo);
                    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
		            return;
			   }
			} catch (RemoteException e) {
	          logger.error("Error in sendAccountStatementbyEmail method : "+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
	          BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
	          throw new BajServiceException(e.getMessage());
		}
    }

	/**
	 * Asks the account backend to fax an account statement for a date range. The log text lists
	 * the account, fromDate and the fax number. todate goes to the backend only.
	 */
	@Override
	public void sendAccountStatementbyFax(String customerNo, String channel, String accountNumber, String fromDate, String todate, String faxNo) throws BajServiceException {
		
		String service="sendAccountStatementbyFax";
		String request= "customerNo = "+customerNo+", channel = IVR"+" accountNumber = "+accountNumber+" fromDate = "+fromDate+" faxNo = "+faxNo;
		String response = "";		
		try {
			
			logger.info("Requesting sendAccountStatementbyFax for customer : " + customerNo);
			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.sendAccountStatementbyFax(customerNo, channel, accountNumber, fromDate, todate, faxNo);
	         Date responsetime= new Date(System.currentTimeMillis());
	   	      if (serviceRs !=null)
	   		   {  
	   			this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
	   			logger.info("Error code get from service : " + serviceRs.getErrorCode());
	   			    response = "ErrorCode = " +serviceRs.getErrorCode()+"|MsgDescription = "+serviceRs.getMsgDescription()+
	   			   			   "|ClientARDesc = "+serviceRs.getClientARDesc()+"|ClientENDesc = "+serviceRs.getClientENDesc();
	   			    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
	   			    return;
	   		   }
	   			   else
	   			   {
	                    logger.info("reply got from backend in sendAccountStatementbyFax method is null for customer :  "+customerNo);
	                    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
	                    return;
	   			   }
		  } catch (RemoteException e) {
		          logger.error("Error in sendAccountStatementbyFax method : "+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
		          BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			        throw new BajServiceException(e.getMessage());
		   }
	}

	

	/**
	 * Asks the account backend to post an account statement for a date range. Unlike the email and
	 * fax variants, both dates appear in the log text.
	 */
	@Override
	public void sendAccountStatementbyMail(String customerNo, String channel, String accountNumber, String fromDate, String todate) throws BajServiceException {
		
		String service="sendAccountStatementbyMail";
		String request= "customerNo = "+customerNo+", channel = IVR"+" accountNumber = "+accountNumber+" fromDate = "+fromDate+" todate = "+todate;
		String response = "";
		
		
		try {
			
			logger.info("Requesting sendAccountStatementbyMail for customer : " + customerNo);
			

			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.sendAccountStatementbyMail(customerNo, channel, accountNumber, fromDate, todate);
	         Date responsetime= new Date(System.currentTimeMillis());
	         if (serviceRs !=null)
			   {  
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				    response = "ErrorCode = " +serviceRs.getErrorCode()+"|MsgDescription = "+serviceRs.getMsgDescription()+
					   			   "|ClientARDesc = "+serviceRs.getClientARDesc()+"|ClientENDesc = "+serviceRs.getClientENDesc();
					    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
					    return;
			   }
			   else
			   {
                    logger.info("reply got from backend in sendAccountStatementbyMail method is null for customer :  "+customerNo);
                    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
                    return;
			   }
				 
	        } catch (RemoteException e) {
	          logger.error("Error in sendAccountStatementbyMail method : "+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
		      BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			  throw new BajServiceException(e.getMessage());
		  }
	}
	
	/**
	 * Sends a credit card statement by fax through the account backend, not the credit-card port.
	 * It therefore retries initizileAccountServices and checks the reply with the account handler.
	 */
	@Override
	public void sendCreditCardStatementbyFax(String customerNo, String channel, String accountNumber, String faxNo) throws BajServiceException {
		
		
		String service="sendCreditCardStatementbyFax";
		String request= "customerNo = "+customerNo+", channel = IVR"+" accountNumber = "+accountNumber+" faxNo = "+faxNo;
		String response = "";
		
		
		try {
			
			logger.info("Requesting sendCreditCardStatementbyFax for customer : " + customerNo);
			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.sendCreditCardStatementbyFax(customerNo, channel, accountNumber, faxNo);
	         Date responsetime= new Date(System.currentTimeMillis());
	   	      if (serviceRs !=null)
	   		   {  
	   			this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
	   			logger.info("Error code get from service : " + serviceRs.getErrorCode());
	   			    response = "ErrorCode = " +serviceRs.getErrorCode()+"|MsgDescription = "+serviceRs.getMsgDescription()+
	   			   			   "|ClientARDesc = "+serviceRs.getClientARDesc()+"|ClientENDesc = "+serviceRs.getClientENDesc();
	   			    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
	   			    return;
	   		   }
	   			   else
	   			   {
	                    logger.info("reply got from backend in sendCreditCardStatementbyFax method is null for customer :  "+customerNo);
	                    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
	                    return;
	   			   }
				 
		} catch (RemoteException e) {
	          logger.error("Error in sendCreditCardStatementbyFax method : "+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
	          BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
		      throw new BajServiceException(e.getMessage());
	  }
	}
	
	/**
	 * Passes an action string for the customer's SMS service to the account backend. The action is
	 * forwarded unchanged, with no check against a fixed set of values.
	 */
	@Override
	public void setSMSService(String customerNo, String channel, String action) throws BajServiceException {
		
		
		String service="setSMSService";
		String request= "customerNo = "+customerNo+", channel = IVR"+" action = "+action;
		String response = "";
		
		try {  
			
			logger.info("Requesting setSMSService for customer : " + customerNo);
			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.setSMSService(customerNo, channel, action);
	         Date responsetime= new Date(System.currentTimeMillis());
	   	      if (serviceRs !=null)
	   		   {
	   			this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
	   			logger.info("Error code get from service : " + serviceRs.getErrorCode());
	   			    response = "ErrorCode = " +serviceRs.getErrorCode()+"|MsgDescription = "+serviceRs.getMsgDescription()+
	   			   			   "|ClientARDesc = "+serviceRs.getClientARDesc()+"|ClientENDesc = "+serviceRs.getClientENDesc();
	   			    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", serviceRs.getErrorCode(), request,response, requesttime, responsetime);
	   			    return;
	   		   }
	   			   else
	   			   {
	                    logger.info("reply got from backend in setSMSService method is null for customer :  "+customerNo);
	                    BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "NULL", request,"NULL", requesttime, responsetime);
	                    return;
	   			   }
				 
	     } catch (RemoteException e) {
	          logger.error("Error in setSMSService method : "+"for Customer: "+customerNo+"\n "+e.getMessage(), e);
		      BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			  throw new BajServiceException(e.getMessage());
	  }
	}


	/**
	 * Returns null without contacting any backend. transferCashV2 is the variant that calls the
	 * credit-card service.
	 */
	@Override
	public TransactionResult transferCash(String customerNo, String cardRefNo, String toAccountNumber, BigDecimal amount)
			throws BajServiceException {
		return null;
	}
	
	/* 
	 * transferCashV2
	 */
	@Override
	public void transferCashV2(String customerNo, String cardRefNo,
			String toAccountNumber, BigDecimal amount, String channel,
			String languagePref) throws BajServiceException {

		// Moves cash from a card to an account through the credit-card backend. Card reference,
		// target account, amount and language all appear in the log text. A null reply logs the
		// string "NULL" as its error code.
		String service = "transferCashV2";
		
		String request= "customerNo = "+customerNo+", channel = IVR"+" cardRefNo = "+cardRefNo+" toAccountNumber = "+toAccountNumber+" amount = "+amount+" languagePref = "+languagePref;
		
		String response = "";
		
		try {
			
			logger.info("Requesting transferCashV2 for customer : "+customerNo);
			
			if (afsServices == null)
				initizileCreditCardServices();

			Date requesttime = new Date(System.currentTimeMillis());

			// / invoke Webservice
			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.transferCashV2(customerNo,
					cardRefNo, toAccountNumber, amount, channel, languagePref);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				
				// The credit-card handler throws on codes other than 0 or 0000, so the success
				// record below is written only for accepted transfers.
				handleCreditServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

				logger.info("Error code get from transferCashV2 service : "
						+ serviceRs.getErrorCode());
				response = "ErrorCode = " + serviceRs.getErrorCode()
						+ "|MsgDescription = " + serviceRs.getMsgDescription()
						+ "|ClientARDesc = " + serviceRs.getClientARDesc()
						+ "|ClientENDesc = " + serviceRs.getClientENDesc();
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR",
						serviceRs.getErrorCode(), request, response,
						requesttime, responsetime);
				
			} else {

				logger.info("reply got from backend in transferCashV2 method is null for customer :  "+customerNo);

				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR",
						"NULL", request, "NULL",
						requesttime, responsetime);
			}

		} catch (RemoteException e) {
			
			logger.error("Error in transferCashV2 method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);

			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(
							System.currentTimeMillis()), new Date(
							System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());
		}
		
		
	}
	
	
	
	/*  
	 * unBlockATMCard
	 */
	@Override
	public void unBlockATMCard(String customerNo, String channel,
			String cardBin, String cardHolder) throws BajServiceException {

		// Asks the account backend to unblock the card identified by bin and holder. It is the
		// counterpart of blockATMCard and uses the same arguments, but logs "NULL" rather than
		// null for a missing reply.
		String service = "unBlockATMCard";

		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " cardBin = " + cardBin + " cardHolder = " + cardHolder;
		
		String response = "";

		try {
			logger.info("Requesting unBlockATMCard for customer : "+customerNo);
			
			if (bajServices == null)
				initizileAccountServices();

			Date requesttime = new Date(System.currentTimeMillis());

			// / invoke Webservice
			ServiceRs serviceRs = bajServices.unBlockATMCard(customerNo,
					channel, cardBin, cardHolder);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				
				handleAccountServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				
				response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR",
						serviceRs.getErrorCode(), request, response,
						requesttime, responsetime);
				
			} else {
				
				logger.info("reply got from backend in unBlockATMCard method is null for customer :  "+customerNo);
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR",
						"NULL", request, "NULL",
						requesttime, responsetime);
			}

		} catch (RemoteException e) {
			
			logger.error("Error in unBlockATMCard method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);

			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(
							System.currentTimeMillis()), new Date(
							System.currentTimeMillis()));
			
			throw new BajServiceException(e.getMessage());
			
		}
		
	}

	/**
	 * Returns null without contacting any backend.
	 */
	@Override
	public BillerRecord[] yGB2(String customerNo, String channel,
			String languagePref) throws BajServiceException {
		return null;
	}

	

	/**
	 * Returns null without contacting any backend.
	 */
	@Override
	public BillRecord[] yGBList(String userID, String languagePref)
			throws BajServiceException {
		return null;
	}

	
	//Handle reply from service
		private void handleAccountServicesResponse(ServiceRs serviceRs , String request , String service , String customerId , Date request_time , Date response_time) throws BajServiceException
		{
			
			// Accepts only the codes "0" and "0000" after trimming, so " 0000 " passes while "00"
			// or "1" is rejected. The trimmed value is used only for this test; the log record and
			// the exception carry the code exactly as received. A null code cannot be trimmed, so
			// this check relies on the backend always sending one.
			if (!("0".equalsIgnoreCase(serviceRs.getErrorCode().trim()) || "0000".equalsIgnoreCase(serviceRs.getErrorCode().trim()))) 
			{
				
				logger.error("Exception In Baj Services "
						+ " Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientARDesc());
				// Unlike the callers' success text, this rejection response also appends
				// serviceRs.toString() after the three descriptions.
				String response =" Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientARDesc() + "||SErvice Object : ||"+serviceRs.toString();
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerId, service, "IVR",
						serviceRs.getErrorCode(), request, response,
						request_time,
						response_time);
				
				// The message is " Error Code ", the raw code, "  : " and the English client
				// description. Code "17" with description "Declined" gives " Error Code 17  :
				// Declined".
				throw new BajServiceException(" Error Code "
						+ serviceRs.getErrorCode() + "  : "
						+ serviceRs.getClientENDesc());

			}
		}
		
		
		//Handle reply from service
		private void handleCreditServicesResponse(com.privevel.services.creditcards.ServiceRs serviceRs , String request , String service , String customerId , Date request_time , Date response_time) throws BajServiceException
		{
			
			// Same acceptance rule and the same log and exception format as the account handler,
			// applied to the credit-card reply type. Its error log line is labelled Credit Card
			// Services.
			if (!("0".equalsIgnoreCase(serviceRs.getErrorCode().trim()) || "0000".equalsIgnoreCase(serviceRs.getErrorCode().trim()))) 
			{
				
				logger.error("Exception In Credit Card Services "
						+ " Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientARDesc());
				
				
				String response =" Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientARDesc() + "||SErvice Object : ||"+serviceRs.toString();
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerId, service, "IVR",
						serviceRs.getErrorCode(), request, response,
						request_time,
						response_time);
				
				
				// Callers let this exception pass through. The credit-card methods write no
				// further record for a rejected code.
				throw new BajServiceException(" Error Code "
						+ serviceRs.getErrorCode() + "  : "
						+ serviceRs.getClientENDesc());
			}
		}
 	
		//Handle reply from service
				private void handleSadadServicesResponse(com.privevel.services.sadadservices.ServiceRs serviceRs , String request , String service , String customerId , Date request_time , Date response_time) throws BajServiceException
				{
					
					// Same acceptance rule for the SADAD reply type: only "0" or "0000" after
					// trimming pass, and anything else is logged with the full reply text and
					// thrown.
					if (!("0".equalsIgnoreCase(serviceRs.getErrorCode().trim()) || "0000".equalsIgnoreCase(serviceRs.getErrorCode().trim()))) 
					{
						
						logger.error("Exception In Sadad Services "
								+ " Error Code " + serviceRs.getErrorCode()
								+ "  Message Desc : " + serviceRs.getMsgDescription()
								+ " ClientEnDesc : " + serviceRs.getClientENDesc()
								+ " ClientArDesc : " + serviceRs.getClientARDesc());
						
						String response =" Error Code " + serviceRs.getErrorCode()
								+ "  Message Desc : " + serviceRs.getMsgDescription()
								+ " ClientEnDesc : " + serviceRs.getClientENDesc()
								+ " ClientArDesc : " + serviceRs.getClientARDesc()+ "||SErvice Object : ||"+serviceRs.toString();
						
						// / Log
						BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerId, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								request_time,
								response_time);
						
						// The exception text takes the same form as the other two handlers, so
						// callers cannot tell from it alone which backend refused.
						throw new BajServiceException(" Error Code "
								+ serviceRs.getErrorCode() + "  : "
								+ serviceRs.getClientENDesc());

					}
				}
				
				
				

				
				/*
				 * ###############################################################################################
				 * ###############################################################################################
				 *                             BENEFICIARY SERVICES                                                                                                                                                                                      
				 * ###############################################################################################
				 * ###############################################################################################
				 */
				
				/*
				 * activateBeneficiaryEQ
				 */
				@Override
				public void activateBeneficiaryEQ(String customerNo, String channel,
						String beneficiaryReference) throws BajServiceException {
					
                     // Activates an EQ beneficiary identified by a string reference through the
                     // account backend. activateBeneficiaryJOL takes a numeric id instead. A null
                     // reply is logged with "NULL" as error code and returns normally.
                     String service = "activateBeneficiaryEQ";
					
					String request = "customerNo = " + customerNo + ", channel = IVR"
							+ ", beneficiaryReference = " + beneficiaryReference;
					
					String response = "";
					
					try 
					{
						
						logger.info("Requesting activateBeneficiaryEQ for customer : "+customerNo);

						if (bajServices == null)
							initizileAccountServices();

						Date requesttime = new Date(System.currentTimeMillis());

						// / invoke Webservice
						ServiceRs serviceRs = bajServices.activateBeneficiaryEQ(customerNo, channel,
								beneficiaryReference);

						Date responsetime = new Date(System.currentTimeMillis());

						if (serviceRs != null) 
						{
							
							// A rejected activation is logged and thrown here, before the success
							// text is built.
							handleAccountServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

							logger.info("Error code get from service : "
									+ serviceRs.getErrorCode());
							
							response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();
							
							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									serviceRs.getErrorCode(), request, response,
									requesttime, responsetime);
						} else {

							logger.info("reply got from backend in activateBeneficiaryEQ method is null for customer :  "+customerNo);

							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									"NULL", request, "NULL",
									requesttime, responsetime);
						}

					} catch (RemoteException e) {
						
						logger.error("Error in activateBeneficiaryEQ method :for Customer: "
								+ customerNo + "\n " + e.getMessage(), e);

						BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR", "999999",
								request, e.getMessage(), new Date(
										System.currentTimeMillis()), new Date(
										System.currentTimeMillis()));
						
						throw new BajServiceException(e.getMessage());
					}
					
				}
				
				
				/*
				 * addBeneficiaryEQ
				 */
				@Override
				public void addBeneficiaryEQ(String customerNo, String channel,
						String customrAccount, String benefeciaryAccount)
						throws BajServiceException {

					// Adds a beneficiary account to a customer account through the account
					// backend. Both account strings appear in the log text. There is no payload,
					// so success is signalled only by returning without an exception.
					String service = "addBeneficiaryEQ";
					
					String request = "customerNo = " + customerNo + ", channel = IVR"
							+ " customrAccount = " + customrAccount + " benefeciaryAccount = " + benefeciaryAccount;
					
					String response = "";
					
					try 
					{
						
						logger.info("Requesting addBeneficiaryEQ for customer : "+customerNo);

						if (bajServices == null)
							initizileAccountServices();

						Date requesttime = new Date(System.currentTimeMillis());

						// / invoke Webservice
						ServiceRs serviceRs = bajServices.addBeneficiaryEQ(customerNo, channel,
								customrAccount, benefeciaryAccount);

						Date responsetime = new Date(System.currentTimeMillis());

						if (serviceRs != null) 
						{
							handleAccountServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

							logger.info("Error code get from service : "
									+ serviceRs.getErrorCode());
							
							response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();
							
							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									serviceRs.getErrorCode(), request, response,
									requesttime, responsetime);
							
						} else {

							logger.info("reply got from backend in addBeneficiaryEQ method is null for customer :  "+customerNo);

							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									"NULL", request, "NULL",
									requesttime, responsetime);
						}

					} catch (RemoteException e) {
						
						logger.error("Error in addBeneficiaryEQ method :for Customer: "
								+ customerNo + "\n " + e.getMessage(), e);

						BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR", "999999",
								request, e.getMessage(), new Date(
										System.currentTimeMillis()), new Date(
										System.currentTimeMillis()));
						
						throw new BajServiceException(e.getMessage());
					}
					
				}
				
				
				/*
				 * checkAuthenticationCode
				 */

				@Override
				public void checkAuthenticationCode(String customerNo, String channel,
						String password, String source) throws BajServiceException {
					
                    // Checks an authentication code with the account backend. Success is returning
                    // normally. A code other than 0 or 0000 makes the handler throw
                    // BajServiceException, and callers can catch it to treat the check as failed.
                    String service = "checkAuthenticationCode";
					
					// the password is masked, as this text only goes to the logs
					String request = "customerNo = " + customerNo + ", channel = IVR"
							+ " password = ****" + " source = " + source;
					
					String response = "";
					
					try 
					{
						
						logger.info("Requesting checkAuthenticationCode for customer : "+customerNo);
						
						if (bajServices == null)
							initizileAccountServices();

						Date requesttime = new Date(System.currentTimeMillis());

						// / invoke Webservice
						ServiceRs serviceRs = bajServices.checkAuthenticationCode(customerNo, channel,
								password, source);

						Date responsetime = new Date(System.currentTimeMillis());

						if (serviceRs != null)
						{
							handleAccountServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

							logger.info("Error code get from service : "
									+ serviceRs.getErrorCode());
							
							response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();
							
							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									serviceRs.getErrorCode(), request, response,
									requesttime, responsetime);
						} else {

							logger.info("reply got from backend in checkAuthenticationCode method is null for customer :  "+customerNo);
							
							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									"NULL", request, "NULL",
									requesttime, responsetime);
						}

					} catch (RemoteException e) {
						
						logger.error("Error in checkAuthenticationCode method : for Customer: "
								+ customerNo + "\n " + e.getMessage(), e);

						BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR", "999999",
								request, e.getMessage(), new Date(
										System.currentTimeMillis()), new Date(
										System.currentTimeMillis()));
						
						throw new BajServiceException(e.getMessage());
					}
					
				}
				
				
				/*
				 * deleteBeneficiaryEQ
				 */
				@Override
				public void deleteBeneficiaryEQ(String customerNo, String channel,
						String beneficiaryReference) throws BajServiceException {
					
                    // Deletes an EQ beneficiary by string reference through the account backend.
                    // The method has the same control flow as activateBeneficiaryEQ and differs
                    // only in the backend operation and the log label.
                    String service = "deleteBeneficiaryEQ";
					
					String request = "customerNo = " + customerNo + ", channel = IVR"
							+ " beneficiaryReference = " + beneficiaryReference;
					
					String response = "";
					
					try 
					{
						
						logger.info("Requesting deleteBeneficiaryEQ for customer : "+customerNo);
						
						if (bajServices == null)
							initizileAccountServices();

						Date requesttime = new Date(System.currentTimeMillis());

						// / invoke Webservice
						ServiceRs serviceRs = bajServices.deleteBeneficiaryEQ(customerNo, channel,
								beneficiaryReference);

						Date responsetime = new Date(System.currentTimeMillis());

						if (serviceRs != null)
						{
							handleAccountServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

							logger.info("Error code get from service : "
									+ serviceRs.getErrorCode());
							
							response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = " + serviceRs.getClientENDesc();
							
							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									serviceRs.getErrorCode(), request, response,
									requesttime, responsetime);
						} else {

							logger.info("reply got from backend in deleteBeneficiaryEQ method is null for customer :  "+customerNo);
							
							// / Log
							BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
									customerNo, service, "IVR",
									"NULL", request, "NULL",
									requesttime, responsetime);
						}

					} catch (RemoteException e) {
						
						logger.error("Error in deleteBeneficiaryEQ method : for Customer: "
								+ customerNo + "\n " + e.getMessage(), e);

						BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR", "999999",
								request, e.getMessage(), new Date(
										System.currentTimeMillis()), new Date(
										System.currentTimeMillis()));
						
						throw new BajServiceException(e.getMessage());
					}
					
				}
				
				


	/**
	 * Returns the IBAN number and last-update value of one account, mapped from element 0 of the
	 * reply. A single return after the if-else serves both the success path and the null-reply
	 * path, which returns the empty pojo.
	 */
	@Override
	public IBANPojo getIBAN(String customerNo, String channel,
			String accountNo) throws BajServiceException {

		IBANPojo requestStatmentList = new IBANPojo();
		String service = "getIBAN";
		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " accountNo = " + accountNo;
		String response = "";

		try {

			logger.info("Requesting getIBAN for customer : " + customerNo);

			if (bajServices == null)
				initizileAccountServices();
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getIBAN(customerNo, channel,
					accountNo);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				// Unchecked cast: element 0 must be an IBAN whenever the code is accepted.
				IBAN profile = (IBAN) objs[0];
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				requestStatmentList = mapper.map(profile, IBANPojo.class);
				response = "profile =" + profile.toString() + "| IBANNumber = "
						+ profile.getIBANNumber() + "|LastUpdate = "
						+ profile.getLastUpdate();
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in getIBAN method is null for customer :  "
						+ customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

			// Reached after either branch: the mapped pojo on success, the empty one on a null
			// reply.
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error("Error in getIBAN method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * Returns the customer's registered mobile number, mapped from element 0 of the reply. A null
	 * reply returns the empty pojo and logs a null error code.
	 */
	@Override
	public OTPMobilePojo getOTPMobile(String customerNo, String channel)
			throws BajServiceException {

		OTPMobilePojo requestStatmentList = new OTPMobilePojo();
		String service = "getOTPMobile";
		String request = "customerNo = " + customerNo + ", channel = IVR";
		String response = "";

		try {

			logger.info("Requesting getOTPMobile for customer : " + customerNo);

			if (bajServices == null)
				initizileAccountServices();
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getOTPMobile(customerNo, channel);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				// Unchecked cast: element 0 must be an OTPMobile whenever the code is accepted.
				OTPMobile profile = (OTPMobile) objs[0];
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				requestStatmentList = mapper.map(profile, OTPMobilePojo.class);
				response = "profile =" + profile.toString() + "| Mobile = "
						+ profile.getMobile();

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in getOTPMobile method is null for customer :  "
						+ customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error("Error in getOTPMobile method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Asks the account backend to send an account's IBAN by SMS to the given mobile number. The
	 * mobile number goes both to the backend and into the log text.
	 */
	@Override
	public void sendIBANSMS(String customerNo, String channel,
			String accountNo, String mobileNo) throws BajServiceException {

		String service = "sendIBANSMS";
		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " accountNo = " + accountNo + " mobileNo = " + mobileNo;
		String response = "";

		try {

			logger.info("Requesting sendIBANSMS for customer : " + customerNo);

			if (bajServices == null)
				initizileAccountServices();
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.sendIBANSMS(customerNo, channel,
					accountNo, mobileNo);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());

				response = "ErrorCode = " + serviceRs.getErrorCode()
						+ "|MsgDescription = " + serviceRs.getMsgDescription()
						+ "|ClientARDesc = " + serviceRs.getClientARDesc()
						+ "|ClientENDesc = " + serviceRs.getClientENDesc();

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in sendIBANSMS method is null for customer :  "
						+ customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

			// The explicit return ends both paths; the catch runs only for a RemoteException.
			return;
		} catch (RemoteException e) {
			logger.error("Error in sendIBANSMS method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Asks the account backend to send an OTP SMS. The int id and langId go to the backend. The
	 * log text records source, mobile number and langId; the id is sent but not logged.
	 */
	@Override
	public void sendOTPMobileSMS(String customerNo, String channel, int id,
			int langId, String mobileNo, String source)
			throws BajServiceException {

		String service = "sendOTPMobileSMS";
		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " source = " + source + " mobileNo = " + mobileNo
				+ " langId = " + langId;
		String response = "";

		try {

			logger.info("Requesting sendOTPMobileSMS for customer : "
					+ customerNo);
			if (bajServices == null)
				initizileAccountServices();
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.sendOTPMobileSMS(customerNo,
					channel, id, langId, mobileNo, source);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());

				response = "ErrorCode = " + serviceRs.getErrorCode()
						+ "|MsgDescription = " + serviceRs.getMsgDescription()
						+ "|ClientARDesc = " + serviceRs.getClientARDesc()
						+ "|ClientENDesc = " + serviceRs.getClientENDesc();

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			} else {

				logger.info("reply got from backend in sendOTPMobileSMS method is null for customer :  "
						+ customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

			return;
		} catch (RemoteException e) {
			logger.error("Error in sendOTPMobileSMS method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Prints the current date and time with the day of month set to 1, keeping the time of day. No
	 * service object is created.
	 */
	public static void main(String args[]) {

		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		System.out.println(c.getTime());

	}

	/**
	 * Adds a local beneficiary from name parts, short description, bank, IBAN, currency and status
	 * through the account backend. No payload is read, and a null reply is logged with a null
	 * error code.
	 */
	@Override
	public void addLocalBenefeciary(String customerNo, String channel,
			String beneficiaryFirstName, String beneficiaryFatherName,
			String beneficiaryFamilyName, String beneficiaryShortDesc,
			String bankName, String IBAN, String currency, String benefStatus)
			throws BajServiceException {

		// This debug line joins the three name parts, the short description and the bank with ==
		// before the request text is built.
		logger.debug("\n\n\n==" + beneficiaryFirstName + "==" + beneficiaryFatherName + "==" + beneficiaryFamilyName + "==" + beneficiaryShortDesc + "==" + bankName + "\n\n\n");
		String service = "addLocalBenefeciary";
		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " beneficiaryFirstName = " + beneficiaryFirstName
				+ " beneficiaryFatherName = " + beneficiaryFatherName
				+ " beneficiaryFamilyName = " + beneficiaryFamilyName
				+ " beneficiaryShortDesc = " + beneficiaryShortDesc
				+ " bankName = " + bankName + " IBAN = " + IBAN + " currency = "
				+ currency + " benefStatus = " + benefStatus;
		String response = "";

		try {

			logger.info("Requesting addLocalBenefeciary for customer : "
					+ customerNo);
			if (bajServices == null)
				initizileAccountServices();
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.addLocalBenefeciary(customerNo,
					channel, beneficiaryFirstName, beneficiaryFatherName,
					beneficiaryFamilyName, beneficiaryShortDesc, bankName,
					IBAN, currency, benefStatus);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());

				response = "ErrorCode = " + serviceRs.getErrorCode()
						+ "|MsgDescription = " + serviceRs.getMsgDescription()
						+ "|ClientARDesc = " + serviceRs.getClientARDesc()
						+ "|ClientENDesc = " + serviceRs.getClientENDesc();

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in addLocalBenefeciary method is null for customer :  "
						+ customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}
			return;
		} catch (RemoteException e) {
			logger.error("Error in addLocalBenefeciary method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * Returns null without contacting any backend.
	 */
	@Override
	public ServiceRs getIPOInfo(String customerNo, String channel,
			String accounNo, String symbol, int noOfShares)
			throws BajServiceException {

		return null;
	}

	/**
	 * Returns null rather than an empty list, without contacting any backend.
	 */
	@Override
	public List<IPOListPojo> getIPOList(String customerNo, String channel,
			String status) throws BajServiceException {

		return null;
	}

	/**
	 * Asks the account backend to open an additional account of a type and currency. The
	 * peer-account, ATM and language strings are passed through unchanged and all appear in the
	 * log text.
	 */
	@Override
	public void openAdditionalAccount(String customerNo, String channel,
			String accountType, String accountCurrency,
			String asPeerAccount, String issueATM, String language)
			throws BajServiceException {
		String service = "openAdditionalAccount";
		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " accountType = " + accountType + " accountCurrency = "
				+ accountCurrency + " asPeerAccount = "
				+ asPeerAccount + " issueATM = " + issueATM + " language = "
				+ language;
		String response = "";

		try {

			logger.info("Requesting openAdditionalAccount for customer : "
					+ customerNo);
			if (bajServices == null)
				initizileAccountServices();
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.openAdditionalAccount(customerNo,
					channel, accountType, accountCurrency, asPeerAccount,
					issueATM, language);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());

				response = "ErrorCode = " + serviceRs.getErrorCode()
						+ "|MsgDescription = " + serviceRs.getMsgDescription()
						+ "|ClientARDesc = " + serviceRs.getClientARDesc()
						+ "|ClientENDesc = " + serviceRs.getClientENDesc();

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in openAdditionalAccount method is null for customer :  "
						+ customerNo);

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}
			return;
		} catch (RemoteException e) {
			logger.error(
					"Error in openAdditionalAccount method : for Customer: "
							+ customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * Returns SADAD payment inquiry records for a billing account, official id and date range,
	 * mapped one pojo per SADADInqueryStatus entry. A null reply gives an empty list and logs a
	 * null error code.
	 */
	@Override
	public List<SADADInqueryStatusPojo> getBillInqueryStatus(String customerNo, String channel, String billAccount, String officialId, String dtFrom, String dtTo)
			throws BajServiceException {

		List<SADADInqueryStatusPojo> requestStatmentList = new ArrayList<SADADInqueryStatusPojo>();
		String service = "getBillInqueryStatus";
		String request = "customerNo = " + customerNo + ", channel = IVR" + ", billAccount = " + billAccount + " officialId = " + officialId + ", dtFrom = " + dtFrom + ", dtTo = " + dtTo;
		String response = "";

		try {

			logger.info("Requesting getBillInqueryStatus for customer : " + customerNo);

			if (sadadServices == null)
				initizileSadadServices();

			Date requesttime = new Date(System.currentTimeMillis());
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.getBillInqueryStatus(customerNo, channel, billAccount, officialId, dtFrom, dtTo);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				// Rejected codes throw from the SADAD handler before any record is mapped.
				handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof SADADInqueryStatus) {
						SADADInqueryStatus accountList = (SADADInqueryStatus) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						SADADInqueryStatusPojo destObject = mapper.map(accountList, SADADInqueryStatusPojo.class);
						requestStatmentList.add(destObject);

						String tmp = "accountList =" + accountList.toString() + "| BillingAccount = " + accountList.getBillingAccount() + "|BNKPTN = " + accountList.getBNKPTN() + "|Current_Amount = " + accountList.getCurrent_Amount() + "|CustAccountNo = " + accountList.getCustAccountNo() + "|CustOfficial_Id = "
								+ accountList.getCustOfficial_Id() + "|CustOfficialIdType_Id = " + accountList.getCustOfficialIdType_Id() + "|PaymentStatusCode_ID = " + accountList.getPaymentStatusCode_ID() + "|Process_Date = " + accountList.getProcess_Date();
						response += tmp;

					}
				}

				logger.info("Error code get from getBillInqueryStatus service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in getBillInqueryStatus method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}

			// One return serves both paths: mapped records on success, the empty list after a null
			// reply.
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error("Error in getBillInqueryStatus method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}


	
	/**
	 * Mapping the reply from getSADADCustomerProfile service into List of 
	 * customer SADADProfilePojo then return it 
	 * 
	 * @param customerNo, channel, officialID
	 * @return List of SADADProfilePojo which contains customer profile
	 * @throws BajServiceException
	 */
	@Override
	public List<SADADProfilePojo> getSADADCustomerProfile(String customerNo,
			String channel, String officialID) throws BajServiceException {
		// The null-reply path runs after the if block, which returns on success; no else is
		// needed.
		List<SADADProfilePojo> requestStatmentList = new ArrayList<SADADProfilePojo>();
		String service = "getSADADCustomerProfile";
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.append(" officialId = ").append(officialID).toString();

		String response = "";

		try {

			logger.info(new StringBuilder().append(
					"Requesting getSADADCustomerProfile for customer : ")
					.append(customerNo).toString());
			if (this.sadadServices == null) {
				initizileSadadServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.sadadservices.ServiceRs serviceRs = this.sadadServices
					.getSADADCustomerProfile(customerNo, channel, officialID);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleSadadServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				// Only SADADProfile entries are mapped. Others are skipped.
				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof SADADProfile) {
						SADADProfile accountList = (SADADProfile) o;
						
						//using dozer for mapping
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				        SADADProfilePojo destObject = mapper.map(accountList, SADADProfilePojo.class);
				        requestStatmentList.add(destObject);
			
				        //creating string that will be saved in the logs as response
						String tmp = new StringBuilder().append("accountList =")
								.append(accountList.toString())
								.append("| BillingAccount = ")
								.append(accountList.getBillingAccount())
								.append("|BillerID = ")
								.append(accountList.getBillerID())
								.append("|CustomerOfficialID = ")
								.append(accountList.getCustomerOfficialID())
								.append("|CustomerOfficialIDType = ")
								.append(accountList.getCustomerOfficialIDType())
								.append("|IsActive = ")
								.append(accountList.getIsActive())
								.append("|ServiceTypeID = ")
								.append(accountList.getServiceTypeID())
								.append("|ShortDescription = ")
								.append(accountList.getShortDescription())
								.append("|SMSBillName = ")
								.append(accountList.getSMSBillName()).toString();
						response += tmp;
					}
				}

				logger.info(new StringBuilder().append(
						"Error code get from getSADADCustomerProfile service : ")
						.append(serviceRs.getErrorCode()).toString());

				BAJLogHandler
						.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								requesttime, responsetime);
				return requestStatmentList;
			}

			logger.info(new StringBuilder()
					.append("reply got from backend in getSADADCustomerProfile method is null for customer :  ")
					.append(customerNo).toString());
			// Reached only when the reply is null. It logs a null error code and returns the empty
			// list.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", null,
					request, "NULL", requesttime, responsetime);
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error(new StringBuilder()
					.append("Error in getSADADCustomerProfile method : for Customer: ")
					.append(customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Pays a SADAD bill through the paySADADBillbyCC service.
	 * 
	 * @param customerNo, channel, IDNumber, IDType, languagePref, 
	 * amountToPay, bankAccount, billerId, billingAccount, serviceTypeId, 
	 * serialNo, cardReference
	 * @throws BajServiceException
	 */
	@Override
	public void paySADADBillbyCC(String customerNo, String channel,
			String IDNumber, String IDType, String languagePref,
			BigDecimal amountToPay, String bankAccount, String billerId,
			String billingAccount, String serviceTypeId, String serialNo,
			String cardReference) throws BajServiceException {
		// Pays a SADAD bill through the SADAD backend's card payment operation. Unlike
		// paySADADBill, the log text includes the serial number and card reference, and a null
		// reply logs a null error code rather than "NULL".
		String service = "paySADADBillbyCC";
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.append(" IDNumber = ").append(IDNumber)
				.append(" languagePref = ").append(languagePref)
				.append(" amountToPay = ").append(amountToPay)
				.append(" bankAccount = ").append(bankAccount)
				.append(" billerId = ").append(billerId)
				.append(" billingAccount = ").append(billingAccount)
				.append(" serviceTypeId = ").append(serviceTypeId)
				.append(" serialNo = ").append(serialNo)
				.append(" cardReference = ").append(cardReference).toString();

		String response = "";

		try {

			logger.info(new StringBuilder().append(
					"Requesting paySADADBillbyCC for customer : ").append(
					customerNo).toString());
			if (this.sadadServices == null) {
				initizileSadadServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.sadadservices.ServiceRs serviceRs = this.sadadServices
					.paySADADBillbyCC(customerNo, channel, IDNumber, IDType,
							languagePref, amountToPay, bankAccount, billerId,
							billingAccount, serviceTypeId, serialNo,
							cardReference);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				// A rejected payment is logged by the SADAD handler and thrown, so no success
				// record follows.
				handleSadadServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				logger.info(new StringBuilder().append(
						"Error code get from service : ").append(
						serviceRs.getErrorCode()).toString());

				response = new StringBuilder().append("ErrorCode = ")
						.append(serviceRs.getErrorCode())
						.append("|MsgDescription = ")
						.append(serviceRs.getMsgDescription())
						.append("|ClientARDesc = ")
						.append(serviceRs.getClientARDesc())
						.append("|ClientENDesc = ")
						.append(serviceRs.getClientENDesc()).toString();

				BAJLogHandler
						.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								requesttime, responsetime);
			} else {

				logger.info(new StringBuilder()
						.append("reply got from backend in paySADADBillbyCC method is null for customer :  ")
						.append(customerNo).toString());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error(new StringBuilder().append(
					"Error in paySADADBillbyCC method :for Customer: ").append(
					customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * This method send SMS to the mobile number
	 * 
	 * @param customerNo, channel, mobileNo, smsText
	 * @throws BajServiceException
	 */
	@Override
	public void sendSMS(String customerNo, String channel, String mobileNo,
			String smsText) throws BajServiceException {
		
		//Empty Customer no
		customerNo = "";
		
		// customerNo was blanked above, so the request text, the backend call and every log record
		// carry an empty customer number, whatever the caller passed.
		String service = "sendSMS";
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.append(" mobileNo = ").append(mobileNo)
				.append(" smsText = ").append(smsText).toString();

		String response = "";

		try {

			logger.info(new StringBuilder().append(
					"Requesting sendSMS for customer : ").append(customerNo)
					.toString());
			if (this.bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			// Mobile number and message text reach the backend unchanged and are also written in
			// full into the log text.
			ServiceRs serviceRs = this.bajServices.sendSMS(customerNo, channel,
					mobileNo, smsText);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				logger.info(new StringBuilder().append(
						"Error code get from service : ").append(
						serviceRs.getErrorCode()).toString());

				response = new StringBuilder().append("ErrorCode = ")
						.append(serviceRs.getErrorCode())
						.append("|MsgDescription = ")
						.append(serviceRs.getMsgDescription())
						.append("|ClientARDesc = ")
						.append(serviceRs.getClientARDesc())
						.append("|ClientENDesc = ")
						.append(serviceRs.getClientENDesc()).toString();

				BAJLogHandler
						.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								requesttime, responsetime);
			} else {

				logger.info(new StringBuilder()
						.append("reply got from backend in sendSMS method is null for customer :  ")
						.append(customerNo).toString());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error(new StringBuilder().append(
					"Error in sendSMS method : for Customer: ").append(
					customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * This method sets the ATM card status
	 * 
	 * @param customerNo, channel, cardBin, cardHolder, cardStatus
	 * @throws BajServiceException
	 */
	@Override
	public void setATMCardStatus(String customerNo, String channel,
			String cardBin, String cardHolder, String cardStatus)
			throws BajServiceException {
		// Sends a status string for the card identified by bin and holder to the account backend.
		// The status is forwarded unchanged and appears in the log text.
		String service = "setATMCardStatus";
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.append(" cardBin = ").append(cardBin)
				.append(" cardHolder = ").append(cardHolder)
				.append(" cardStatus = ").append(cardStatus).toString();

		String response = "";

		try {

			logger.info(new StringBuilder().append(
					"Requesting setATMCardStatus for customer : ").append(
					customerNo).toString());
			if (this.bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = this.bajServices.setATMCardStatus(customerNo,
					channel, cardBin, cardHolder, cardStatus);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				logger.info(new StringBuilder().append(
						"Error code get from service : ").append(
						serviceRs.getErrorCode()).toString());

				response = new StringBuilder().append("ErrorCode = ")
						.append(serviceRs.getErrorCode())
						.append("|MsgDescription = ")
						.append(serviceRs.getMsgDescription())
						.append("|ClientARDesc = ")
						.append(serviceRs.getClientARDesc())
						.append("|ClientENDesc = ")
						.append(serviceRs.getClientENDesc()).toString();

				BAJLogHandler
						.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								requesttime, responsetime);
			} else {

				logger.info(new StringBuilder()
						.append("reply got from backend in setATMCardStatus method is null for customer :  ")
						.append(customerNo).toString());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error(new StringBuilder().append(
					"Error in setATMCardStatus method : for Customer: ").append(
					customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Mapping the reply from getBillsListSpecific service into List of BillRecord 
	 * then return it  
	 * 
	 * @param customerNo, channel, IDNumber, IDType, billerId, billingAccount, languagePref
	 * @return List of BillRecordPojo which contains customer Bill List
	 * @throws BajServiceException
	 */
	@Override
	public List<BillRecordPojo> getBillsListSpecific(String customerNo,
			String channel, String IDNumber, String IDType, String billerId,
			String billingAccount, String languagePref) throws BajServiceException {
		// Returns SADAD bills narrowed to one biller and billing account, with due-date views set
		// where a due date exists. A null reply gives an empty list.
		List<BillRecordPojo> requestStatmentList = new ArrayList<BillRecordPojo>();
		String service = "getBillsListSpecific";
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.append(", IDNumber = ").append(IDNumber)
				.append(" IDType = ").append(IDType)
				.append(" billerId = ").append(billerId)
				.append(" billingAccount = ").append(billingAccount)
				.append(", languagePref = ").append(languagePref).toString();

		String response = "";

		try {

			logger.info(new StringBuilder().append(
					"Requesting getBillsListSpecific for customer : ").append(
					customerNo).toString());
			if (this.sadadServices == null) {
				initizileSadadServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.sadadservices.ServiceRs serviceRs = this.sadadServices
					.getBillsListSpecific(customerNo, channel, 
							IDNumber, IDType, billerId, billingAccount, languagePref);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				// Rejected codes throw here after the SADAD handler's record.
				handleSadadServicesResponse(serviceRs, request, service,customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof BillRecord) {
						BillRecord accountList = (BillRecord) o;
						
						//using dozer for mapping
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				        BillRecordPojo destObject = mapper.map(accountList, BillRecordPojo.class);
				        // A bill without a due date is added without its display value.
				        Calendar cal=destObject.getDueDate();
				        if (cal != null) {
				        	String dueDateToView = dateformatter.format(cal.getTime());
				        	destObject.setDueDateToView(dueDateToView);
				        	// This debug line prints the view string, the raw Date and a second
				        	// formatting of the same Date, so the two can be compared in the log.
				        	logger.debug(dueDateToView+"\n\n\n\n\n"+cal.getTime()+"\n\n"+dateformatter.format(cal.getTime()));
				        }
				        requestStatmentList.add(destObject);
			
				        //creating string that will be saved in the logs as response
						String tmp = new StringBuilder().append("accountList =")
								.append(accountList.toString())
								.append("| ID = ")
								.append(accountList.getID())
								.append("|BillCycle = ")
								.append(accountList.getBillCycle())
								.append("|BillCategory = ")
								.append(accountList.getBillCategory())
								.append("|BillerID = ")
								.append(accountList.getBillerID())
								.append("|BillerName = ")
								.append(accountList.getBillerName())
								.append("|BillingAccount = ")
								.append(accountList.getBillingAccount())
								.append("|BillNumber = ")
								.append(accountList.getBillNumber())
								.append("|CheckDigit = ")
								.append(accountList.getCheckDigit())
								.append("|CustomerType = ")
								.append(accountList.getCustomerType())
								.append("|ReferenceInfo = ")
								.append(accountList.getReferenceInfo())
								.append("|ServiceTypeName = ")
								.append(accountList.getServiceTypeName())
								.append("|ShortDescription = ")
								.append(accountList.getShortDescription())
								.append("|StatusCode = ")
								.append(accountList.getStatusCode())
								.append("|DueDate = ")
								.append(accountList.getDueDate())
								.append("|StatusCodeDisplayName = ")
								.append(accountList.getStatusCodeDisplayName())
								.append("|SupercedeNumber = ")
								.append(accountList.getSupercedeNumber()).toString();
						response += tmp;
					}
				}

				logger.info(new StringBuilder().append(
						"Error code get from getBillsListSpecific service : ")
						.append(serviceRs.getErrorCode()).toString());

				BAJLogHandler
						.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								requesttime, responsetime);
				// Success returns here. The code after the if serves only a null reply.
				return requestStatmentList;
			}

			logger.info(new StringBuilder()
					.append("reply got from backend in getBillsListSpecific method is null for customer :  ")
					.append(customerNo).toString());
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", null,
					request, "NULL", requesttime, responsetime);
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error(new StringBuilder()
					.append("Error in getBillsListSpecific method : for Customer: ")
					.append(customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}
	
	/**
	 * Mapping the reply from getBriefAccount service into List of IVAccountListPojo 
	 * then return it.
	 * 
	 * @param customerNo, channel
	 * @return List of IVAccountListPojo which contains customer accounts
	 * @throws BajServiceException
	 */
	@Override
	public List<IVAccountListPojo> getBriefAccount(
			String customerNo, String channel
			) throws BajServiceException {
		// Calls the backend's briefAccounts operation and maps each IVAccountList to a pojo as
		// Dozer copied it. Unlike getAccountList, no display balance is set. A null reply gives an
		// empty list and logs a null error code.
		List<IVAccountListPojo> requestStatmentList = new ArrayList<IVAccountListPojo>();
		String service = "getBriefAccount";
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.toString();

		String response = "";
		DecimalFormat form = new DecimalFormat("#,###,###.00");
		try {

			logger.info(new StringBuilder().append(
					"Requesting getBriefAccount for customer : ").append(
					customerNo).toString());
			if (this.bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			// The backend operation is named briefAccounts, while the log label is
			// getBriefAccount.
			ServiceRs serviceRs = this.bajServices
					.briefAccounts(customerNo, channel);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof IVAccountList) {
						IVAccountList accountList = (IVAccountList) o;


						//using dozer for mapping
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				        IVAccountListPojo destObject = mapper.map(accountList, IVAccountListPojo.class);
				        requestStatmentList.add(destObject);
			
				        //creating string that will be saved in the logs as response
						String tmp = new StringBuilder().append("accountList =")
								.append(accountList.toString())
								.append("| AccountNo = ")
								.append(accountList.getAccountNo())
								.append("|AccountCurrency = ")
								.append(accountList.getAccountCurrency())
								.append("|AccountType = ")
								.append(accountList.getAccountType())
								.append("|ActiveStatus = ")
								.append(accountList.getActiveStatus())
								.append("|BlockStatus = ")
								.append(accountList.getBlockStatus())
								.append("|ClosedStatus = ")
								.append(accountList.getClosedStatus())
								.toString();
						// The log text matches getAccountList's fields: number, currency, type and
						// the three statuses.
						response += tmp;
					}
				}

				logger.info(new StringBuilder().append(
						"Error code get from service : ").append(
						serviceRs.getErrorCode()).toString());

				BAJLogHandler
						.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerNo, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								requesttime, responsetime);
				return requestStatmentList;
			}

			logger.info(new StringBuilder()
					.append("reply got from backend in getBriefAccount method is null for customer :  ")
					.append(customerNo).toString());
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", null,
					request, "NULL", requesttime, responsetime);
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error(new StringBuilder()
					.append("Error in getBriefAccount method :for Customer: ")
					.append(customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	
}
