package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.SMSRetreivalPojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.SMSRetreival;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.TransactionResult;
import com.privevel.services.sadadservices.SadadServicesSoap;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import org.apache.log4j.Logger;
import org.dozer.DozerBeanMapperSingletonWrapper;
import org.dozer.Mapper;

/**
 * Implements BAJIAgentService by calling the bank and SADAD SOAP services. Every call records one
 * log entry through BAJLogHandler.saveLogs, tagged with the current call's unique id and the
 * channel "IVR".
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {
	
	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	
	/**
	 * Created on first use by initizileAccountServices() and then reused by all account, statement
	 * and SMS methods.
	 */
	private BAJServicesSoap bajServices;
	/**
	 * Created on first use by initizileSadadServices() and used only by paySADADBill.
	 */
	private SadadServicesSoap sadadServices;
	
	/**
	 * Every saveLogs call reads the call unique id from here, on success, null-reply and
	 * RemoteException paths alike. It must be set before any service method is invoked, or logging
	 * throws a NullPointerException.
	 */
	private BAJCallDetailsPojo callDetailsPojo;
	
	@Override
	public void paySADADBill(String customerNo, String channel, String IDNumber, String IDType, String languagePref, BigDecimal amountToPay,
			String bankAccount, String billerId, String billingAccount, String serviceTypeId) throws BajServiceException {
		
		
		String service="paySADADBill";
		// The logged request always records "channel = IVR", whatever channel argument is passed.
		// IDType is sent to the service but is not part of this string.
		String request= "customerNo = "+customerNo+", channel = IVR" + 
				" IDNumber = "+IDNumber+" languagePref = "+languagePref+" amountToPay = "+amountToPay+" bankAccount = "+bankAccount+
				" billerId = "+billerId+" billingAccount = "+billingAccount+" serviceTypeId = "+serviceTypeId;
		String response = "";
		
		try {
			
			logger.info("Requesting paySADADBill for customer : " + customerNo);
			
			// Created lazily here rather than in a constructor, so the first call of each kind
			// pays the setup cost.
			if (sadadServices == null)
				initizileSadadServices();
			
			// The time is captured just around the remote call, so requesttime to responsetime
			// measures only the backend round trip.
			Date requesttime= new Date(System.currentTimeMillis());
			com.privevel.services.sadadservices.ServiceRs serviceRs = sadadServices.paySADADBill(customerNo, channel, IDNumber, IDType, languagePref, amountToPay, bankAccount,
					billerId, billingAccount, serviceTypeId);
            Date responsetime= new Date(System.currentTimeMillis());
            // A null reply is logged with both error code and response set to the literal "NULL"
            // and returns normally. It is not treated as a failure, so the caller cannot tell it
            // apart from success.
            if (serviceRs !=null)
   			{	
            	// Runs the shared SADAD response handler before the reply is logged. This ordering
            	// means anything the handler throws skips the log entry below.
            	this.handleSadadServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
            	logger.info("Error code get from service : " + serviceRs.getErrorCode());
               	    // Log format is pipe-separated key=value pairs. For example: "ErrorCode =
               	    // 0|MsgDescription = ...|ClientARDesc = ...|ClientENDesc = ...".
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
			// requesttime and responsetime are scoped inside the try block, so both timestamps
			// here are taken at catch time and the logged duration is effectively zero.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service,"IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}
	
	
	@Override
	public SMSRetreivalPojo retreiveSMSStatus(String customerNo, String channel) throws BajServiceException {
		// Returned as-is, with unset fields, when the backend reply is null. Callers get an empty
		// pojo rather than null.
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
				// The account-service handler runs before the payload is read, so its side effects
				// happen even if mapping fails below.
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);
				// Assumes getMsg() returns a non-empty array whose first element is an
				// SMSRetreival. A null or empty array, or another element type, throws an
				// unchecked exception that this method's catch does not handle, so nothing is
				// logged.
				Object[] objs = serviceRs.getMsg();
				SMSRetreival profile = (SMSRetreival)objs[0]; 
				// Dozer copies matching properties from the SOAP SMSRetreival into the local
				// SMSRetreivalPojo. This keeps the generated service type out of callers' hands.
				Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
				requestStatmentList = mapper.map(profile,SMSRetreivalPojo.class);
		        // The response logged here is built from the profile fields, not from the
		        // ServiceRs error description used by the other methods.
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
	
	@Override
	public void sendAccountStatementbyEmail(String customerNo, String channel, String accountNumber, String fromDate, String todate, String email) throws BajServiceException {
		String service="sendAccountStatementbyEmail";
		// The logged request omits todate, although it is passed to the service.
		String request= "customerNo = "+customerNo+", channel = IVR"+" accountNumber = "+accountNumber+" fromDate = "+fromDate+" email = "+email;
		String response = "";
		
		try {
			
			logger.info("Requesting sendAccountStatementbyEmail>>>>> for customer : " + customerNo);
			
			if (bajServices == null)
				initizileAccountServices();
			
			Date requesttime= new Date(System.currentTimeMillis());
			// Dates are passed through as strings, with no parsing or range check here. Format and
			// ordering are left to the backend.
			ServiceRs serviceRs = bajServices.sendAccountStatementbyEmail(customerNo, channel, accountNumber, fromDate, todate, email);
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

	@Override
	public void sendAccountStatementbyFax(String customerNo, String channel, String accountNumber, String fromDate, String todate, String faxNo) throws BajServiceException {
		
		String service="sendAccountStatementbyFax";
		// As with the email variant, todate is sent to the service but is not included in the
		// logged request.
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

	

	@Override
	public void sendAccountStatementbyMail(String customerNo, String channel, String accountNumber, String fromDate, String todate) throws BajServiceException {
		
		String service="sendAccountStatementbyMail";
		// This variant logs todate but has no delivery address in its arguments, so nothing
		// besides account and dates is recorded.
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
	
	@Override
	public void sendCreditCardStatementbyFax(String customerNo, String channel, String accountNumber, String faxNo) throws BajServiceException {
		
		
		String service="sendCreditCardStatementbyFax";
		// Only accountNumber and faxNo are forwarded; there is no date range for credit card
		// statements.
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
	
	@Override
	public void setSMSService(String customerNo, String channel, String action) throws BajServiceException {
		
		
		String service="setSMSService";
		// action is forwarded unchanged and also written into the log, so its accepted values are
		// defined by the backend.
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


	@Override
	public TransactionResult transferCash(String customerNo, String cardRefNo, String toAccountNumber, BigDecimal amount)
			throws BajServiceException {
		return null;
	}
}
