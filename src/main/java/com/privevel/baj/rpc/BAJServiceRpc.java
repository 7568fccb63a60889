/*
 * Exposes banking operations to a Flex client, and most methods take the client's ObjectProxy of
 * call details. Most methods convert that proxy into a BAJCallDetailsPojo, ask BAJServiceFactory
 * for a BAJIAgentService built from those details, and forward the request with the channel fixed
 * to "IVR", sometimes with language "en-gb". Service failures are logged and rethrown as
 * BajServiceException for account, card and beneficiary calls, or as PersonalBankingException for
 * SADAD bill calls. The two banking-service usage summaries fall back to zero counts instead of
 * throwing. The only instance field any method reads is the date formatter, so the methods do not
 * depend on one another's call order.
 */
package com.privevel.baj.rpc;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsImpl;
import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.AOLUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.ATMCardListPojo;
import com.privevel.baj.pojo.bajservices.ATMUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.IBANPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.bajservices.SMSRetreivalPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.baj.pojo.sadadservices.SADADInqueryStatusPojo;
import com.privevel.baj.pojo.sadadservices.SADADProfilePojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.fp.exception.PersonalBankingException;
import com.privevel.iagent.gui.general.exception.CallDetailsExpection;
import com.privevel.iagent.logging.dao.CallLogsDAO;
import com.privevel.iagent.outbound.dao.OutboundDao;
import com.privevel.iagent.outbound.pojo.OutboundResult;

