/*
 * Bridges card requests for a call to the BAJ agent service, turning each service failure into a
 * CreditCardException. init must run first: it keeps the call details and picks the service for
 * them, and most methods then take the customer number from those details and the card reference
 * from the DataObject entry "cardRefNo". Requests go out with channel IVR and with either en-gb or
 * an empty language preference. Service results are returned as received, except in
 * getAllCreditCardSummary, which merges summary and detail data per card.
 */
package com.privevel.baj.iagent.creditcard;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.ResponsePojo;
import com.privevel.baj.pojo.creditcards.AuthorizedTransactionPojo;
import com.privevel.baj.pojo.creditcards.CreditCardHistoryPojo;
import com.privevel.baj.pojo.creditcards.CreditCardPojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.ICreditCard;
import com.privevel.iagent.fp.exception.CreditCardException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class BAJCreditCardImpl implements ICreditCard {

	private static Logger logger = Logger.getLogger(BAJCreditCardImpl.class);
	/**
	 * Set by init from the call's details, and read by every method that takes card data instead
	 * of a customer number.
	 */
	private BAJCallDetailsPojo callDetailsPojo;
	/**
	 * Chosen by BAJServiceFactory for the call in init; every service-backed method goes through
	 * it, so init has to run before any of them.
	 */
	private BAJIAgentService bajIAgentServicesImpl;
	private DateFormat formatter = new SimpleDateFormat("ddMMyy");
	/**
	 * Writes request dates as two-digit day, two-digit month and four-digit year separated by
	 * slashes, in the JVM default time zone; both transaction history methods share it.
	 */
	private DateFormat formattercc = new SimpleDateFormat("dd/MM/yyyy");
	
	public Object activateAllCreditCard(String customerNo)
			throws CreditCardException {
		return null;
	}

	@Override
	public ResponsePojo activateCreditCard(DataObject cardData)
			throws CreditCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity();
		// StringBuilder.append turns a missing (null) value into the text "null", so the service
		// receives that string and not a null.
		String cardRefNo = new StringBuilder().append(cardData.getValue("cardRefNo")).toString();
		String languagePref = "en-gb";
		String channel = "IVR";
		try {
			// The status is set to Done only when activateCardV2 returns without throwing. Any
			// failure, unchecked errors included, is logged at debug and rethrown as
			// CreditCardException carrying just the message.
			bajIAgentServicesImpl.activateCardV2(customerNo, cardRefNo, channel,languagePref);
			logger.debug("================================Actvated successfully");
			ResponsePojo response = new ResponsePojo();
			response.setStatus("Done");
			return response;
		} catch (Throwable e) {
			logger.debug("Error occured while activateCreditCard :"
					+ e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}
	}

	@Override
	public ResponsePojo doCreditCardPayment(DataObject fromCard,
			DataObject toAccount, BigDecimal amount) throws CreditCardException {
		return null;
	}

	/**
	 * Returns getCardsSummaryV2's list unchanged for the customer number passed in, not the call's
	 * customer.
	 */
	public List<CreditCardPojo> getActiveCreditCardSummary(String customerNo) throws CreditCardException {
		String channel="IVR";
		String languagePref = "en-gb";
		List<CreditCardPojo> list=new ArrayList<CreditCardPojo>();
		try {
			list=bajIAgentServicesImpl.getCardsSummaryV2(customerNo,channel,languagePref);
		} catch (Throwable e) {
			logger.debug("Error occured while generating getActiveCreditCardSummary :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}
		return list;
	}

	/**
	 * Makes the same getCardsSummaryV2 call with the same arguments as getActiveCreditCardSummary
	 * and returns its list unchanged.
	 */
	public List<CreditCardPojo> getBlockedCreditCardSummary(String customerNo) throws CreditCardException {
		String channel="IVR";
		String languagePref = "en-gb";
		List<CreditCardPojo> list=new ArrayList<CreditCardPojo>();
		try {
			list=bajIAgentServicesImpl.getCardsSummaryV2(customerNo,channel,languagePref);
		} catch (Throwable e) {
			logger.debug("Error occured while generating getBlockedCreditCardSummary :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}
		return list;
	}

	public List<CreditCardHistoryPojo> getCCXTransaction(DataObject cardData ,Integer maxRecords) throws CreditCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String cardRefNo = new StringBuilder().append(cardData.getValue("cardRefNo")).toString();
		// The range end is the current moment, so the history runs up to today.
		Date toD=new Date(System.currentTimeMillis());
		String channel="IVR";
		String languagePref = "";
		try {
			// Only the end of the range is sent, as dd/MM/yyyy, with an empty start. The record
			// limit sent is fixed at 100.
			return bajIAgentServicesImpl.getTransactionHistoryV2(customerNo, cardRefNo, "",formattercc.format(toD),100,new BigDecimal(0),new BigDecimal(1000000),languagePref, channel);
		} catch (Throwable e) {
			logger.debug("Error occured while getCCXTransaction :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}		
	}
	/**
	 * Returns authorized transactions for the call's customer and the card in cardData. Failures
	 * are wrapped as in the other methods, under the getCCXTransaction log text.
	 */
	public List<AuthorizedTransactionPojo> getCCMiniTransaction(DataObject cardData, Integer maxRecords) throws CreditCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity(); 
		String cardRefNo = new StringBuilder().append(cardData.getValue("cardRefNo")).toString();
		logger.debug("\n\n===========================Mini=\n\n"+cardRefNo);
		String channel = "IVR";		
		String languagePref = "en-gb";
		try {
			return bajIAgentServicesImpl.getAuthorizedTransactionsV2(customerNo , cardRefNo, 100, "",channel,languagePref);
		} catch (Throwable e) {
			logger.debug("Error occured while getCCXTransaction :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}		
	}

	public List<CreditCardHistoryPojo> getCCXTransaction(DataObject cardData, Long fromMillis, Long toMillis)  throws CreditCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String cardRefNo = new StringBuilder().append(cardData.getValue("cardRefNo")).toString();
		String channel = "IVR";
		logger.debug(toMillis +"\n\n===========================dates=\n\n" +fromMillis);
		logger.debug("\n\n===========================Period=\n\n"+cardRefNo);
		// Unboxing a null fromMillis or toMillis here throws NullPointerException before the try
		// block, so that case is not wrapped as CreditCardException.
		Date fromD=new Date(fromMillis);
		Date toD=new Date(toMillis);
		String languagePref = "";
		try {
			// Each bound is cut to its calendar day in the default time zone, so the time of day
			// in the millis is dropped. Both amount arguments are 0 here, where the open-ended
			// overload sends 0 and 1000000.
			return bajIAgentServicesImpl.getTransactionHistoryV2(customerNo , cardRefNo, formattercc.format(fromD),formattercc.format(toD),100,new BigDecimal(0),new BigDecimal(0),languagePref,channel);
		} catch (Throwable e) {
			logger.debug("Error occured while getCCXTransaction :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}	
			
	}

	/**
	 * Looks up one card by reference for the call's customer and returns the service result as is.
	 */
	@Override
	public CreditCardPojo getCreditCardSummary(String cardRefNo)
			throws CreditCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String channel="IVR";
		String languagePref = "en-gb";
		try {
			CreditCardPojo creditCardSummary = bajIAgentServicesImpl.getCardDetailsV2(customerNo, cardRefNo,channel,languagePref);
			return creditCardSummary;
		} catch (Throwable e) {
			logger.debug("Error occured while generating getCreditCardSummary :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}

	}

	public Object stopAllCreditCard(String customerNo)
			throws CreditCardException {
		return null;
	}

	public Object stopCreditCard(DataObject cardData)
			throws CreditCardException {
		return null;
	}

	/**
	 * The cast throws ClassCastException unless the details are a BAJCallDetailsPojo. Only the
	 * elapsed milliseconds are logged, at debug.
	 */
	public void init(AbstractCallDetails abstractCallDetails) throws Exception {
		long t = System.currentTimeMillis(); 
		callDetailsPojo = (BAJCallDetailsPojo)abstractCallDetails;
		bajIAgentServicesImpl = BAJServiceFactory.getInstance()
				.getBAJIAgentService(callDetailsPojo);
		logger.debug("It Took "+(System.currentTimeMillis() - t)+" to initialzie ATM Service." );
	}
	
	/**
	 * Makes one summary call and then one detail call per card, so n cards cost n+1 service calls.
	 * Each detail object gets status, SadadRefNo, masked number and reference overwritten from its
	 * summary entry, and results keep summary order. An empty summary yields an empty list.
	 */
	public List<CreditCardPojo> getAllCreditCardSummary(String customerNo) throws CreditCardException {
		String channel="IVR";
		String languagePref = "en-gb";
		List<CreditCardPojo> list=new ArrayList<CreditCardPojo>();
		List<CreditCardPojo> listTosend=new ArrayList<CreditCardPojo>();
		try {
			list=bajIAgentServicesImpl.getCardsSummaryV2(customerNo,channel,languagePref);
			for (CreditCardPojo creditCardPojo : list) {
				String cardRefNo = creditCardPojo.getCardRefNo();
				CreditCardPojo creditCardpojo=bajIAgentServicesImpl.getCardDetailsV2(customerNo, cardRefNo,channel,languagePref);
				creditCardpojo.setStatus(creditCardPojo.getStatus());
				creditCardpojo.setSadadRefNo(creditCardPojo.getSadadRefNo());
				creditCardpojo.setMaskedCardNo(creditCardPojo.getMaskedCardNo());
				creditCardpojo.setCardRefNo(creditCardPojo.getCardRefNo());
				listTosend.add(creditCardpojo);
			}
		} catch (BajServiceException e) {
			logger.debug("Error occured while generating getAllCreditCardSummary :"+e.getMessage(), e);
			throw new CreditCardException(e.getMessage());
		}
		return listTosend;
		
	}

}
