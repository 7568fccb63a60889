package com.privevel.baj.service;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.logging.BAJLogHandler;
import com.privevel.baj.pojo.bajservices.ATMCardTHPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.ATMCardTH;
import com.privevel.services.bajservices.BAJServices;
import com.privevel.services.bajservices.BAJServicesLocator;
import com.privevel.services.bajservices.BAJServicesSoap;
import com.privevel.services.bajservices.BeneficiaryList;
import com.privevel.services.bajservices.ServiceRs;
import com.privevel.services.creditcards.AFSInterface;
import com.privevel.services.creditcards.AFSInterfaceLocator;
import com.privevel.services.creditcards.AFSInterfaceSoap;
import com.privevel.services.creditcards.TransactionResult;
import com.privevel.services.sadadservices.SadadServices;
import com.privevel.services.sadadservices.SadadServicesLocator;
import com.privevel.services.sadadservices.SadadServicesSoap;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.dozer.DozerBeanMapperSingletonWrapper;
import org.dozer.Mapper;

/**
 * Implements BAJIAgentService on top of the account, credit-card and SADAD SOAP stubs. Every call
 * records its request and response text through BAJLogHandler under the unique id of the call held
 * in callDetailsPojo.
 */
public class BAJIAgentServiceImpl implements BAJIAgentService {

	// Logger instance for writing log messages to the log file
	private static Logger logger = Logger.getLogger(BAJIAgentServiceImpl.class);

	private BAJServicesSoap bajServices;
	private SadadServicesSoap sadadServices;
	private AFSInterfaceSoap afsServices;
	private BAJCallDetailsPojo callDetailsPojo;

	DateFormat dateformatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

	/**
	 * Stubs for all three backends are created eagerly. A failure in one is logged and does not
	 * stop the others or the constructor.
	 */
	public BAJIAgentServiceImpl(BAJCallDetailsPojo callDetailsPojo) {

		this.callDetailsPojo = callDetailsPojo;
		logger.debug("BAJIAgentServiceImpl constructor");
		initizileAccountServices();
		initizileCreditCardServices();
		initizileSadadServices();

	}

	private void initizileAccountServices() {

		BAJServices servicesLocator = new BAJServicesLocator();
		try {
			bajServices = servicesLocator.getBAJServicesSoap();
		} catch (Throwable e) {
			logger.error("Exception in Initializing BAJ Services " + e.getMessage(), e);
		}

	}

	private void initizileCreditCardServices() {

		AFSInterface afsInterface = new AFSInterfaceLocator();
		try {
			afsServices = afsInterface.getAFSInterfaceSoap();
		} catch (Throwable e) {
			logger.error("Exception in Initializing AFS Services " + e.getMessage(), e);
		}

	}

	private void initizileSadadServices() {

		SadadServices sadadServicesLocator = new SadadServicesLocator();
		try {
			sadadServices = sadadServicesLocator.getSadadServicesSoap();
		} catch (Throwable e) {
			logger.error("Exception in Initializing SADAD Services " + e.getMessage(), e);
		}

	}

