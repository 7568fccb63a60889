package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.ChequeBookStatusPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.creditcards.AuthorizedTransactionPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.ChequeBookStatus;
import com.privevel.services.bajservices.IVAccountList;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.AFSInterfaceSoap;
import com.privevel.services.creditcards.AuthorizedTransaction;
import com.privevel.services.creditcards.AuthorizedTransactionsResult;
import com.privevel.services.creditcards.CardDetailsResult;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;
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
 * Each method builds its client on first use, makes one backend call, maps the reply messages into
 * pojos with Dozer, and saves one log record keyed by the call's unique id. A remote failure is
 * logged with code 999999 and rethrown as BajServiceException.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	private BAJServicesSoap bajServices;
	private SadadServicesSoap sadadServices;
	private AFSInterfaceSoap afsServices;
	private BAJCallDetailsPojo callDetailsPojo;
	/**
	 * Shared by every method on this instance for the *ToView strings. The pattern is
	 * day-month-year, then hour:minute:second, in the formatter's default time zone.
	 */
	DateFormat dateformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
	
	@Override
	public List<IVAccountListPojo> getAccountList(String customerNo, String channel) throws BajServiceException {
		List<IVAccountListPojo> requestStatmentList = new ArrayList<IVAccountListPojo>();
		String service = "getAccountList";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR";
		String response = "";
		
		// The pattern has no required integer digit. 1234567.5 becomes "1,234,567.50", while 0.5
		// becomes ".50".
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		try {
			logger.info("Requesting getAccountList for customer : "+customerNo);
			// The client is created only while the field is null and is then reused by later calls
			// on this instance.
			if(this.bajServices == null){
				initizileAccountServices();
			}
			// The request and response times surround only the remote call. They are what saveLogs
			// records as its duration.
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getAccountList(customerNo, channel);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				// Runs before any message is mapped, with the same request text and times later
				// passed to saveLogs.
				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				// Messages of any other type are skipped. An empty message array gives an empty
				// list, and the error code is still logged.
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof IVAccountList) {
						IVAccountList accountList = (IVAccountList) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						IVAccountListPojo destObject = mapper.map(accountList, IVAccountListPojo.class);
						try{
							BigDecimal tempAuthorizationAmount = destObject.getAccBalance();
							logger.debug("Previous amount before conversion Balance = " + tempAuthorizationAmount);
							// On NumberFormatException the pojo is still added below, only without
							// its display balance.
							String AuthorizationAmount = formatter.format(tempAuthorizationAmount);
							logger.debug("Previous amount after conversion = " + AuthorizationAmount);
							destObject.setAccountBalanceToView(AuthorizationAmount);
							requestStatmentList.add(destObject);
						}catch (NumberFormatException e) {
								requestStatmentList.add(destObject);
							}
							
							// Records are appended with no separator between them, so the logged
							// response is one continuous string.
							String tmp = "accountList ="+accountList.toString()+"| AccountNo = "+accountList.getAccountNo()+"|AccountCurrency = " + accountList.getAccountCurrency()
							+ "|AccountType = "+ accountList.getAccountType()+ "|ActiveStatus = "+accountList.getActiveStatus() + "|BlockStatus = "+accountList.getBlockStatus() +
							"|ClosedStatus = "+accountList.getClosedStatus();
						
						response += tmp;
							
						}
					
				}
				
				logger.info("Error code get from service : "+serviceRs.getErrorCode());
				
				// callDetailsPojo must be non-null before any method here reaches its log step.
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in getAccountList method is null for customer :  "+ customerNo);
				// A null reply is not an error here. It is logged with code "NULL" and an empty
				// list is returned.
				BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "NULL", request, "NULL", requesttime, responsetime);
			}
		} catch (RemoteException e) {
			logger.error("Error in getAccountList method :for Customer: "+ customerNo+"\n "+e.getMessage(),e);
			// Both times are taken inside the catch, so the logged duration for a failed call is
			// close to zero rather than the real call time.
			BAJLogHandler.saveLogs(this.callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			// Only the message text of the RemoteException is carried into BajServiceException.
			throw new BajServiceException(e.getMessage());
		}
		return requestStatmentList;
	}
	
	@Override
	public AuthorizedTransactionsResult getAuthorizedTransactions(String customerNo, String cardRefNo,
			int noOfTransactions, String transactionStatus) throws BajServiceException {
		return null;
	}

	@Override
	public List<AuthorizedTransactionPojo> getAuthorizedTransactionsV2(String customerNo,
			String cardRefNo, int noOfTransactions, String transactionStatus, String channel,String languagePref) throws BajServiceException {
		List<AuthorizedTransactionPojo> requestStatmentList = new ArrayList<AuthorizedTransactionPojo>();
		String service = "getAuthorizedTransactionsV2";
		// The logged channel is always the literal "IVR". The caller's channel argument is what
		// goes to the backend.
		String request = "customerNo = "+customerNo + ", channel = "+"IVR" + " cardRefNo = "+cardRefNo + " noOfTransactions = "+noOfTransactions + " transactionStatus = "+transactionStatus + " languagePref = "+languagePref;
		String response = "";
		
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		try {
			logger.info("Requesting getAuthorizedTransactionsV2 for customer : "	+ customerNo);
			if(this.afsServices == null){
				initizileCreditCardServices();
			}
			Date requesttime = new Date(System.currentTimeMillis());
			// This ServiceRs comes from the credit card package, not the account one imported at
			// the top.
			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.getAuthorizedTransactionsV2(customerNo, cardRefNo, noOfTransactions, transactionStatus,channel,languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleCreditServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof AuthorizedTransaction) {
						AuthorizedTransaction accountList = (AuthorizedTransaction) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						AuthorizedTransactionPojo destObject = mapper.map(accountList, AuthorizedTransactionPojo.class);
						try{
							BigDecimal tempAuthorizationAmount = destObject.getAuthorizationAmount();
							logger.debug("Previous amount before conversion Balance = " + tempAuthorizationAmount);
							String AuthorizationAmount = formatter.format(tempAuthorizationAmount);
							logger.debug("Previous amount after conversion = " + AuthorizationAmount);
							destObject.setAuthorizAmountToView(AuthorizationAmount);
							
							// Both calendars are formatted with the shared dateformatter. The
							// amount and both dates must all succeed before the pojo is added on
							// this path.
							Calendar cal1 = destObject.getAuthorizationEffectiveDate();
							Calendar cal2 = destObject.getAuthorizationTime();
							String authorizationEffectiveDateToView = dateformatter.format(cal1.getTime());
							String authorizationTimeToView = dateformatter.format(cal2.getTime());
							destObject.setAuthorizationEffectiveDateToView(authorizationEffectiveDateToView);
							destObject.setAuthorizationTimeToView(authorizationTimeToView);
							requestStatmentList.add(destObject);
						}catch (NumberFormatException e) {
							// The pojo is added without whichever display fields were not set
							// before the exception.
							requestStatmentList.add(destObject);
						}
							// The log line uses the backend object's raw amount and calendars, not
							// the formatted display strings.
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

	@Override
	public List<BillerRecordPojo> getBillers(String customerNo, String channel,String languagePref) throws BajServiceException {
		List<BillerRecordPojo> requestStatmentList = new ArrayList<BillerRecordPojo>();
		String service = "getBillers";
		String request = "customerNo = "+customerNo + ", channel = "+"IVR" + ", languagePref = "+languagePref;
		String response = "";

		try {
			logger.info("Requesting getBillers for customer : "	+ customerNo);
			if(this.sadadServices == null){
				initizileSadadServices();
			}
	
			Date requesttime = new Date(System.currentTimeMillis());
			// Uses the SADAD client, which getBillsList shares through the same lazily set field.
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.getBillers(customerNo, channel, languagePref);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				for (Object o : serviceRs.getMsg()) {
					if (o instanceof BillerRecord) {
						BillerRecord accountList = (BillerRecord) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						BillerRecordPojo destObject = mapper.map(accountList, BillerRecordPojo.class);
						// Biller records get no display formatting and are added as mapped.
						requestStatmentList.add(destObject);
						String tmp = "accountList ="+accountList.toString()+"| ID = "+accountList.getID()+"|Name = " + accountList.getName()
						+ "|PaymentTypes = "+ accountList.getPaymentTypes()+ "|ServiceTypes = "+accountList.getServiceTypes() + "|SubscriptionFields = "+accountList.getSubscriptionFields();
					
					response += tmp;
						
					}
				
			}
			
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
						// The due date has no surrounding catch. Its display string is set before
						// the record is added to the list.
						Calendar cal = destObject.getDueDate();
						String dueDateToView = dateformatter.format(cal.getTime());
						destObject.setDueDateToView(dueDateToView);
						requestStatmentList.add(destObject);
						String tmp = "accountList ="+accountList.toString()+"| ID = "+accountList.getID()+"|BillCycle = " + accountList.getBillCycle()
						+ "|BillCategory = "+ accountList.getBillCategory()+ "|BillerID = "+accountList.getBillerID() + "|BillerName = "+accountList.getBillerName() +
						"|BillingAccount = "+accountList.getBillingAccount() + "|BillNumber = "+accountList.getBillNumber() + "|CheckDigit = "+accountList.getCheckDigit() +
						"|CustomerType = "+accountList.getCustomerType() + "|ReferenceInfo = "+accountList.getReferenceInfo() + "|ServiceTypeName = "+accountList.getServiceTypeName() +
						"|ShortDescription = "+accountList.getShortDescription() + "|StatusCode = "+accountList.getStatusCode() + "|DueDate = "+accountList.getDueDate() +
						"|StatusCodeDisplayName = "+accountList.getStatusCodeDisplayName() + "|SupercedeNumber = "+accountList.getSupercedeNumber();
				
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
	
	@Override
	public com.privevel.services.sadadservices.ServiceRs getBillsListOld(String customerNo, String channel,String IDNumber, String IDType, String languagePref)
			throws BajServiceException {
		return null;
	}

	@Override
	public ChequeBookStatusPojo getBookChequeStatus(String customerNo,String channel, String accountNumber) throws BajServiceException {
		// This empty pojo is what the method returns when the backend reply is null.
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
			ServiceRs serviceRs = bajServices.getChequeBookStatus(customerNo,channel, accountNumber);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				// only the first message carries the cheque book status
				Object[] objs = serviceRs.getMsg();
				// An empty message array throws ArrayIndexOutOfBoundsException, and another first
				// type throws ClassCastException. Neither is a RemoteException, so no log record
				// is saved for them.
				ChequeBookStatus profile = (ChequeBookStatus) objs[0];
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				// Replaces the default pojo with a new mapped instance.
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

	@Override
	public CardDetailsResult getCardDetails(String customerNo, String cardRefNo)
			throws BajServiceException {
		return null;
	}

}
