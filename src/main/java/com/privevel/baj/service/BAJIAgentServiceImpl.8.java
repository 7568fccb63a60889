package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.IBANPojo;
import com.privevel.baj.pojo.bajservices.IPOListPojo;
import com.privevel.baj.pojo.bajservices.OTPMobilePojo;
import com.privevel.baj.pojo.sadadservices.SADADInqueryStatusPojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.IBAN;
import com.privevel.services.bajservices.OTPMobile;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.sadadservices.SADADInqueryStatus;
import com.privevel.services.sadadservices.SadadServicesSoap;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.dozer.DozerBeanMapperSingletonWrapper;
import org.dozer.Mapper;

// Service methods that call the account and SADAD back-end services, log each call, and map replies.
public class BAJIAgentServiceImpl implements BAJIAgentService {

	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	/**
	 * Null until the first account-service call creates it through initizileAccountServices, then
	 * reused by later calls on this instance.
	 */
	private BAJServicesSoap bajServices;
	/**
	 * Null until the first SADAD call creates it through initizileSadadServices, then reused by
	 * later calls on this instance.
	 */
	private SadadServicesSoap sadadServices;
	/**
	 * Supplies the call unique id that keys every saveLogs row written by this class.
	 */
	private BAJCallDetailsPojo callDetailsPojo;

	/**
	 * Fetches the IBAN for one account. When the back end replies with null, this returns an empty
	 * IBANPojo rather than null.
	 */
	@Override
	public IBANPojo getIBAN(String customerNo, String channel,
			String accountNo) throws BajServiceException {

		IBANPojo requestStatmentList = new IBANPojo();
		String service = "getIBAN";
		// The logged request text and the channel column of the log row always say IVR. The
		// channel argument is passed only to the back end.
		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " accountNo = " + accountNo;
		String response = "";

		try {

			logger.info("Requesting getIBAN for customer : " + customerNo);

			// The stub is created lazily here, so each method must check before its first remote
			// call.
			if (bajServices == null)
				initizileAccountServices();
			// The two timestamps bracket only the remote call, so the logged interval is back-end
			// time alone.
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.getIBAN(customerNo, channel,
					accountNo);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				// Runs before the reply body is read, so it sees every non-null reply, including
				// ones whose message array turns out unusable below.
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				Object[] objs = serviceRs.getMsg();
				// The first message element must be an IBAN. An empty array throws
				// ArrayIndexOutOfBoundsException and another type throws ClassCastException. Only
				// RemoteException is caught, so either one leaves the method without a saveLogs
				// row.
				IBAN profile = (IBAN) objs[0];
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				// Replaces the empty default, so a non-null reply always yields a freshly mapped
				// pojo.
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

				// A null reply is still logged, with a null error code and the literal response
				// text "NULL".
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerNo, service, "IVR", null,
						request, "NULL", requesttime, responsetime);

			}

			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error("Error in getIBAN method : for Customer: "
					+ customerNo + "\n " + e.getMessage(), e);
			// A remote failure is logged under the fixed code 999999. Both timestamps are taken
			// here at catch time, so this row shows no real call duration.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			// Only the message is carried into BajServiceException; the RemoteException itself is
			// passed only to the logger.
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * Fetches the mobile number used for OTP. It follows the same reply, null and failure handling
	 * as getIBAN.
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
				// The first message element must be an OTPMobile; an empty array or another type
				// escapes uncaught, as in getIBAN.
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
	 * Returns nothing. The reply's error code and descriptions go into the saved log row rather
	 * than back to the caller.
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

				// Logged as pipe-separated fields, for example "ErrorCode = X|MsgDescription =
				// Y|ClientARDesc = ...|ClientENDesc = ...".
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
	 * Sends the OTP SMS with the same logging pattern as sendIBANSMS.
	 */
	@Override
	public void sendOTPMobileSMS(String customerNo, String channel, int id,
			int langId, String mobileNo, String source)
			throws BajServiceException {

		String service = "sendOTPMobileSMS";
		// The id argument is sent to the back end but is left out of the logged request text.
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

	public static void main(String args[]) {

		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		new SimpleDateFormat("yyyy-MM-dd");
		System.out.println(c.getTime());

	}

	/**
	 * Registers a local beneficiary. Any outcome code is reported only through the log row, as in
	 * sendIBANSMS.
	 */
	@Override
	public void addLocalBenefeciary(String customerNo, String channel,
			String beneficiaryFirstName, String beneficiaryFatherName,
			String beneficiaryFamilyName, String beneficiaryShortDesc,
			String bankName, String IBAN, String currency, String benefStatus)
			throws BajServiceException {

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

	@Override
	public ServiceRs getIPOInfo(String customerNo, String channel,
			String accounNo, String symbol, int noOfShares)
			throws BajServiceException {

		return null;
	}

	@Override
	public List<IPOListPojo> getIPOList(String customerNo, String channel,
			String status) throws BajServiceException {

		return null;
	}

	/**
	 * Requests an additional account for the customer with the same call, log and failure pattern
	 * as the other account-service methods.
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
	 * Returns one pojo per SADADInqueryStatus in the reply. The list is empty, never null, when
	 * the reply is null or holds no such entries.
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

			// SADAD calls use their own stub, initialised separately from the account-service
			// stub.
			if (sadadServices == null)
				initizileSadadServices();

			Date requesttime = new Date(System.currentTimeMillis());
			// Fully qualified because the account-service ServiceRs is the imported one; the two
			// types are distinct.
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.getBillInqueryStatus(customerNo, channel, billAccount, officialId, dtFrom, dtTo);
			Date responsetime = new Date(System.currentTimeMillis());
			if (serviceRs != null) {
				handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();
				// Elements of other types are skipped, and the list keeps the reply's order. A
				// null message array throws NullPointerException here, and that exception is not
				// caught.
				for (Object o : objs) {
					if (o instanceof SADADInqueryStatus) {
						SADADInqueryStatus accountList = (SADADInqueryStatus) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						SADADInqueryStatusPojo destObject = mapper.map(accountList, SADADInqueryStatusPojo.class);
						requestStatmentList.add(destObject);

						String tmp = "accountList =" + accountList.toString() + "| BillingAccount = " + accountList.getBillingAccount() + "|BNKPTN = " + accountList.getBNKPTN() + "|Current_Amount = " + accountList.getCurrent_Amount() + "|CustAccountNo = " + accountList.getCustAccountNo() + "|CustOfficial_Id = "
								+ accountList.getCustOfficial_Id() + "|CustOfficialIdType_Id = " + accountList.getCustOfficialIdType_Id() + "|PaymentStatusCode_ID = " + accountList.getPaymentStatusCode_ID() + "|Process_Date = " + accountList.getProcess_Date();
						// Entries are appended with no separator, so one entry's last field runs
						// straight into the next entry's "accountList =".
						response += tmp;

					}
				}

				logger.info("Error code get from getBillInqueryStatus service : " + serviceRs.getErrorCode());

				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);

			} else {
				logger.info("reply got from backend in getBillInqueryStatus method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", null, request, "NULL", requesttime, responsetime);
			}

			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error("Error in getBillInqueryStatus method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			// Same failure logging as the account-service methods: fixed code 999999, timestamps
			// taken at catch time, only the message rethrown.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}


}
