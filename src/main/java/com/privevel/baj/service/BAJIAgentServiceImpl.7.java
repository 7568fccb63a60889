package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.AFSInterfaceSoap;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Agent service implementation. Calls the account, credit card and beneficiary back-end
 * services, checks the reply of each service family and logs each request and reply.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);
	
	/**
	 * Created on first use by the account and beneficiary methods when still null.
	 */
	private BAJServicesSoap bajServices;
	
	/**
	 * Created on first use by transferCashV2 when still null.
	 */
	private AFSInterfaceSoap afsServices;

	/**
	 * Every logging path, including the catch blocks, reads the call unique id from this object.
	 * It must be set before any service method runs, or logging ends in a NullPointerException.
	 */
	private BAJCallDetailsPojo callDetailsPojo;
	
	/* 
	 * transferCashV2
	 */
	@Override
	public void transferCashV2(String customerNo, String cardRefNo,
			String toAccountNumber, BigDecimal amount, String channel,
			String languagePref) throws BajServiceException {

		String service = "transferCashV2";
		
		// This text goes only to the saved log. It is built before the try block so the catch
		// block can record it too.
		String request= "customerNo = "+customerNo+", channel = IVR"+" cardRefNo = "+cardRefNo+" toAccountNumber = "+toAccountNumber+" amount = "+amount+" languagePref = "+languagePref;
		
		String response = "";
		
		try {
			
			logger.info("Requesting transferCashV2 for customer : "+customerNo);
			
			// The credit card client is created on first use and reused afterwards.
			if (afsServices == null)
				initizileCreditCardServices();

			// Both times are taken around the remote call only, so the logged span covers the
			// back-end round trip and not the client setup above.
			Date requesttime = new Date(System.currentTimeMillis());

			// / invoke Webservice
			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.transferCashV2(customerNo,
					cardRefNo, toAccountNumber, amount, channel, languagePref);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				
				// This check runs before the success log below. On a failing code it saves its own
				// log entry and throws, so each call stores one entry and the success entry is
				// written only for "0" or "0000". Its BajServiceException is not caught by the
				// RemoteException block and passes straight out.
				handleCreditServicesResponse(serviceRs, request, service , customerNo , requesttime , responsetime);

				logger.info("Error code get from transferCashV2 service : "
						+ serviceRs.getErrorCode());
				// Reply text for the log with fields separated by "|", e.g. "ErrorCode =
				// 0|MsgDescription = ...|ClientARDesc = ...|ClientENDesc = ...".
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

				// A null reply is only recorded, with "NULL" as both code and reply text. No
				// exception is raised and the method returns normally.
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

			// The request time is declared inside the try block, so this entry uses the catch time
			// for both start and end and its span is zero. "999999" is the code this class records
			// when the remote call itself fails.
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
					customerNo, service, "IVR", "999999",
					request, e.getMessage(), new Date(
							System.currentTimeMillis()), new Date(
							System.currentTimeMillis()));
			
			// Only the message is passed on and the RemoteException is not attached as a cause, so
			// its stack trace survives only in the logger.error call above.
			throw new BajServiceException(e.getMessage());
		}
		
		
	}
	
	
	
	/*  
	 * unBlockATMCard
	 */
	@Override
	public void unBlockATMCard(String customerNo, String channel,
			String cardBin, String cardHolder) throws BajServiceException {

		String service = "unBlockATMCard";

		String request = "customerNo = " + customerNo + ", channel = IVR"
				+ " cardBin = " + cardBin + " cardHolder = " + cardHolder;
		
		String response = "";

		try {
			logger.info("Requesting unBlockATMCard for customer : "+customerNo);
			
			// The account client is created on first use and reused by all account and beneficiary
			// methods.
			if (bajServices == null)
				initizileAccountServices();

			Date requesttime = new Date(System.currentTimeMillis());

			// / invoke Webservice
			ServiceRs serviceRs = bajServices.unBlockATMCard(customerNo,
					channel, cardBin, cardHolder);

			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				
				// Throws after saving its own entry on a failing code, so the success entry below
				// is reached only for "0" or "0000".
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

	@Override
	public BillerRecord[] yGB2(String customerNo, String channel,
			String languagePref) throws BajServiceException {
		return null;
	}

	

	@Override
	public BillRecord[] yGBList(String userID, String languagePref)
			throws BajServiceException {
		return null;
	}

	
	//Handle reply from service
		private void handleAccountServicesResponse(ServiceRs serviceRs , String request , String service , String customerId , Date request_time , Date response_time) throws BajServiceException
		{
			
			// Success is an error code of "0" or "0000" after trimming the spaces around it, so "
			// 0000 " passes while "00" or "000" does not. Any other code is logged here with the
			// full reply object and turned into a BajServiceException. The code must be non-null,
			// since trim is called on it directly.
			if (!("0".equalsIgnoreCase(serviceRs.getErrorCode().trim()) || "0000".equalsIgnoreCase(serviceRs.getErrorCode().trim()))) 
			{
				
				logger.error("Exception In Baj Services "
						+ " Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientENDesc());
				// The full reply object is appended after "||" so the saved log keeps every field
				// the back end returned.
				String response =" Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientENDesc() + "||SErvice Object : ||"+serviceRs.toString();
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerId, service, "IVR",
						serviceRs.getErrorCode(), request, response,
						request_time,
						response_time);
				
				// The thrown message holds only the code and the English client text. The message
				// description and the full reply object go only to the saved log.
				throw new BajServiceException(" Error Code "
						+ serviceRs.getErrorCode() + "  : "
						+ serviceRs.getClientENDesc());

			}
		}
		
		
		//Handle reply from service
		private void handleCreditServicesResponse(com.privevel.services.creditcards.ServiceRs serviceRs , String request , String service , String customerId , Date request_time , Date response_time) throws BajServiceException
		{
			
			// Same success rule as the account handler, applied to the credit card reply type:
			// only "0" or "0000" after trimming counts as success, and anything else is logged
			// here and thrown. The error code must be non-null.
			if (!("0".equalsIgnoreCase(serviceRs.getErrorCode().trim()) || "0000".equalsIgnoreCase(serviceRs.getErrorCode().trim()))) 
			{
				
				logger.error("Exception In Credit Card Services "
						+ " Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientENDesc());
				
				
				String response =" Error Code " + serviceRs.getErrorCode()
						+ "  Message Desc : " + serviceRs.getMsgDescription()
						+ " ClientEnDesc : " + serviceRs.getClientENDesc()
						+ " ClientArDesc : " + serviceRs.getClientENDesc() + "||SErvice Object : ||"+serviceRs.toString();
				
				// / Log
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
						customerId, service, "IVR",
						serviceRs.getErrorCode(), request, response,
						request_time,
						response_time);
				
				
				throw new BajServiceException(" Error Code "
						+ serviceRs.getErrorCode() + "  : "
						+ serviceRs.getClientENDesc());
			}
		}
 	
		//Handle reply from service
				private void handleSadadServicesResponse(com.privevel.services.sadadservices.ServiceRs serviceRs , String request , String service , String customerId , Date request_time , Date response_time) throws BajServiceException
				{
					
					// Same success rule for the Sadad reply type: only "0" or "0000" after
					// trimming counts as success, and anything else is logged here and thrown. The
					// error code must be non-null.
					if (!("0".equalsIgnoreCase(serviceRs.getErrorCode().trim()) || "0000".equalsIgnoreCase(serviceRs.getErrorCode().trim()))) 
					{
						
						logger.error("Exception In Sadad Services "
								+ " Error Code " + serviceRs.getErrorCode()
								+ "  Message Desc : " + serviceRs.getMsgDescription()
								+ " ClientEnDesc : " + serviceRs.getClientENDesc()
								+ " ClientArDesc : " + serviceRs.getClientENDesc());
						
						String response =" Error Code " + serviceRs.getErrorCode()
								+ "  Message Desc : " + serviceRs.getMsgDescription()
								+ " ClientEnDesc : " + serviceRs.getClientENDesc()
								+ " ClientArDesc : " + serviceRs.getClientENDesc()+ "||SErvice Object : ||"+serviceRs.toString();
						
						// / Log
						BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(),
								customerId, service, "IVR",
								serviceRs.getErrorCode(), request, response,
								request_time,
								response_time);
						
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
							
							// Throws after saving its own entry on a failing code, so the success
							// entry below is reached only for "0" or "0000".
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

							// A null reply is recorded with "NULL" as code and text, and the
							// method returns normally without an exception.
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
							// Throws after saving its own entry on a failing code, so only "0" or
							// "0000" reaches the success entry below.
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
							// Throws after saving its own entry on a failing code, so only "0" or
							// "0000" reaches the success entry below.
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
							// Throws after saving its own entry on a failing code, so only "0" or
							// "0000" reaches the success entry below.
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
				
				

}
