package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.CustomerProductPojo;
import com.privevel.baj.pojo.bajservices.LoanEnqueryPojo;
import com.privevel.baj.pojo.creditcards.CreditCardPojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.CustomerProduct;
import com.privevel.services.bajservices.LoanEnquery;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.AFSInterfaceSoap;
import com.privevel.services.creditcards.CardSummaryResult;
import com.privevel.services.creditcards.CardTransactionHistoryResult;
import com.privevel.services.creditcards.CreditCard;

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
 * Wraps the credit card and account SOAP services for the IVR flow. Each call maps SOAP beans to
 * pojos with Dozer and saves a request and response record through BAJLogHandler. A
 * RemoteException becomes a BajServiceException after it has been logged.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	private BAJServicesSoap bajServices;
	private AFSInterfaceSoap afsServices;
	private BAJCallDetailsPojo callDetailsPojo;
	/**
	 * Shared by every call on this instance.
	 */
	DateFormat dateformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");


	@Override
	public CreditCardPojo getCardDetailsV2(String customerNo, String cardRefNo, String channel, String languagePref) throws BajServiceException {

		CreditCardPojo requestStatmentList = new CreditCardPojo();
		String service = "getCardDetailsV2";
		// The channel is recorded as "IVR" whatever channel is passed in; the passed value still
		// goes to the service.
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR" + ", " + "cardRefNo" + " = " + cardRefNo + ", " + "languagePref" + " = " + languagePref;
		String response = "";
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		try {
			logger.info("Requesting getCardDetailsV2 for customer : " + customerNo);
			if (afsServices == null) {
				// The SOAP client is created on first use. Every method that calls afsServices
				// must keep this check.
				initizileCreditCardServices();
			}

			// The request and response times bracket only the remote call. Mapping and logging
			// time is excluded from the saved timings.
			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getCardDetailsV2(customerNo, cardRefNo, channel, languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				// This runs before the message payload is read. It receives the same request text
				// and timings that are saved further down.
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				// Only the first message element is used. The message must hold at least one
				// element, and that element must be a CreditCard.
				CreditCard profile = (CreditCard) objs[0];

				// The mapper comes from Dozer's process-wide singleton, so the same configured
				// instance serves every call.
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
					String AvailableLimit = formatter.format(tAvailableLimit);
					String CreditLimit = formatter.format(tCreditLimit);
					String CurrentBalance = formatter.format(tCurrentBalance);
					String DueAmount = formatter.format(tDueAmount);
					String LastStatmentAmount = formatter.format(tLastStatmentAmount);
					String TotalAuthorizedAmount = formatter.format(tTotalAuthorizedAmount);
					String TotalOutsBalance = formatter.format(tTotalOutsBalance);
					Calendar cal1 = destObject.getDueDate();
					Calendar cal2 = destObject.getLastStatmentDate();
					// Both calendars are formatted with the shared dd-MM-yyyy hh:mm:ss pattern of
					// this class.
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
					requestStatmentList = destObject;
				} catch (NumberFormatException e) {
					requestStatmentList = destObject;
				}

				logger.info("Error code get from service : " + serviceRs.getErrorCode());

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
				// callDetailsPojo must be set before any service method runs. Every path here,
				// including the error path, reads its call unique id.
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime,
						responsetime);

			} else {
				logger.info("reply got from backend in getCardDetailsV2 method is null for customer :  " + customerNo);

				// A null reply is not treated as an error. It is saved with a null error code and
				// the text "NULL", and the caller gets an empty CreditCardPojo.
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getCardDetailsV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			// Both timestamps are taken at catch time because the request time is out of scope
			// here. "999999" is the error code recorded for a transport failure.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(
					System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			// Only the exception message is carried into BajServiceException. The failure is
			// logged and saved before this throw, so callers must not log it again as a new event.
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}

	@Override
	public CardSummaryResult getCardsSummary(String customerNo) throws BajServiceException {
		// Always returns null, so callers must handle a null result.
		return null;
	}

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
					// Elements of any other type in the message are skipped. They appear neither
					// in the result nor in the saved response.
					if (o instanceof CreditCard) {
						CreditCard accountList = (CreditCard) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						CreditCardPojo destObject = mapper.map(accountList, CreditCardPojo.class);
						requestStatmentList.add(destObject);
						// Each entry begins with "accountList =" and entries are appended with no
						// separator. That prefix is the only boundary between cards in the saved
						// response.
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

				// A null reply leaves the returned list empty rather than throwing. Callers cannot
				// tell it apart from a customer with no cards.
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

	@Override
	public List<CustomerProductPojo> getCustomerProduct(String customerNo, String channel) throws BajServiceException {
		List<CustomerProductPojo> requestStatmentList = new ArrayList<CustomerProductPojo>();
		String service = "getCustomerProduct";
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR";
		String response = "";
		try {
			logger.info("Requesting getCustomerProduct for customer : " + customerNo);

			if (bajServices == null) {
				// The account services client is created on first use, separately from the credit
				// card client.
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());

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

	@Override
	public List<LoanEnqueryPojo> getLoanEnquery(String customerNo, String channel) throws BajServiceException {
		List<LoanEnqueryPojo> requestStatmentList = new ArrayList<LoanEnqueryPojo>();
		String service = "getLoanEnquery";
		String request = "customerNo" + " = " + customerNo + ", " + "channel" + " = " + "IVR";
		String response = "";
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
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
							// All three amounts are parsed before any is written back. If one
							// fails to parse, none of the three is reformatted and the entry is
							// added with the raw strings. Trimming first lets padded values such
							// as " 1500.75 " parse.
							Double tempLoanAmount = Double.valueOf(destObject.getLoanAmount().trim()).doubleValue();
							Double tempLoanNextAmount = Double.valueOf(destObject.getLoanNextAmount().trim()).doubleValue();
							Double tempLoanOutStandingBalance = Double.valueOf(destObject.getLoanOutStandingBalance().trim()).doubleValue();

							// "#,###,###.00" groups by thousands and keeps two decimals, so
							// 1234567.5 becomes "1,234,567.50". Zero becomes ".00" and 0.5 becomes
							// ".50", because the pattern has no required integer digit.
							String LoanAmount = formatter.format(tempLoanAmount);
							String LoanNextAmount = formatter.format(tempLoanNextAmount);
							String LoanOutStandingBalance = formatter.format(tempLoanOutStandingBalance);

							destObject.setLoanAmount(LoanAmount);
							destObject.setLoanNextAmount(LoanNextAmount);
							destObject.setLoanOutStandingBalance(LoanOutStandingBalance);
							requestStatmentList.add(destObject);
						} catch (NumberFormatException e) {
							// An entry that fails to parse is still returned, in its unformatted
							// form.
							requestStatmentList.add(destObject);
						}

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

	@Override
	public CardTransactionHistoryResult getTransactionHistory(String customerNo, String cardRefNo, Calendar dateFromTransaction, Calendar dateToTransaction,
			int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType) throws BajServiceException {
		// Always returns null, so callers must handle a null result.
		return null;
	}

}
