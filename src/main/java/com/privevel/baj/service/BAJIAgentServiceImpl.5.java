package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.AccountHistoryPojo;
import com.privevel.baj.pojo.creditcards.CreditCardHistoryPojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.AccountHistory;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.AFSInterfaceSoap;
import com.privevel.services.creditcards.CreditCardHistory;
import com.privevel.services.creditcards.TransactionResult;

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
 * Implements BAJIAgentService over two SOAP clients: bajServices for account calls and afsServices
 * for credit card calls. Each client is created on first use, and every call writes one log entry
 * through BAJLogHandler.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);

	private BAJServicesSoap bajServices;

	private AFSInterfaceSoap afsServices;

	/**
	 * Every log entry is keyed by this object's call unique id, so it must be set before any
	 * service method runs.
	 */
	private BAJCallDetailsPojo callDetailsPojo;

	/**
	 * Shared by every getTransactionHistoryV2 call to build the posting, value and statement date
	 * view strings.
	 */
	DateFormat dateformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

		/**
		 * Returns one view object per CreditCardHistory in the reply. Entries of other types are
		 * skipped, and a null reply gives an empty list. Only a RemoteException reaches the
		 * caller, wrapped as BajServiceException.
		 */
		@Override
	public List<CreditCardHistoryPojo> getTransactionHistoryV2(String customerNo, String cardRefNo, String dateFromTransaction,
			String dateToTransaction, int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType,
			String channel) throws BajServiceException {

		List<CreditCardHistoryPojo> requestStatmentList = new ArrayList<CreditCardHistoryPojo>();

		String service = "getTransactionHistoryV2";

		// The logged request always records the channel as IVR, while the backend gets the channel
		// argument. cardRefNo is not written to the log.
		String request = "customerNo = " + customerNo + ", channel = IVR" + " dateFromTransaction = " + dateFromTransaction
				+ " dateToTransaction = " + dateToTransaction + " noOfTransactions = " + noOfTransactions + " amountFrom = " + amountFrom
				+ " amountTo = " + amountTo + " transactionType = " + transactionType;
		String response = "";

		// Shows two decimals with comma grouping, so 1234567.5 becomes "1,234,567.50". No integer
		// digit is forced, so 0.5 becomes ".50".
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");

		try {
			logger.info("Requesting getTransactionHistoryV2 for customer : " + customerNo);

			// The credit card client is created lazily on the first call that needs it.
			if (afsServices == null) {
				initizileCreditCardServices();
			}

			// The two timestamps around the remote call give the logged call duration.
			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getTransactionHistoryV2(customerNo, cardRefNo, dateFromTransaction,
					dateToTransaction, noOfTransactions, amountFrom, amountTo, transactionType, channel);

			Date responsetime = new Date(System.currentTimeMillis());

			if (null != serviceRs) {

				// This is given the raw reply, request and timings before any history entry is
				// mapped.
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				for (Object o : serviceRs.getMsg()) {
					if (o instanceof CreditCardHistory) {
						CreditCardHistory accountList = (CreditCardHistory) o;
						
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						CreditCardHistoryPojo destObject = mapper.map(accountList, CreditCardHistoryPojo.class);

						// If a NumberFormatException is thrown while formatting, the mapped object
						// is still added, but its view fields stay unset.
						try {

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

						} catch (NumberFormatException e) {
							requestStatmentList.add(destObject);
						}

						// Records for every entry are appended with no separator beyond the
						// leading "accountList =". The whole string becomes the logged response.
						String tmp = "accountList =" + accountList.toString() +
								"|AuthCode = " + accountList.getAuthCode() + 
								"|CardNumber = " + accountList.getCardNumber() + 
								"|DebitCreditIndicator = " + accountList.getDebitCreditIndicator() +
								"|Description = " + accountList.getDescription() +
								"|Logo = " + accountList.getLogo() + 
								"|SupplementaryCardNumber = " + accountList.getSupplementaryCardNumber() +
								"|TransactionCode = " + accountList.getTransactionCode() +
								"|TransactionCurrency = " + accountList.getTransactionCurrency() + 
								"|TransactionNumber = " + accountList.getTransactionNumber() +
								"|Amount = " + accountList.getAmount() +
								"|EquivalentAmount = " + accountList.getEquivalentAmount() + 
								"|PostingDate = " + accountList.getPostingDate() + 
								"|SignedAmount = " + accountList.getSignedAmount() + 
								"|StatementDate = " + accountList.getStatementDate() +  
								"|ValueDate = " + accountList.getValueDate();
						response += tmp;

					}
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				// One log entry per call, holding the backend error code and all entries. A list
				// is returned whatever that code is.
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR",
						serviceRs.getErrorCode(), request, response, requesttime, responsetime);

				return requestStatmentList;

			}

			else {

				logger.info("reply got from backend in getTransactionHistoryV2 method is null for customer :  " + customerNo);

				// A null reply is logged with a null error code and the response text "NULL".
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

				return requestStatmentList;

			}

		} catch (RemoteException e) {
			logger.error("Error in getTransactionHistoryV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			// A remote failure is logged with code "999999", and both timestamps are taken at
			// catch time. Only the message goes into BajServiceException.
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}
		
	/**
	 * Account history for the last given number of days, returned as AccountHistoryPojo. The null,
	 * non-matching and failure handling is the same as in getTransactionHistoryV2.
	 */
	@Override
	public List<AccountHistoryPojo> getTransactionsBeforeDays(String customerNo, String channel, String accountNo, int days)
			throws BajServiceException {

		List<AccountHistoryPojo> requestStatmentList = new ArrayList<AccountHistoryPojo>();

		String service = "getTransactionsBeforeDays";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " accountNo = " + accountNo + " days = " + days;
		String response = "";

		// Same pattern as in getTransactionHistoryV2. It is applied to both balance and amount.
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		
		try {
			logger.info("Requesting getTransactionsBeforeDays for customer : " + customerNo);

			// The account client is created lazily on the first account call.
			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.getTransactionsBeforeDays(customerNo, channel, accountNo, days);

			Date responsetime = new Date(System.currentTimeMillis());

			if (null != serviceRs) {

				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				for (Object o : serviceRs.getMsg()) {
					if (o instanceof AccountHistory) {
						AccountHistory accountList = (AccountHistory) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						AccountHistoryPojo destObject = mapper.map(accountList, AccountHistoryPojo.class);

						// On a NumberFormatException, the object is still listed, without balance
						// or amount view strings.
						try {

							
							BigDecimal tempBalance = destObject.getBalance();
							BigDecimal tempAmount = destObject.getAmount();
							
							
							String temp0Balance = formatter.format(tempBalance);
							String temp0Amount = formatter.format(tempAmount);
							
							
							destObject.setBalanceToView(temp0Balance);
							destObject.setAmountToView(temp0Amount);
							requestStatmentList.add(destObject);

						} catch (NumberFormatException e) {
							requestStatmentList.add(destObject);
						}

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
	 * Same flow as getTransactionsBeforeDays, but the range is given by the fromDate and toDate
	 * strings, passed to the backend as they are.
	 */
	@Override
	public List<AccountHistoryPojo> getTransactionsByDate(String customerNo, String channel, String accountNo, String fromDate, String toDate)
			throws BajServiceException {

		List<AccountHistoryPojo> requestStatmentList = new ArrayList<AccountHistoryPojo>();

		String service = "getTransactionsByDate";

		String request = "customerNo = " + customerNo + ", channel = IVR" + " accountNo = " + accountNo + " fromDate = " + fromDate + " toDate = " + toDate;
		String response = "";

		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		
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
						
// On a NumberFormatException, the object is still listed, without balance or amount view strings.
try {

							
							BigDecimal tempBalance = destObject.getBalance();
							BigDecimal tempAmount = destObject.getAmount();
							
							
							String temp0Balance = formatter.format(tempBalance);
							String temp0Amount = formatter.format(tempAmount);
							
							
							destObject.setBalanceToView(temp0Balance);
							destObject.setAmountToView(temp0Amount);
							requestStatmentList.add(destObject);

						} catch (NumberFormatException e) {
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
	 * Returns nothing. The outcome reaches the caller only as an exception on a remote failure,
	 * while backend error codes are only logged.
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

			ServiceRs serviceRs = bajServices.outgoingTransfer(customerNo, channel, benChannel, languagePref, purpose, fromAccount, amount, payDetails, ben_ID);

			Date responsetime = new Date(System.currentTimeMillis());

			if (null != serviceRs) {

				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

				// The logged response keeps the error code, the message and both client
				// descriptions, since the reply holds no transfer data.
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

	@Override
	public TransactionResult payBill(String customerNo, String cardRefNo, BigDecimal amount) throws BajServiceException {
		return null;
	}

	@Override
	public TransactionResult payCard(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount) throws BajServiceException {
		return null;
	}

	/**
	 * Pays a card from an account through the credit card client. As with outgoingTransfer,
	 * backend error codes are logged, not returned.
	 */
	@Override
	public void payCardV2(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount, String channel,
			String languagePref) throws BajServiceException {

		String service = "payCardV2";

		// The logged request holds only the customer, amount and language. The card reference and
		// source account are not written.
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

				// Uses the credit card handler, since the reply type comes from the creditcards
				// package.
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
}
