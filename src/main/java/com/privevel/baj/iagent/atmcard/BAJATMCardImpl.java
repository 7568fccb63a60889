/*
 * Carries out debit (ATM) card actions for the current call through BAJIAgentService: card lists,
 * transaction history, block, unblock and status change. init must run first, because it stores
 * the call details and fetches the service, and the other methods rely on both fields. Each
 * service failure is logged and rethrown as a DebitCardException that keeps only the message. The
 * three summary methods and getAllDebitCardList all fetch the same card list and filter nothing
 * here. Both history methods rename status codes and leave out entries by account-number suffix
 * before returning.
 */
package com.privevel.baj.iagent.atmcard;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.iagent.pb.BAJBankPersonelBankingImpl;
import com.privevel.baj.pojo.bajservices.ATMCardListPojo;
import com.privevel.baj.pojo.bajservices.ATMCardTHPojo;
import com.privevel.baj.pojo.bajservices.ResponsePojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.IDebitCard;
import com.privevel.iagent.fp.exception.DebitCardException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class BAJATMCardImpl implements IDebitCard {
	private static Logger logger = Logger.getLogger(BAJBankPersonelBankingImpl.class);
	private  BAJCallDetailsPojo callDetailsPojo ;
	private BAJIAgentService bajIAgentServicesImpl;
	

	/**
	 * Returns null without calling the service.
	 */
	@Override
	public Object activateAllDebitCard(String customerNo) throws DebitCardException {
		return null;
	}

	@Override
	public ResponsePojo activateDebitCard(DataObject cardDetails)
			throws DebitCardException {
		// The customer number comes from the call details stored by init, not from cardDetails.
		// cardBin is concatenated with "" so a missing value becomes the text "null", while
		// cardSuffix is cast and must be a String or null.
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String cardBin = cardDetails.getValue("cardBin")+"";
		String cardHolder = (String) cardDetails.getValue("cardSuffix");
		try {
			bajIAgentServicesImpl.unBlockATMCard(customerNo, "IVR", cardBin, cardHolder);
			ResponsePojo  pojo = new ResponsePojo();
			// Only reached if unBlockATMCard did not throw, so "Done" means the service call
			// returned.
			pojo.setStatus("Done");
			return pojo;
		} catch (Throwable e) {
			logger.debug("Error occured while  activateDebitCard :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
		
	}

	@Override
	public List<ATMCardListPojo> getActiveDebitCardSummary(String customerNo)
			throws DebitCardException {
		List<ATMCardListPojo> list = new ArrayList<ATMCardListPojo>();
		try {
			// A null, empty or "null" (any case) customer number skips the service and returns the
			// empty list created above.
			if (customerNo != null
					&& (!customerNo.equalsIgnoreCase(""))
					&& (!customerNo.equalsIgnoreCase("null")))
			list = bajIAgentServicesImpl.getATMcardList(customerNo, "IVR");
			return list;
		} catch (Throwable e) {
			logger.debug("Error occured while getActiveDebitCardSummary :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
	}

	@Override
	public List<ATMCardListPojo> getAllDebitCardSummary(String customerNo)
			throws DebitCardException {
		List<ATMCardListPojo> list = new ArrayList<ATMCardListPojo>();
			try {
				if (customerNo != null
						&& (!customerNo.equalsIgnoreCase(""))
						&& (!customerNo.equalsIgnoreCase("null")))
			list = bajIAgentServicesImpl.getATMcardList(customerNo, "IVR");
			return list;
		} catch (Throwable e) {
			logger.debug("Error occured while getAllDebitCardSummary :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
	}

	@Override
	public List<ATMCardListPojo> getBlockedDebitCardSummary(String customerNo)
			throws DebitCardException {
		List<ATMCardListPojo> list = new ArrayList<ATMCardListPojo>();
			try {
				if (customerNo != null
						&& (!customerNo.equalsIgnoreCase(""))
						&& (!customerNo.equalsIgnoreCase("null")))
			list = bajIAgentServicesImpl.getATMcardList(customerNo, "IVR");
			return list;
		} catch (Throwable e) {
			logger.debug("Error occured while getBlockedDebitCardSummary :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
	}

	@Override
	public List<ATMCardTHPojo> getDCXTransaction(
			DataObject cardDetails,Integer numberOfTxn,String customerNo)
			throws DebitCardException {
		String cardBin = (String) cardDetails.getValue("cardBin");
		String cardHolder = (String) cardDetails.getValue("cardSuffix");
		List<ATMCardTHPojo> list = new ArrayList<ATMCardTHPojo>();
		List<ATMCardTHPojo> listToSend = new ArrayList<ATMCardTHPojo>();
		try {
			// Passes 30 in the position where the date-range overload passes its computed day
			// count.
			list = bajIAgentServicesImpl.ATMCardHistory(customerNo, "IVR", cardBin, cardHolder, 30);
			for(ATMCardTHPojo pojo : list){
				// The checks run in sequence, so once "C" is rewritten to "Completed" the "V" test
				// no longer matches. A null status throws and ends as a DebitCardException.
				if(pojo.getTraStatuse().equalsIgnoreCase("C")) pojo.setTraStatuse("Completed");
				if(pojo.getTraStatuse().equalsIgnoreCase("V")) pojo.setTraStatuse("Voided/Deleted");
				// Entries whose trimmed account number ends in "682" are left out of the result,
				// while the log line below reports the size of the unfiltered list.
				if(!pojo.getAccNum().trim().endsWith("682"))
					listToSend.add(pojo);
			}
				
				logger.debug("\n\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Atm card list 1>>>\n\n\n"+list.size());
		} catch (Throwable e) {
			logger.debug("Error occured while getDCXTransaction :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
		return listToSend;
	}

	@Override
	public List<ATMCardTHPojo> getDCXTransaction(
			DataObject cardDetails, Long fromdate, Long todate, String customerNo)
			throws DebitCardException {
		String cardBin = (String) cardDetails.getValue("cardBin");
		String cardHolder = (String) cardDetails.getValue("cardSuffix");
		List<ATMCardTHPojo> list = new ArrayList<ATMCardTHPojo>();
		List<ATMCardTHPojo> listToSend = new ArrayList<ATMCardTHPojo>();
		
		// Both Long arguments are unboxed here, before the try, so a null bound throws a
		// NullPointerException directly instead of a DebitCardException.
		Date date1 = new Date(fromdate);
		Date date2 = new Date(todate);
		
		long diff = date2.getTime() - date1.getTime();
		// The millisecond gap is divided by 86,400,000 and truncated, so a span of 2.5 days gives
		// 2; Math.abs then makes reversed bounds give the same count.
		int days = (int)(diff / (1000* 60 * 60 * 24));
		days= Math.abs(days);
		try {
			logger.debug("\n\n>>>>>>>>>days = "+days+">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Atm card list 2>>>\n\n\n");
			
			// The computed day count replaces the fixed 30 used by the other overload; filtering
			// and status renaming are the same.
			list = bajIAgentServicesImpl.ATMCardHistory(customerNo, "IVR", cardBin, cardHolder, days);
			
			for(ATMCardTHPojo pojo : list){
				if(pojo.getTraStatuse().equalsIgnoreCase("C")) pojo.setTraStatuse("Completed");
				if(pojo.getTraStatuse().equalsIgnoreCase("V")) pojo.setTraStatuse("Voided/Deleted");
				if(!pojo.getAccNum().trim().endsWith("682"))
					listToSend.add(pojo);
			}
				
				logger.debug("\n\n>>>>>>>>>days = "+days+">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>Atm card list 2>>>\n\n\n"+list.size());
				
		} catch (Throwable e) {
			logger.debug("Error occured while getDCXTransaction :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}return listToSend;
		
	}

	@Override
	public ResponsePojo stopDebitCard(DataObject cardDetails)
			throws DebitCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity();
		// Unlike activateDebitCard, both values are concatenated with "", so either missing value
		// is sent as the text "null".
		String cardBin = cardDetails.getValue("cardBin")+"";
		String cardHolder = cardDetails.getValue("cardSuffix")+"";
		
		logger.debug(cardBin+" = cardBin==========================cardHolder  = "+cardHolder);
		try {
			bajIAgentServicesImpl.blockATMCard(customerNo, "IVR", cardBin, cardHolder);
			ResponsePojo  pojo = new ResponsePojo();
			pojo.setStatus("Done");
			return pojo;
		} catch (Throwable e) {
			logger.debug("Error occured while stopDebitCard :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
	}

	@Override
	public Object stopDebitCardAll(String customerNo) throws DebitCardException {
		// Returns null without calling the service.
		return null;
	}

	@Override
	public void init(AbstractCallDetails abstractCallDetails) throws Exception {
		long startTime = System.currentTimeMillis();
		// Must run before any other method, since they all read callDetailsPojo or
		// bajIAgentServicesImpl.
		this.callDetailsPojo = (BAJCallDetailsPojo) abstractCallDetails;
		 bajIAgentServicesImpl =  BAJServiceFactory.getInstance().getBAJIAgentService(callDetailsPojo);
		logger.debug("It Took "+(System.currentTimeMillis() - startTime)+" to initialzie ATM Service.");
	}

	/**
	 * Not part of IDebitCard, but it behaves like the summary methods, with the same blank or
	 * "null" guard.
	 */
	public List<ATMCardListPojo> getAllDebitCardList(String customerNo)
			throws DebitCardException {
		List<ATMCardListPojo> list = new ArrayList<ATMCardListPojo>();
		try {
			if (customerNo != null
					&& (!customerNo.equalsIgnoreCase(""))
					&& (!customerNo.equalsIgnoreCase("null")))
		list = bajIAgentServicesImpl.getATMcardList(customerNo, "IVR");
		return list;
	} catch (Throwable e) {
		logger.debug("Error occured while getAllDebitCardList :" + e.getMessage(), e);
		throw new DebitCardException(e.getMessage());
	}
	}

	@Override
	public ResponsePojo setDebitCardStatus(DataObject cardDetails, String cardStatus)
			throws DebitCardException {
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String cardBin = cardDetails.getValue("cardBin")+"";
		String cardHolder = cardDetails.getValue("cardSuffix")+"";
		try {
			// cardStatus is passed through unchanged; "Done" is set only if the service call
			// returns normally.
			bajIAgentServicesImpl.setATMCardStatus(customerNo, "IVR", cardBin, cardHolder, cardStatus);
			ResponsePojo  pojo = new ResponsePojo();
			pojo.setStatus("Done");
			return pojo;
		} catch (Throwable e) {
			logger.debug("Error occured while setDebitCardStatus :" + e.getMessage(), e);
			throw new DebitCardException(e.getMessage());
		}
	}

}
