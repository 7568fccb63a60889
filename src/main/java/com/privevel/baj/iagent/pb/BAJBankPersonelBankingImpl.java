/*
 * Serves the personal-banking menu of an IVR call by adapting framework calls to a
 * BAJIAgentService, which init obtains from BAJServiceFactory for the call's details. init must
 * run before the other methods, because they read both fields it sets. Methods take customer and
 * account identifiers from the call details or from DataObject arguments and call the service with
 * channel "IVR". They then filter, mask or relabel the results. For customer group types AT, AS
 * and EC, balances and amounts in account lists and transaction histories are zeroed and shown as
 * asterisks. Failures inside the try blocks are logged and rethrown as PersonalBankingException
 * carrying only the message.
 */
package com.privevel.baj.iagent.pb;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.AccountHistoryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.ChequeBookStatusPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.pojo.bajservices.ResponsePojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.IPersonalBanking;
import com.privevel.iagent.fp.exception.PersonalBankingException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class BAJBankPersonelBankingImpl implements IPersonalBanking {

	private static Logger logger = Logger.getLogger(BAJBankPersonelBankingImpl.class);
	private BAJCallDetailsPojo callDetailsPojo;
	private BAJIAgentService bajIAgentServicesImpl;
	/**
	 * Formats statement and transaction dates as day, month and two-digit year with no separators,
	 * six digits in all. One instance is shared by every method of this object.
	 */
	private DateFormat formatter = new SimpleDateFormat("ddMMyy");

	@Override
	public ResponsePojo deliverBankStatement(DataObject accountDetails, Date fromDate, Date todate,	String deliveryType, String deliveryValue) throws PersonalBankingException {
		try {
			// remove the separators from the account number
			String customerNo = callDetailsPojo.getUniqueIdentity();
			String accountNumber = (String) accountDetails.getValue("accountNumber");
			// Keeps characters 0-3, 5-10 and 12-14 of the trimmed number and drops positions 4 and
			// 11, so "1234-567890-123" becomes "1234567890123". A trimmed value shorter than 15
			// characters throws, and the catch turns that into PersonalBankingException.
			String accountNum = accountNumber.trim().substring(0, 4) + accountNumber.trim().substring(5, 11) + accountNumber.trim().substring(12, 15);
			String type = deliveryType.trim();
			String value = deliveryValue.trim();

			// The delivery type is matched against "email", "mail" and "fax" with case ignored,
			// and only email and fax pass on the delivery value. A type that matches none of them
			// makes no service call but still reaches the "Done" response.
			if ("email".equalsIgnoreCase(type))
				bajIAgentServicesImpl.sendAccountStatementbyEmail(customerNo, "IVR", accountNum,formatter.format(fromDate), formatter.format(todate), value);

			if ("mail".equalsIgnoreCase(type))
				bajIAgentServicesImpl.sendAccountStatementbyMail(customerNo, "IVR",accountNum,formatter.format(fromDate), formatter.format(todate));

			if ("fax".equalsIgnoreCase(type))
				bajIAgentServicesImpl.sendAccountStatementbyFax(customerNo, "IVR",accountNum, formatter.format(fromDate), formatter.format(todate), value);

			ResponsePojo pojo = new ResponsePojo();
			// This point is reached only when the chosen service call, if any, returned without
			// throwing.
			pojo.setStatus("Done");
			return pojo;
		} catch (Throwable e) {
			logger.error("Error occured while generating deliverBankStatement :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public ResponsePojo doFundTransfer(DataObject debitedAccount, BigDecimal amount,DataObject creditedAccount, String remark) throws PersonalBankingException {
		return null;
	}

	@Override
	public Object getAccountSummary(String accountNo) throws PersonalBankingException {
		return null;
	}

	@Override
	public List<IVAccountListPojo> getAllAccountSummary(String uid) throws PersonalBankingException {
		List<IVAccountListPojo> list = new ArrayList<IVAccountListPojo>();
		List<IVAccountListPojo> accountlist= new ArrayList<IVAccountListPojo>();
		try {
			// A null, empty or literal "null" id skips all service calls and returns an empty
			// list.
			if (uid != null && !uid.equalsIgnoreCase("") && !uid.equalsIgnoreCase("null")){
				ProfilePojo profilePojo = bajIAgentServicesImpl.customerProfile(uid, "IVR");
				// The first two characters of the trimmed group type decide masking, so "ECnn"
				// gives "EC". A shorter value throws into the catch below.
				String GroupType =profilePojo.getGroupType().trim().substring(0, 2);
				logger.debug("===================================================GroupType = "+GroupType);
				list = bajIAgentServicesImpl.getAccountList(uid, "IVR");
				if(list != null){
					for(IVAccountListPojo pojo : list ){
						// balances are hidden for these customer group types
						if(GroupType.equalsIgnoreCase("AT")||GroupType.equalsIgnoreCase("AS")||GroupType.equalsIgnoreCase("EC")){
							// Both the numeric balance and its display text are overwritten on the
							// service's own pojos, so callers see the zero and the asterisks.
							pojo.setAccBalance(new BigDecimal(0));
							pojo.setAccountBalanceToView("*********");
							logger.debug("===================================================getAccountBalanceToView = "+pojo.getAccountBalanceToView());
						}
						accountlist.add(pojo);
					}
					return accountlist ;
				}
				else
					return accountlist ;
			}
			return accountlist ;
		} catch (Throwable e) {
			logger.error("Error occured while getAllAccountSummary :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public Object getChequeStatus(String chequeNumber) throws PersonalBankingException {
		return null;
	}

	@Override
	public List<IVAccountListPojo> getCreditAccounts(String uid) throws PersonalBankingException {
		List<IVAccountListPojo> list = new ArrayList<IVAccountListPojo>();
		try {
			// No group-type masking or filtering is applied here. The service's list is returned
			// as it came, or an empty list for a blank id.
			if (uid != null && !uid.equalsIgnoreCase("") && !uid.equalsIgnoreCase("null"))
				list = bajIAgentServicesImpl.getAccountList(uid, "IVR");
			return list;
		} catch (Throwable e) {
			logger.error("Error occured while getCreditAccounts :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		 
	}

	@Override
	public List<IVAccountListPojo> getDebitAccounts(String uid) throws PersonalBankingException {
		List<IVAccountListPojo> list = new ArrayList<IVAccountListPojo>();
		List<IVAccountListPojo> listToReturn = new ArrayList<IVAccountListPojo>();
		try {
			if (uid != null && !uid.equalsIgnoreCase("") && !uid.equalsIgnoreCase("null")){
				list = bajIAgentServicesImpl.getBriefAccount(uid, "IVR");
				if(list != null){
					for(IVAccountListPojo pojo : list ){
						// Keeps only unblocked ("N") accounts in SAR whose type is CA, CB or CE,
						// with case ignored in every comparison. Block status and currency are
						// trimmed first but the type is not, so " CA" is excluded. A null field on
						// any account throws, and the catch wraps it. A null service list also
						// leads to an empty result.
						if (pojo.getBlockStatus().trim().equalsIgnoreCase("N") && pojo.getAccountCurrency().trim().equalsIgnoreCase("SAR") && (pojo.getAccountType().equalsIgnoreCase("CA") || pojo.getAccountType().equalsIgnoreCase("CB")|| pojo.getAccountType().equalsIgnoreCase("CE"))){
							listToReturn.add(pojo);
						}
					}
					return listToReturn ;
				}
			}
			return listToReturn ;
		} catch (Throwable e) {
			logger.error("Error occured while getDebitAccounts :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		
	}

	@Override
	public List<?> getPostDatedCheques(DataObject accountDetails) throws PersonalBankingException {
		return null;
	}

	@Override
	public List<?> getRejectedCheques(DataObject accountDetails) throws PersonalBankingException {
		return null;
	}

	@Override
	public List<?> getReturnedCheques(DataObject accountDetails) throws PersonalBankingException {
		return null;
	}

	@Override
	public List<AccountHistoryPojo> getXTransaction(DataObject accountDetails,Integer numberOfTxn) throws PersonalBankingException {
		List<AccountHistoryPojo> list = new ArrayList<AccountHistoryPojo>();
		List<AccountHistoryPojo> listToReturn = new ArrayList<AccountHistoryPojo>();
		List<IVAccountListPojo> accountlist= new ArrayList<IVAccountListPojo>();
		// remove the separators from the account number
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String accountNumber = (String) accountDetails.getValue("accountNumber");
		// This stripping runs before the try, so a null or short account number escapes as the raw
		// runtime exception rather than as PersonalBankingException.
		String accountNo = accountNumber.trim().substring(0, 4) + accountNumber.trim().substring(5, 11) + accountNumber.trim().substring(12, 15);
		// the requested count is ignored; a fixed value of 30 is always used
		numberOfTxn = 30;
		try {
			// Three service calls run in this order: the brief account list supplies the currency,
			// the profile supplies the group type, and the history supplies the transactions.
			accountlist = bajIAgentServicesImpl.getBriefAccount(customerNo, "IVR");
			ProfilePojo profilePojo = bajIAgentServicesImpl.customerProfile(customerNo, "IVR");
			String GroupType =profilePojo.getGroupType().trim().substring(0, 2);
			list = bajIAgentServicesImpl.getTransactionsBeforeDays(customerNo, "IVR",accountNo, numberOfTxn);
			if(accountlist != null){
				for(IVAccountListPojo pojo : accountlist ){
					// Transactions are attached only when the stripped number equals an account's
					// number. With no match the result is empty, and each further matching entry
					// adds the same history records again.
					if (pojo.getAccountNo().equalsIgnoreCase(accountNo)){
						for(AccountHistoryPojo historypojo : list ){
							historypojo.setAccountCurrency(pojo.getAccountCurrency());
							// Amounts and running balances are zeroed and starred for group types
							// AT, AS and EC, after the account currency has been copied in.
							if(GroupType.equalsIgnoreCase("AT")||GroupType.equalsIgnoreCase("AS")||GroupType.equalsIgnoreCase("EC")){
								historypojo.setBalance(new BigDecimal(0));
								historypojo.setBalanceToView("*********");
								historypojo.setAmount(new BigDecimal(0));
								historypojo.setAmountToView("*********");
							}
							listToReturn.add(historypojo);
						}
						
					}
						
				}
					return listToReturn ;
				}
			else
				return listToReturn ;
		} catch (Throwable e) {
			logger.error("Error occured while generating getXTransaction :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public List<AccountHistoryPojo> getXTransaction(DataObject accountDetails, Long startD, Long endD) throws PersonalBankingException {
		List<AccountHistoryPojo> list = new ArrayList<AccountHistoryPojo>();
		List<IVAccountListPojo> accountlist= new ArrayList<IVAccountListPojo>();
		List<AccountHistoryPojo> listToReturn = new ArrayList<AccountHistoryPojo>();
		// remove the separators from the account number
		String customerNo = callDetailsPojo.getUniqueIdentity();
		String accountNumber = (String) accountDetails.getValue("accountNumber");
		String accountNo = accountNumber.trim().substring(0, 4) + accountNumber.trim().substring(5, 11) + accountNumber.trim().substring(12, 15);
		// startD and endD are epoch milliseconds. A null argument throws here, outside the try, so
		// that exception is not wrapped.
		Date fromD = new Date(startD.longValue());
		Date toD = new Date(endD.longValue());

		try {
			accountlist = bajIAgentServicesImpl.getBriefAccount(customerNo, "IVR");
			ProfilePojo profilePojo = bajIAgentServicesImpl.customerProfile(customerNo, "IVR");
			String GroupType =profilePojo.getGroupType().trim().substring(0, 2);
			// Both dates go to the service as six-digit day-month-year strings from the shared
			// formatter, so the time of day is dropped.
			list = bajIAgentServicesImpl.getTransactionsByDate(customerNo, "IVR",accountNo, formatter.format(fromD),formatter.format(toD));
			if(accountlist != null){
				for(IVAccountListPojo pojo : accountlist ){
					if (pojo.getAccountNo().equalsIgnoreCase(accountNo)){
						for(AccountHistoryPojo historypojo : list ){
							historypojo.setAccountCurrency(pojo.getAccountCurrency());
							if(GroupType.equalsIgnoreCase("AT")||GroupType.equalsIgnoreCase("AS")||GroupType.equalsIgnoreCase("EC")){
								historypojo.setBalance(new BigDecimal(0));
								historypojo.setBalanceToView("*********");
								historypojo.setAmount(new BigDecimal(0));
								historypojo.setAmountToView("*********");
							}
							listToReturn.add(historypojo);
						}
						
					}
						
				}
					return listToReturn ;
				}
			else
			return listToReturn ;
		} catch (Throwable e) {
			logger.error("Error occured while generating getXTransaction :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public ResponsePojo requestChequeBook(DataObject accountDetails, String deliveryTo)throws PersonalBankingException 
	{
		String customerNo = callDetailsPojo.getUniqueIdentity();
		// Unlike the statement and history methods, this one sends the account number unchanged,
		// separators included, together with the branch code from the same DataObject.
		String accountNo = (String) accountDetails.getValue("accountNumber");
		String branchCode = (String) accountDetails.getValue("branchCode");
		String accountNumber = accountNo;
		logger.debug("\n\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n\n"+accountNumber
				+"===="+"\n"+"======"+branchCode);
		try {
			bajIAgentServicesImpl.checkBookRequest(customerNo, "IVR",accountNumber, branchCode);
			ResponsePojo pojo = new ResponsePojo();
			pojo.setStatus("Done");
			return pojo;
		} catch (Throwable e) {
			logger.error("Error occured while generating requestChequeBook :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public Object stopCheque(String chequeNumber) throws PersonalBankingException {
		return null;
	}

	@Override
	public void init(AbstractCallDetails abstractCallDetails) throws Exception {
		long startTime = System.currentTimeMillis();
		// The cast fails for any other AbstractCallDetails subtype. The milliseconds spent
		// building the service are logged at debug level.
		this.callDetailsPojo = (BAJCallDetailsPojo) abstractCallDetails;
		this.bajIAgentServicesImpl = BAJServiceFactory.getInstance().getBAJIAgentService(callDetailsPojo);
		logger.debug("It Took " + (System.currentTimeMillis() - startTime) + " to initialzie ATM Service.");

	}

	@Override
	public List<BeneficiaryListPojo> getBenificiaryList(String uid) throws PersonalBankingException 
	{
		List<BeneficiaryListPojo> list = new ArrayList<BeneficiaryListPojo>();
		List<BeneficiaryListPojo> listToReturn = new ArrayList<BeneficiaryListPojo>();
		try {
			// The uid is not checked here. Beneficiaries from the EQ call come first, then those
			// from the JOL call, and a null list from either makes addAll throw, which the catch
			// wraps.
			list = bajIAgentServicesImpl.beneficiariesListEQ(uid, "IVR");
			listToReturn.addAll(list);
			list = bajIAgentServicesImpl.beneficiariesListJOL(uid, "IVR");
			listToReturn.addAll(list);
		} catch (Throwable e) {
			logger.error("Error occured while generating getBenificiaryList :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		return listToReturn;
	}

	@Override
	public ChequeBookStatusPojo getChequeBookStatus(DataObject accountDetails,	String uid) throws PersonalBankingException {
		String accountNo = (String) accountDetails.getValue("accountNumber");
		String accountNumber = accountNo;
		try {
			ChequeBookStatusPojo pojo = new ChequeBookStatusPojo();
			pojo = bajIAgentServicesImpl.getBookChequeStatus(uid, "IVR", accountNumber);
			// The pojo built above is replaced by the service's result. Each "Y" flag, in any
			// case, becomes "YES" and any other value becomes "NO". A null flag or null result
			// throws and is wrapped.
			if (pojo.getRequested().equalsIgnoreCase("Y"))
				pojo.setRequested("YES");
			else
				pojo.setRequested("NO");
			if (pojo.getIssued().equalsIgnoreCase("Y"))
				pojo.setIssued("YES");
			else
				pojo.setIssued("NO");

			return pojo;
		} catch (Throwable e) {
			logger.error("Error occured while generating getChequeBookStatus :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public List<BillerRecordPojo> getRegisteredBillers(String uid) throws PersonalBankingException {
		List<BillerRecordPojo> listToReturn = new ArrayList<BillerRecordPojo>();
		try {
			// Billers are requested with locale "en-gb", and the service's list is returned
			// unchanged.
			listToReturn = bajIAgentServicesImpl.getBillers(uid, "IVR", "en-gb");
			return listToReturn;
		} catch (Throwable e) {
			logger.error("Error occured while getRegisteredBillers :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public List<BillRecordPojo> getRegisteredBills(DataObject billerRecord,	String uid) throws PersonalBankingException {
		String IDNumber = callDetailsPojo.getOfficialID();
		String IDType = "NAT";
		// The biller id comes from the "ID" key through string concatenation, so a missing value
		// becomes the text "null" before trimming.
		String billerId = (billerRecord.getValue("ID")+"").trim();
		List<BillRecordPojo> billrecord = new ArrayList<BillRecordPojo>();
		try {
			// Bills are looked up by the caller's official ID with ID type "NAT". They are then
			// kept only where the trimmed biller id equals the selected one, with case ignored.
			List<BillRecordPojo> list = bajIAgentServicesImpl.getBillsList(uid, "IVR", IDNumber, IDType, "en-gb");
			for (BillRecordPojo billRecordPojo : list) {
				if (billerId.equalsIgnoreCase(billRecordPojo.getBillerID().trim())) {
					billrecord.add(billRecordPojo);
				}
			}

			return billrecord;
		} catch (Throwable e) {
			logger.error("Error occured while getRegisteredBills :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
	}

	@Override
	public ResponsePojo payBills(DataObject sourceAccount,DataObject billrecord, DataObject paymentDetails, BigDecimal amount,
			String uid) throws PersonalBankingException {
		
		
		ResponsePojo list = new ResponsePojo();
		
		String accountNumber = (String) sourceAccount.getValue("accountNumber");
		String id = callDetailsPojo.getOfficialID();
		String idType = "NAT";
		// Here the biller fields are read under the keys "billerID", "billingAccount" and
		// "serviceTypeID", unlike the "ID" key that getRegisteredBills reads.
		String billerId = (String) billrecord.getValue("billerID");
		String billingAccount = (String) billrecord.getValue("billingAccount");
		String serviceTypeId = (String) billrecord.getValue("serviceTypeID");
		
		try {
			bajIAgentServicesImpl.paySADADBill(uid, "IVR", id, idType, "en-gb", amount, accountNumber, 
					billerId, billingAccount, serviceTypeId);
			
			ResponsePojo pojo = new ResponsePojo();
			// The status text embeds the biller name and the amount, for example " Biller : X
			// Amount : 150.00 Status : Done". It is built only when paySADADBill returned without
			// throwing.
			pojo.setStatus(" Biller : "+billrecord.getValue("billerName")+" Amount : "+amount+" Status : Done");
			return pojo;
		} catch (Throwable e) {
			logger.error("Error occured while generating requestChequeBook :" + e.getMessage(), e);
			throw new PersonalBankingException(e.getMessage());
		}
		
		
	}

}
