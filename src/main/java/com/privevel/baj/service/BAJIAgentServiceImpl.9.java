package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.SADADProfilePojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.IVAccountList;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.SADADProfile;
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
 * Implementation of BAJIAgentService.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	/**
	 * Both backend stubs start null and are created on first use by the method that needs them.
	 * bajServices serves sendSMS, setATMCardStatus and getBriefAccount, and sadadServices serves
	 * the others.
	 */
	private BAJServicesSoap bajServices;
	private SadadServicesSoap sadadServices;
	/**
	 * Must be set before any service method is called, because every path, including the error
	 * path, reads its call unique id for saveLogs.
	 */
	private BAJCallDetailsPojo callDetailsPojo;
	
	/**
	 * Shared by every call on this instance, and only getBillsListSpecific uses it.
	 * SimpleDateFormat keeps mutable state, so concurrent calls must not format through it at
	 * once. The "hh" pattern is a 12-hour clock with no AM/PM marker, so a due time of 14:05:09 is
	 * shown as 02:05:09.
	 */
	DateFormat dateformatter=new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
	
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
		List<SADADProfilePojo> requestStatmentList = new ArrayList<SADADProfilePojo>();
		String service = "getSADADCustomerProfile";
		// The logged request always says IVR, whatever channel was passed; the real channel value
		// goes only to the backend.
		String request = new StringBuilder().append("customerNo = ")
				.append(customerNo).append(", channel = IVR")
				.append(" officialId = ").append(officialID).toString();

		String response = "";

		try {

			logger.info(new StringBuilder().append(
					"Requesting getSADADCustomerProfile for customer : ")
					.append(customerNo).toString());
			// The stub is created lazily and reused by later calls on this instance.
			if (this.sadadServices == null) {
				initizileSadadServices();
			}

			// The two timestamps bracket only the remote call, so the logged duration covers the
			// backend round trip and not the mapping or logging.
			Date requesttime = new Date(System.currentTimeMillis());

			com.privevel.services.sadadservices.ServiceRs serviceRs = this.sadadServices
					.getSADADCustomerProfile(customerNo, channel, officialID);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				// Runs before the reply is mapped or logged, so it sees the raw reply first.
				handleSadadServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				// Entries of any other type, and null entries, fail the instanceof test and are
				// skipped. The returned list holds only the SADADProfile entries.
				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof SADADProfile) {
						SADADProfile accountList = (SADADProfile) o;
						
						//using dozer for mapping
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				        // Dozer copies matching properties into a new pojo, so the returned list
				        // does not share objects with the SOAP reply.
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
						// Each record starts with "accountList =" and is appended with no
						// separator, so several records sit back to back in one log string.
						response += tmp;
					}
				}

				logger.info(new StringBuilder().append(
						"Error code get from getSADADCustomerProfile service : ")
						.append(serviceRs.getErrorCode()).toString());

				// The error code is logged as the reply gave it. A non-zero code still returns the
				// mapped list normally.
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
			// A null reply is saved with a null error code and the text "NULL". The caller gets an
			// empty list, the same as a reply with no profiles.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", null,
					request, "NULL", requesttime, responsetime);
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error(new StringBuilder()
					.append("Error in getSADADCustomerProfile method : for Customer: ")
					.append(customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			// Remote failures are saved under error code 999999. Both timestamps are taken at this
			// point, so the logged duration is about zero and not the time spent waiting.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			// Only the message goes into BajServiceException. The stack trace is kept only in the
			// logger.error call above.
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
				handleSadadServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);

				// The payment returns normally whatever error code the reply carries. Nothing here
				// acts on the code beyond logging it.
				logger.info(new StringBuilder().append(
						"Error code get from service : ").append(
						serviceRs.getErrorCode()).toString());

				// For calls that return no records, the log response is built only from the error
				// code and the three descriptions.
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

				// With a null reply the method still returns normally, so to the caller it looks
				// the same as a completed payment. Only the saved log shows "NULL".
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
			// Same rule as the other methods: code 999999, near-zero duration, and the caller gets
			// BajServiceException with the remote message.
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
		
		// From here on customerNo is always empty, so the backend call, the logger and saveLogs
		// never receive the caller's value.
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

			// The customerNo sent here is the emptied value, not the argument.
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
				// A null reply is logged, and the method returns without an exception.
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

			// The status change is sent once. A RemoteException is reported to the caller and the
			// call is not retried.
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
				// A null reply returns normally, the same as a successful status change.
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
		// The list is returned empty when the reply is null or holds no BillRecord entries.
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
				// Runs before any bill is mapped, as in getSADADCustomerProfile.
				handleSadadServicesResponse(serviceRs, request, service,customerNo, requesttime, responsetime);
				// Non-BillRecord and null entries are skipped.
				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof BillRecord) {
						BillRecord accountList = (BillRecord) o;
						
						//using dozer for mapping
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				        BillRecordPojo destObject = mapper.map(accountList, BillRecordPojo.class);
				        // Every mapped bill must carry a due date. A null Calendar throws
				        // NullPointerException, which the RemoteException handler does not catch,
				        // so neither saveLogs call runs for that request.
				        Calendar cal=destObject.getDueDate();
				        // The result has the form dd-MM-yyyy hh:mm:ss and is stored next to the
				        // Calendar as the display value.
				        String dueDateToView = dateformatter.format(cal.getTime());
				        destObject.setDueDateToView(dueDateToView);
				        // Debug output only; it prints the same formatted value twice along with
				        // the raw Date.
				        logger.debug(dueDateToView+"\n\n\n\n\n"+cal.getTime()+"\n\n"+dateformatter.format(cal.getTime()));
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
						// Bills are concatenated without a separator; the DueDate part prints the
						// Calendar from the SOAP object, not the formatted view.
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

			// The backend operation is briefAccounts, but logs are saved under the service name
			// getBriefAccount.
			ServiceRs serviceRs = this.bajServices
					.briefAccounts(customerNo, channel);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				handleAccountServicesResponse(serviceRs, request, service,
						customerNo, requesttime, responsetime);
				// Only IVAccountList entries are mapped; anything else in the reply is skipped.
				Object[] objs = serviceRs.getMsg();
				for (Object o : objs) {
					if (o instanceof IVAccountList) {
						IVAccountList accountList = (IVAccountList) o;


						//using dozer for mapping
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				        // Each account becomes a new IVAccountListPojo built by Dozer.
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
			// A null reply gives an empty list and a saved log with error code null and response
			// "NULL".
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", null,
					request, "NULL", requesttime, responsetime);
			return requestStatmentList;
		} catch (RemoteException e) {
			logger.error(new StringBuilder()
					.append("Error in getBriefAccount method :for Customer: ")
					.append(customerNo).append("\n ").append(e.getMessage())
					.toString(), e);
			// Remote failures are saved as 999999 with both timestamps taken now, then rethrown as
			// BajServiceException.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999", request,
					e.getMessage(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	
}