	/**
	 * Returns ATM card transactions mapped to ATMCardTHPojo, with amounts reformatted by currency
	 * code. The list is empty when the backend sends no matching records.
	 */
	@Override
	public List<ATMCardTHPojo> ATMCardHistory(String customerNo, String channel, String cardBin, String cardSuffix, int days) throws BajServiceException {

		List<ATMCardTHPojo> requestStatmentList = new ArrayList<ATMCardTHPojo>();
		String service = "ATMCardHistory";

		// The logged request text carries a fixed channel label. The channel argument is passed
		// only to the backend.
		String request = "customerNo = " + customerNo + ", channel = IAgent" + " cardBin = " + cardBin + " cardSuffix = " + cardSuffix + " days = " + days;
		String response = "";
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		DecimalFormat formatter1 = new DecimalFormat("#,###,###");
		DecimalFormat formatter2 = new DecimalFormat("#,###,###.000");

		try {

			logger.info("Requesting Atm Transactions : " + customerNo);
			// Stub creation in the constructor swallows failures and leaves the field null, so
			// each call retries it here before use.
			if (bajServices == null) {
				initizileAccountServices();
			}

			// requesttime and responsetime bracket only the remote call, so mapping and formatting
			// are not part of the interval saved with the log.
			Date requesttime = new Date(System.currentTimeMillis());

			ServiceRs serviceRs = bajServices.ATMCardHistory(customerNo, channel, cardBin, cardSuffix, days);
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				// This runs before the message list is read, with the same timestamps that
				// saveLogs later receives.
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				Object[] objs = serviceRs.getMsg();
				// Entries that are not ATMCardTH are skipped and add nothing to the list or the
				// logged response.
				for (Object o : objs) {

					if (o instanceof ATMCardTH) {
						ATMCardTH accountList = (ATMCardTH) o;

						// The shared Dozer mapper copies matching property names from the backend
						// record onto the pojo.
						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						ATMCardTHPojo destObject = mapper.map(accountList, ATMCardTHPojo.class);
						String tmp;
						String temp1;
						try {
							String amount = destObject.getTranAmount().trim();
							String currCode = destObject.getTrnCurrCode().trim();
							tmp = "";
							temp1 = "";
							// currencies with two decimal places
							ArrayList<String> array = new ArrayList<String>();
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
							// inputs parse: "5" becomes "05" and then ".05", and an empty amount
							// becomes ".00".
							if (array.contains(currCode)) {
								if (amount.length() == 0) {
									amount = "00" + amount;
								}
								if (amount.length() == 1) {
									amount = "0" + amount;
								}
								tmp = amount.substring(0, amount.length() - 2) + "." + amount.substring(amount.length() - 2, amount.length());
								Double temp = Double.valueOf(tmp);
								temp1 = formatter.format(temp);
							}
							// Three-decimal codes split off the last three digits, so "12345"
							// becomes "12.345". The length-1 check runs before the length-2 check,
							// so "7" becomes "007" once and is not padded again. An empty amount
							// becomes "000" and parses as zero.
							if (array2.contains(currCode)) {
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
							// Amounts for this code have no implied decimals and are only grouped,
							// so "1234567" becomes "1,234,567".
							if ("392".equals(currCode)) {
								Double temp = Double.valueOf(amount);
								temp1 = formatter1.format(temp);

							}
							// A code in none of the lists leaves temp1 empty, so the stored amount
							// becomes an empty string.
							destObject.setTranAmount(temp1);
							requestStatmentList.add(destObject);
						} catch (NumberFormatException e) {
							requestStatmentList.add(destObject);
						}

						// This text is built from the backend record rather than destObject, so
						// the logged amount is the raw value, not the formatted one.
						tmp = "accountList =" + accountList.toString() + "| Account Number = " + accountList.getAccNum() + "| CardHolder = " + accountList.getCardHolder() + "| Bin = " + accountList.getBin()
								+ "| FlIndicator = " + accountList.getFlIndicator() + "| NbrDec = " + accountList.getNbrDec() + "| PriTranCode = " + accountList.getPriTranCode() + "| RefrenceNumber = "
								+ accountList.getRefrenceNumber() + "| SecTranCode = " + accountList.getSecTranCode() + "| SequenceNumber = " + accountList.getSequenceNumber() + "| TerminalID = "
								+ accountList.getTerminalID() + "| TpName = " + accountList.getTpName() + "| TpSeqNum = " + accountList.getTpSeqNum() + "| TranAmount = " + accountList.getTranAmount() + "| TraStatuse = "
								+ accountList.getTraStatuse() + "| TrnCurrCode = " + accountList.getTrnCurrCode();

						// Records are joined with no separator between them; each segment starts
						// with "accountList =".
						response = response + tmp;
					}
				}
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);

				return requestStatmentList;

			} else {
				logger.info("reply got from backend in ATMCardHistory method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, "NULL", requesttime, responsetime);
				return requestStatmentList;
			}

		} catch (RemoteException e) {
			logger.error("Error in ATMCardHistory method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException("BackEnd Exception " + e.getMessage());
		}

	}
	
	/**
	 * Passes every argument to the backend unchanged. The amount and codes are strings and are not
	 * checked here, and nothing is returned to the caller.
	 */
	@Override
	public void accountTransfer(String customerNo, String channel, String accFrom, String currFrom, String accTo, String currTo, String transferAmount, String DBTCode, String CRDCode, String rateCode,
			String debitNarrative1, String debitNarrative2, String debitNarrative3, String debitNarrative4, String creditNarrative1, String creditNarrative2, String creditNarrative3, String creditNarrative4)
			throws BajServiceException {

		String service = "accountTransfer";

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
				this.handleAccountServicesResponse(serviceRs, request, service, customerNo, requesttime, responsetime);

				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				String response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = "
						+ serviceRs.getClientENDesc();
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in accountTransfer method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, "NULL", requesttime, responsetime);
			}

		} catch (RemoteException e) {
			logger.error("Error in accountTransfer method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Activates one beneficiary by id. The outcome is only logged and is not returned to the
	 * caller.
	 */
	@Override
	public void activateBeneficiaryJOL(String customerNo, String channel, int beneficiaryId) throws BajServiceException {

		String service = "activateBeneficiaryJOL";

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
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, "NULL", requesttime, responsetime);
			}

		} catch (RemoteException e) {
			logger.error("Error in activateBeneficiaryJOL method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

	@Override
	public TransactionResult activateCard(String customerNo, String cardRefNo) throws BajServiceException {
		return null;
	}
	
	
	@Override
	public void activateCardV2(String customerNo, String cardRefNo, String channel, String languagePref) throws BajServiceException {

		String service = "activateCardV2";

		String request = "customerNo = " + customerNo + " channel = IVR" + " cardRefNo = " + cardRefNo;

		try {

			logger.info("Requesting activateCardV2 for customer : " + customerNo);
			if (afsServices == null) {
				initizileCreditCardServices();
			}
			Date requesttime = new Date(System.currentTimeMillis());

			// This uses the credit-card service's own ServiceRs type, which is not passed through
			// handleAccountServicesResponse.
			com.privevel.services.creditcards.ServiceRs serviceRs = afsServices.activateCardV2(customerNo, cardRefNo, channel, languagePref);
			logger.debug("\n\n===Service called================================Actvated successfully");
			Date responsetime = new Date(System.currentTimeMillis());

			if (serviceRs != null) {
				logger.info("Error code get from service : " + serviceRs.getErrorCode());
				String response = "ErrorCode = " + serviceRs.getErrorCode() + "|MsgDescription = " + serviceRs.getMsgDescription() + "|ClientARDesc = " + serviceRs.getClientARDesc() + "|ClientENDesc = "
						+ serviceRs.getClientENDesc();
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, response, requesttime, responsetime);
			} else {
				logger.info("reply got from backend in activateCardV2 method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, "NULL", requesttime, responsetime);
			}

		} catch (RemoteException e) {
			logger.error("Error in activateCardV2 method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}

	}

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
				for (Object o : objs) {

					// Entries that are not BeneficiaryList are skipped. Every matching entry is
					// mapped and returned with no reformatting of its fields.
					if (o instanceof BeneficiaryList) {
						BeneficiaryList accountList = (BeneficiaryList) o;

						Mapper mapper = DozerBeanMapperSingletonWrapper.getInstance();
						BeneficiaryListPojo destObject = mapper.map(accountList, BeneficiaryListPojo.class);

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

				return requestStatmentList;

			} else {
				logger.info("reply got from backend in beneficiariesListEQ method is null for customer :  " + customerNo);
				BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", serviceRs.getErrorCode(), request, "NULL", requesttime, responsetime);
				return requestStatmentList;
			}

		} catch (RemoteException e) {
			logger.error("Error in beneficiariesListEQ method : for Customer: " + customerNo + "\n " + e.getMessage(), e);
			BAJLogHandler.saveLogs(callDetailsPojo.getCallUniqueId(), customerNo, service, "IVR", "999999", request, e.getMessage(), new Date(System.currentTimeMillis()), new Date(System.currentTimeMillis()));
			throw new BajServiceException(e.getMessage());
		}
	}

	
}