import flex.messaging.io.ObjectProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class BAJServiceRpc {

	BAJIAgentService service;
	private static Logger logger = Logger.getLogger(BAJServiceRpc.class);

	/**
	 * Renders dates as two-digit day, two-digit month and four-digit year with no separators; only
	 * getBillInqueryStatus uses it.
	 */
	private DateFormat formatter = new SimpleDateFormat("ddMMyyyy");
	private BAJCallDetailsPojo calldetail = new BAJCallDetailsPojo();

	/**
	 * Lists beneficiaries for a customer. Type "JOL", compared ignoring case, uses the JOL
	 * listing, and every other value, including an unknown one, uses the EQ listing. Any failure
	 * after the call details are converted, including a null type, is logged and rethrown as
	 * BajServiceException.
	 */
	public List<BeneficiaryListPojo> getBeneficiaryList(ObjectProxy objectProxy, String type, String customerNo)
			throws BajServiceException, CallDetailsExpection {
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		List<BeneficiaryListPojo> list = new ArrayList<BeneficiaryListPojo>();

		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			if (type.equalsIgnoreCase("JOL")) {
				list = bajIAgentServicesImpl.beneficiariesListJOL(customerNo, "IVR");
			} else {
				list = bajIAgentServicesImpl.beneficiariesListEQ(customerNo, "IVR");
			}

		} catch (Throwable e) {
			logger.error("Error occured while generating getBenificiaryList :");
			throw new BajServiceException(e.getMessage());
		}
		return list;
	}

	/**
	 * Activates a beneficiary. The reference is trimmed before the try, so a null beneficiary
	 * throws there and is not wrapped. A type matching neither "JOL" nor "EQ" does nothing and
	 * returns normally.
	 */
	public void enableDisableBeneficiary(ObjectProxy objectProxy, String beneficiary, String type, String customerNo)
			throws BajServiceException, CallDetailsExpection {
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		String beneficiaryReference = beneficiary.trim();
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			if (type.equalsIgnoreCase("JOL")) {
				// JOL takes an integer id, so " 12 " becomes 12 here, while a non-numeric
				// reference raises NumberFormatException, which the catch wraps into
				// BajServiceException.
				int beneficiaryId = Integer.parseInt(beneficiaryReference);
				bajIAgentServicesImpl.activateBeneficiaryJOL(customerNo, "IVR", beneficiaryId);
			} else if (type.equalsIgnoreCase("EQ")) {
				bajIAgentServicesImpl.activateBeneficiaryEQ(customerNo, "IVR", beneficiaryReference);
			}
		} catch (Throwable e) {
			logger.error("Error occured while generating getSMSLanguageList :");
			throw new BajServiceException(e.getMessage());
		}
	}

	/**
	 * Fetches the SMS service status and rewrites its status flag into display text. A null, empty
	 * or literal "null" customer number skips the status query and returns an empty
	 * SMSRetreivalPojo.
	 */
	public SMSRetreivalPojo getSMSLanguageList(ObjectProxy objectProxy, String customerNo)
			throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		SMSRetreivalPojo smsRetreivalPojo = new SMSRetreivalPojo();
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			if (customerNo != null && !customerNo.equalsIgnoreCase("") && !customerNo.equalsIgnoreCase("null")) {
				smsRetreivalPojo = bajIAgentServicesImpl.retreiveSMSStatus(customerNo, "IVR");
				// "Y" in any case becomes "Active" and every other value becomes "Not Active"; a
				// null status throws here and surfaces as BajServiceException.
				if (smsRetreivalPojo.getStatus().equalsIgnoreCase("Y"))
					smsRetreivalPojo.setStatus("Active");
				else
					smsRetreivalPojo.setStatus("Not Active");
			}
		} catch (Throwable e) {
			logger.error("Error occured while generating getSMSLanguageList :");
			throw new BajServiceException(e.getMessage());
		}
		return smsRetreivalPojo;

	}

	/**
	 * Forwards the requested action to the SMS service unchanged; unlike the read methods, no
	 * check is made on the customer number before the call.
	 */
	public void setSMSLanguage(ObjectProxy objectProxy, String customerNo, String action)
			throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			bajIAgentServicesImpl.setSMSService(customerNo, "IVR", action);
		} catch (Throwable e) {
			logger.error("Error occured while generating setSMSLanguage :");
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Returns the service's IBAN record for one account in place of the locally created empty
	 * pojo; a failure becomes BajServiceException rather than returning that empty default.
	 */
	public IBANPojo getIBAN(ObjectProxy objectProxy, String accountNo, String customerNo)
			throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		IBANPojo listIBANPojo = new IBANPojo();
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			listIBANPojo = bajIAgentServicesImpl.getIBAN(customerNo, "IVR", accountNo);
		} catch (Throwable e) {
			logger.error("Error occured while generating getIBAN :");
			throw new BajServiceException(e.getMessage());
		}
		return listIBANPojo;

	}

	/**
	 * Asks the service to send the account's IBAN by SMS to the given mobile number; failures are
	 * wrapped into BajServiceException.
	 */
	public void sendIBANSMS(ObjectProxy objectProxy, String customerNo, String accountNo, String mobileNo)
			throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			bajIAgentServicesImpl.sendIBANSMS(customerNo, "IVR", accountNo, mobileNo);
		} catch (Throwable e) {
			logger.error("Error occured while generating sendIBANSMS :");
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Returns the brief account list, or an empty list when the customer number is null, empty or
	 * the literal "null", in which case no account query is made.
	 */
	public List<IVAccountListPojo> getAccountList(ObjectProxy objectProxy, String customerNo)
			throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		List<IVAccountListPojo> list = new ArrayList<IVAccountListPojo>();
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			if (customerNo != null && !customerNo.equalsIgnoreCase("") && !customerNo.equalsIgnoreCase("null")) {
				list = bajIAgentServicesImpl.getBriefAccount(customerNo, "IVR");
			}
		} catch (Throwable e) {
			logger.error("Error occured while generating IVAccountList :");
			throw new BajServiceException(e.getMessage());
		}
		return list;

	}

	/**
	 * Adds a beneficiary through the EQ call, passing the customer's own account before the
	 * beneficiary account, in that order.
	 */
	public void addBeneficiary(ObjectProxy objectProxy, String benefeciaryAccount, String type, String customerNo,
			String customrAccount) throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			bajIAgentServicesImpl.addBeneficiaryEQ(customerNo, "IVR", customrAccount, benefeciaryAccount);
		} catch (Throwable e) {
			logger.error("Error occured while generating addBeneficiary :");
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Forwards a local beneficiary's three name parts, description, bank, IBAN, currency and
	 * status to the service in that order; the debug line logs only the name fields, description
	 * and bank name.
	 */
	public void addLocalBeneficiary(ObjectProxy objectProxy, String customerNo, String beneficiaryFirstName,
			String beneficiaryFatherName, String beneficiaryFamilyName, String beneficiaryShortDesc, String bankName,
			String IBAN, String currency, String benefStatus) throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			logger.debug("\n\n\n==" + beneficiaryFirstName + "==" + beneficiaryFatherName + "==" + beneficiaryFamilyName
					+ "==" + beneficiaryShortDesc + "==" + bankName + "\n\n\n");
			bajIAgentServicesImpl.addLocalBenefeciary(customerNo, "IVR", beneficiaryFirstName, beneficiaryFatherName,
					beneficiaryFamilyName, beneficiaryShortDesc, bankName, IBAN, currency, benefStatus);
		} catch (Throwable e) {
			logger.error("Error occured while generating addBeneficiary :");
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Deletes a beneficiary through the EQ call using the trimmed reference; a null beneficiary
	 * throws NullPointerException before the try, so it reaches the caller unwrapped.
	 */
	public void deleteBeneficiary(ObjectProxy objectProxy, String beneficiary, String type, String customerNo)
			throws BajServiceException, CallDetailsExpection {

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		String beneficiaryReference = beneficiary.trim();
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			bajIAgentServicesImpl.deleteBeneficiaryEQ(customerNo, "IVR", beneficiaryReference);
		} catch (Throwable e) {
			logger.error("Error occured while generating deleteBeneficiary :");
			throw new BajServiceException(e.getMessage());
		}

	}

	/**
	 * Builds a usage summary by summing ATM and IVR counts over every card of the customer.
	 * Service errors are not thrown: if the card list cannot be fetched it returns "0" for both
	 * counts. A null, empty or literal "null" customer number returns the pojo with neither count
	 * set.
	 */
	public ATMUsageSummaryPojo getATMCardUsage(ObjectProxy objectProxy, String customerNo)
			throws CallDetailsExpection {
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);

		ATMUsageSummaryPojo atmUsagePojo = new ATMUsageSummaryPojo();
		logger.debug("getting getATMCardUsage for cutomer no = " + customerNo);
		// Look-back window in days, passed with each card query.
		int days = 30;
		int ATMUsage = 0;
		int IVRUsage = 0;
		BAJIAgentService bajIAgentServicesImpl = null;
		List<ATMCardListPojo> list = null;
		if (customerNo != null && !customerNo.equalsIgnoreCase("") && !customerNo.equalsIgnoreCase("null")) {
			try {
				bajIAgentServicesImpl = BAJServiceFactory.getInstance()
						.getBAJIAgentService(callDetails);
				list = bajIAgentServicesImpl.getATMcardList(customerNo.trim(), "IVR");
			} catch (Throwable e) {
				logger.error("Error occured while generating getATMcardList :");
				atmUsagePojo.setATMUsage("0");
				atmUsagePojo.setIVRUsage("0");
				return atmUsagePojo;
			}

			// Sum the usage counts over all cards; a failing card is skipped
			logger.debug("getting ATM List from service and size of list is = " + list.size());
			for (ATMCardListPojo pojo : list) {
				try {
					ATMUsageSummaryPojo atmUsageSummaryPojo = new ATMUsageSummaryPojo();
					// Each card is identified to the usage query by its bin and suffix, both
					// trimmed.
					String cardBin = pojo.getCardBin().trim();
					String cardHolder = pojo.getCardSuffix().trim();
					logger.debug("Card Bin " + cardBin + " Card Holder " + cardHolder);
					atmUsageSummaryPojo = bajIAgentServicesImpl.getATMCardUsage(customerNo.trim(), "IVR", cardBin,
							cardHolder, days);
					logger.debug("getting list ATMUsage from services....");
					// Missing, blank or "null" counts add nothing; for example cards reporting ATM
					// "3" and "2" with IVR "1" and "null" give totals 5 and 1. A non-numeric ATM
					// count also drops that card's IVR count, since the catch below skips the rest
					// of the card.
					if (atmUsageSummaryPojo.getATMUsage() != null
							&& !"null".equalsIgnoreCase(atmUsageSummaryPojo.getATMUsage().trim())
							&& !"".equalsIgnoreCase(atmUsageSummaryPojo.getATMUsage().trim())) {
						ATMUsage = ATMUsage + Integer.parseInt(atmUsageSummaryPojo.getATMUsage().trim());
					}
					logger.debug("getting total no of ATMUsage " + ATMUsage);
					if (atmUsageSummaryPojo.getIVRUsage() != null
							&& !"null".equalsIgnoreCase(atmUsageSummaryPojo.getIVRUsage().trim())
							&& !"".equalsIgnoreCase(atmUsageSummaryPojo.getIVRUsage().trim())) {
						IVRUsage = IVRUsage + Integer.parseInt(atmUsageSummaryPojo.getIVRUsage().trim());
					}
					logger.debug("getting total no of IVRUsage>>> " + IVRUsage);
				} catch (Throwable e) {
					logger.error("getting Error while getting ATMCardUsage>>>> ");
				}
			}

			// Totals are stored as strings only after the loop, so a card that failed part-way
			// keeps whatever it had already added.
			atmUsagePojo.setATMUsage(String.valueOf(ATMUsage));
			atmUsagePojo.setIVRUsage(String.valueOf(IVRUsage));

		}
		return atmUsagePojo;
	}

	/**
	 * Returns the service's AOL usage summary. On any failure it logs and returns the pojo in hand
	 * with AOLUsage "0" instead of throwing. For a null, empty or literal "null" customer number
	 * it returns a fresh pojo without making the usage query.
	 */
	public AOLUsageSummaryPojo getAOLUsage(ObjectProxy objectProxy, String customerNo)
			throws BajServiceException, CallDetailsExpection {
		logger.info("Inside the method getAOLUsage ............");
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		AOLUsageSummaryPojo aolUsageSummaryPojo = new AOLUsageSummaryPojo();
		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);
			if (customerNo != null && !customerNo.equalsIgnoreCase("") && !customerNo.equalsIgnoreCase("null")) {
				aolUsageSummaryPojo = bajIAgentServicesImpl.getAOLUsage(customerNo, "IVR");
			}
			logger.debug("getting the AOLUsage .........." + aolUsageSummaryPojo);
		} catch (Throwable e) {
			logger.error("Error occured while generating getAOLUsage :");
			aolUsageSummaryPojo.setAOLUsage("0");
		}
		return aolUsageSummaryPojo;
	}

	/**
	 * Reads the customer's monthly agent usage from the call logs DAO rather than the banking
	 * service; the proxy is not converted, a null customer number throws on trim, and any
	 * exception propagates unchanged.
	 */
	public Integer getAgentUsage(ObjectProxy objectProxy, String customerNo) throws Throwable {
		logger.info("Inside the method getAOLUsage ............");
		CallLogsDAO callLogsDAO = new CallLogsDAO();
		return callLogsDAO.getMonthlyAgentUsage(customerNo.trim());
	}

	/**
	 * Opens an additional account with language "en-gb". There is no catch, so conversion, factory
	 * and service errors all reach the caller unchanged.
	 */
	public void addNewAccount(ObjectProxy objectProxy, String customerNo, String accountType, String accountCurrency,
			String asPeerAccount, String issueAtm) throws Throwable {
		logger.info("Inside the method addNewAccount ............");
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
				.getBAJIAgentService(callDetails);

		bajIAgentServicesImpl.openAdditionalAccount(customerNo, "IVR", accountType, accountCurrency, asPeerAccount,
				issueAtm, "en-gb");

	}

	/**
	 * Looks up SADAD profiles for uid together with the official ID taken from the call details.
	 * Conversion and factory errors happen before the try and propagate unwrapped, while service
	 * errors become PersonalBankingException. A null, empty or literal "null" uid returns an empty
	 * list.
	 */
	public List<SADADProfilePojo> getSADADCustomerProfile(ObjectProxy objectProxy, String uid)
			throws PersonalBankingException, CallDetailsExpection, BajServiceException {
		List<SADADProfilePojo> listToReturn = new ArrayList<SADADProfilePojo>();
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
				.getBAJIAgentService(callDetails);

		String officialID = callDetails.getOfficialID();

		try {
			if (uid != null && !uid.equalsIgnoreCase("") && !uid.equalsIgnoreCase("null")) {
				listToReturn = bajIAgentServicesImpl.getSADADCustomerProfile(uid, "IVR", officialID);
				logger.debug("getSADADCustomerProfile===========================" + listToReturn.size());
			}
		} catch (Throwable e) {
			logger.error("Error occured while getRegisteredBillers :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		return listToReturn;
	}

	/**
	 * Queries bill inquiry status over a date range; unlike the other SADAD lookups, uid is not
	 * checked before the call.
	 */
	public List<SADADInqueryStatusPojo> getBillInqueryStatus(ObjectProxy objectProxy, String uid, String billAccount,
			String dtFrom, String dtTo) throws PersonalBankingException, CallDetailsExpection, BajServiceException {
		List<SADADInqueryStatusPojo> listToReturn = new ArrayList<SADADInqueryStatusPojo>();
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
				.getBAJIAgentService(callDetails);
		String officialID = callDetails.getOfficialID();
		// Both strings are parsed by the legacy Date(String) constructor outside the try, so an
		// unparseable date raises IllegalArgumentException directly rather than
		// PersonalBankingException.
		Date datefrom = new Date(dtFrom);

		Date dateto = new Date(dtTo);
		logger.debug(dtFrom + "===========================date after conversion datefrom=========" + formatter.format(datefrom));
		logger.debug(dtTo + "===========================date after conversion dateto=========" + formatter.format(dateto));
		try {
			// The service receives both dates in the formatter's day-month-year form, not the
			// caller's original strings.
			listToReturn = bajIAgentServicesImpl.getBillInqueryStatus(uid, "IVR", billAccount, officialID,
					formatter.format(datefrom), formatter.format(dateto));
			logger.debug("======================getBillInqueryStatus===========" + listToReturn.size());
		} catch (Throwable e) {
			logger.error("Error occured while getBillInqueryStatus :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		return listToReturn;
	}

	/**
	 * Returns the billers registered for uid in "en-gb", or an empty list for a null, empty or
	 * literal "null" uid; service errors become PersonalBankingException.
	 */
	public List<BillerRecordPojo> getRegisteredBillers(ObjectProxy objectProxy, String uid)
			throws PersonalBankingException, CallDetailsExpection, BajServiceException {
		List<BillerRecordPojo> listToReturn = new ArrayList<BillerRecordPojo>();
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
				.getBAJIAgentService(callDetails);

		try {
			if (uid != null && !uid.equalsIgnoreCase("") && !uid.equalsIgnoreCase("null")) {
				listToReturn = bajIAgentServicesImpl.getBillers(uid, "IVR", "en-gb");
			}
		} catch (Throwable e) {
			logger.error("Error occured while getRegisteredBillers :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		return listToReturn;
	}

	/**
	 * Joins the bills held under the caller's official ID with the registered biller list. The
	 * official ID must be present in the call details, since it is trimmed outside the try.
	 * Returned bills are the service's own objects, changed in place to carry their biller name.
	 */
	public List<BillRecordPojo> getRegisteredBills(ObjectProxy objectProxy, String uid)
			throws PersonalBankingException, CallDetailsExpection, BajServiceException {
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
				.getBAJIAgentService(callDetails);
		logger.info("requesting getRegisteredBills ========");
		String IDType = "NAT";
		String IDNumber = callDetails.getOfficialID().trim();

		List<BillRecordPojo> listToReturn = new ArrayList<BillRecordPojo>();
		List<BillRecordPojo> list = new ArrayList<BillRecordPojo>();
		List<BillerRecordPojo> listoFBiller = new ArrayList<BillerRecordPojo>();
		logger.info("requesting getRegisteredBills2 ========");
		try {
			logger.info("requesting getBillsList ========IDNumber " + IDNumber);
			// The ID type passed here is fixed to "NAT" above.
			list = bajIAgentServicesImpl.getBillsList(uid, "IVR", IDNumber, IDType, "en-gb");

			listoFBiller = bajIAgentServicesImpl.getBillers(uid, "IVR", "en-gb");

			// Keep only bills of a registered biller, tagged with the biller's name
			for (BillRecordPojo pojo : list) {
				// IDs match ignoring case, so a bill with biller "ab" matches biller "AB". A bill
				// matching no biller is dropped, and one matching two billers is added twice,
				// keeping the last name set.
				for (BillerRecordPojo billerpojo : listoFBiller) {
					if (billerpojo.getID().equalsIgnoreCase(pojo.getBillerID())) {
						pojo.setBillerName(billerpojo.getName());
						listToReturn.add(pojo);
					}
				}
			}
			logger.debug("========================getBillsList===========================" + list.size());
		} catch (Throwable e) {
			logger.error("Error occured while getRegisteredBills :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		return listToReturn;
	}

	/**
	 * Same join as getRegisteredBills, but the bill query is first narrowed to one biller ID and
	 * billing account. The biller list is still fetched whole to supply names and to filter.
	 */
	public List<BillRecordPojo> getBillsListSpecific(ObjectProxy objectProxy, String uid, String billerId,
			String billingAccount) throws PersonalBankingException, CallDetailsExpection, BajServiceException {
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);
		BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance().getBAJIAgentService(callDetails);
		logger.info("requesting getBillsListSpecific ========");
		String IDType = "NAT";
		String IDNumber = callDetails.getOfficialID().trim();
		List<BillerRecordPojo> listoFBiller = new ArrayList<BillerRecordPojo>();

		List<BillRecordPojo> listToReturn = new ArrayList<BillRecordPojo>();
		logger.info("requesting getBillsListSpecific ========");
		try {
			logger.info("requesting getBillsListSpecific ========IDNumber " + IDNumber);
			List<BillRecordPojo> list = bajIAgentServicesImpl.getBillsListSpecific(uid, "IVR", IDNumber, IDType,
					billerId, billingAccount, "en-gb");

			listoFBiller = bajIAgentServicesImpl.getBillers(uid, "IVR", "en-gb");

			for (BillRecordPojo pojo : list) {
				for (BillerRecordPojo billerpojo : listoFBiller) {
					if (billerpojo.getID().equalsIgnoreCase(pojo.getBillerID())) {
						pojo.setBillerName(billerpojo.getName());
						listToReturn.add(pojo);
					}
				}
			}
			// Logs the unfiltered bill count, which can exceed the size returned.
			logger.info("requesting getBillsListSpecific ========" + list.size());
		} catch (Throwable e) {
			logger.error("Error occured while getBillsListSpecific :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		return listToReturn;
	}

	/**
	 * Activates a card by reference number through activateCardV2 with channel "IVR" and the given
	 * language; failures become BajServiceException.
	 */
	public void activateCreditCard(ObjectProxy objectProxy, String customerNo, String cardRefNo, String channel,
			String languagePref) throws BajServiceException, CallDetailsExpection {
		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl()
				.convertFlexObjectToCallDetails(objectProxy);

		try {
			BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory.getInstance()
					.getBAJIAgentService(callDetails);

			bajIAgentServicesImpl.activateCardV2(customerNo, cardRefNo, "IVR", languagePref);
		} catch (Throwable e) {
			logger.error("Error occured while generating activateCard :");
			throw new BajServiceException(e.getMessage());
		}
		return;
	}

	/**
	 * Persists an outbound call result through a new OutboundDao without any call details. Any
	 * failure is logged with its stack trace and rethrown as the same Throwable.
	 */
	public void saveOutBoundResult(OutboundResult outboundResult) throws Throwable {

		logger.debug("Saving OutBound Result in to DB");
		try {
			OutboundDao dao = new OutboundDao();
			dao.saveOutboundResult(outboundResult);
		} catch (Throwable e) {
			logger.error("unbale to log: " + e.getMessage(), e);
			throw e;
		}

	}

}
