package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.AOLUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.ATMCardListPojo;
import com.privevel.baj.pojo.bajservices.ATMUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.baj.util.CardStatus;
import com.privevel.services.bajservices.AOLUsageSummary;
import com.privevel.services.bajservices.ATMCardList;
import com.privevel.services.bajservices.ATMUsageSummary;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.BeneficiaryList;
import com.privevel.services.bajservices.Profile;
import com.privevel.services.bajservices.ServiceRs;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.dozer.DozerBeanMapperSingletonWrapper;
import org.dozer.Mapper;

/**
 * Each call goes to the SOAP backend once and writes one row through BAJLogHandler.saveLogs. That
 * row holds the backend error code on a reply, null on a null reply, and "999999" on a
 * RemoteException. callDetailsPojo must be set before any method runs, because every path reads
 * its call id.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {
    
	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	private BAJServicesSoap bajServices;
	private BAJCallDetailsPojo callDetailsPojo;

	@Override
	public List<BeneficiaryListPojo> beneficiariesListJOL(String customerNo,
			String channel) throws BajServiceException {
		// Stays empty after a null reply or a reply with no BeneficiaryList entries, so callers
		// cannot tell either case from a customer with no beneficiaries.
		List<BeneficiaryListPojo> requestStatmentList = new ArrayList<BeneficiaryListPojo>();

		String service = "beneficiariesListJOL";
		// The logged channel is always "IVR"; the channel argument is only passed on to the
		// backend.
		String request = "customerNo = " + customerNo + ", channel = "
				+ "IVR";
		String response = "";

		try {
			logger.info("Requesting beneficiariesListJOL for customer : "
					+ customerNo);

			// bajServices is created on first use rather than at construction.
			if (bajServices == null) {
				initizileAccountServices();
			}

			// This timestamp and the one after the call bracket only the backend call, so the
			// logged interval leaves out initialisation and mapping.
			Date requesttime = new Date(System.currentTimeMillis());
			ServiceRs serviceRs = bajServices.beneficiariesListJOL(customerNo,
					channel);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {

				// Runs on every non-null reply before its messages are read.
				handleAccountServicesResponse(serviceRs, request, service,customerNo, requesttime,responsetime);

				Object[] objs = serviceRs.getMsg();

				// Elements of other types are skipped and appear neither in the result nor in the
				// log. A null message array makes this loop throw.
				for (Object o : objs) {

					if (o instanceof BeneficiaryList) {

						BeneficiaryList accountList = (BeneficiaryList) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

						BeneficiaryListPojo destObject = (BeneficiaryListPojo) mapper.map(accountList, BeneficiaryListPojo.class);
						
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
							    // Records are appended with no separator between them.
							    response = response + tmp;
							
					
					}
				}
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
						service, "IVR", serviceRs.getErrorCode(),
						request, response, requesttime, responsetime);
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
			// Both timestamps are taken after the failure, so the logged interval is near zero
			// rather than the real call duration.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo,
					service, "IVR", "999999",
					request, e.getMessage(), 
					new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()));
			
			// Only the message is carried into BajServiceException; the stack trace survives only
			// in the log line above.
			throw new BajServiceException(e.getMessage());

		}
		
		// Reached only after a null reply, since a non-null reply returns inside the try.
		return requestStatmentList;

	}

	@Override
	public void blockATMCard(String customerNo, String channel, String cardBin,
			String cardHolder) throws BajServiceException {
		String service = "blockATMCard";
		// The reply's error code is only logged. This method returns normally whatever that code
		// is, and also when the reply is null.
		String request = "customerNo = " + customerNo + ", channel = " + "IVR" + " cardBin = "+cardBin + " cardHolder = "+cardHolder;

		try {
			logger.info("Requesting blockATMCard for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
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

	@Override
	public void checkBookRequest(String customerNo, String channel,
			String accountNumber, String branchCode) throws BajServiceException {
		String service = "checkBookRequest";
		// The reply's error code is only logged. This method returns normally whatever that code
		// is, and also when the reply is null.
		String request = "customerNo = " + customerNo + ", channel = " + "IVR" + " accountNumber = "+accountNumber + " branchCode = "+branchCode;

		try {
			logger.info("Requesting checkBookRequest for customer : " + customerNo);

			if (bajServices == null) {
				initizileAccountServices();
			}

			Date requesttime = new Date(System.currentTimeMillis());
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

	@Override
	public ProfilePojo customerProfile(String customerNo, String channel)
			throws BajServiceException {
		// Returned unfilled after a null reply.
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

					// The profile is taken from the first message element whatever the error code
					// is. An empty array or another type there throws here. Only RemoteException
					// is caught, so no log row is written in that case.
					Profile profile = (Profile) objs[0];
					
					Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

					requestStatmentList= (ProfilePojo) mapper.map(profile, ProfilePojo.class);
						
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
	
	@Override
	public AOLUsageSummaryPojo getAOLUsage(String customerNo, String channel)
			throws BajServiceException {
		// Returned unfilled after a null reply.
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

					// Same rule as in customerProfile: the first element must be an
					// AOLUsageSummary, or the call throws without saving a log row.
					AOLUsageSummary profile = (AOLUsageSummary) objs[0];
					
					Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

					requestStatmentList= (AOLUsageSummaryPojo) mapper.map(profile, AOLUsageSummaryPojo.class);
						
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

	@Override
	public ATMUsageSummaryPojo getATMCardUsage(String customerNo, String channel,
			String cardBin, String cardHolder, int days) throws BajServiceException {
		// Returned unfilled after a null reply.
		ATMUsageSummaryPojo requestStatmentList = new ATMUsageSummaryPojo();

		String service = "getATMCardUsage";
		// The logged request leaves out cardBin, cardHolder and days, although all three are sent
		// to the backend.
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

					// Same rule as in customerProfile: the first element must be an
					// ATMUsageSummary, or the call throws without saving a log row.
					ATMUsageSummary profile = (ATMUsageSummary) objs[0];
					
					Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

					requestStatmentList= (ATMUsageSummaryPojo) mapper.map(profile, ATMUsageSummaryPojo.class);
						
				logger.info("Error code get from service : "
						+ serviceRs.getErrorCode());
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

				// Elements other than ATMCardList are skipped and appear neither in the result nor
				// in the log.
				for (Object o : objs) {

					// For Cards
					if (o instanceof ATMCardList) {

						ATMCardList accountList = (ATMCardList) o;
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();

						ATMCardListPojo destObject = (ATMCardListPojo) mapper.map(accountList, ATMCardListPojo.class);
						
						// The description is looked up from the status code already copied onto
						// destObject by the mapper.
						destObject.setCardStatusDesc(CardStatus.fromCode(destObject.getCardStatus()).getDesc());
						// Builds the masked number from the trimmed bin and the suffix, e.g. bin
						// "412345 " and suffix "9876" give "412345****9876". A null bin throws
						// here.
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
		
		// Reached only after a null reply, since a non-null reply returns inside the try.
		return requestStatmentList;

	}
	
	
}
