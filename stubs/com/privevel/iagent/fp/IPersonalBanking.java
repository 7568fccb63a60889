// Stand-in for the agent-desktop host: the contract of a personal-banking plug-in.
package com.privevel.iagent.fp;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.exception.PersonalBankingException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IPersonalBanking {
	void init(AbstractCallDetails callDetails) throws Exception;

	Object deliverBankStatement(DataObject accountDetails, Date fromDate, Date toDate, String deliveryType,
			String deliveryValue) throws PersonalBankingException;

	Object doFundTransfer(DataObject debitedAccount, BigDecimal amount, DataObject creditedAccount, String remark)
			throws PersonalBankingException;

	Object getAccountSummary(String accountNo) throws PersonalBankingException;

	List<?> getAllAccountSummary(String uid) throws PersonalBankingException;

	List<?> getCreditAccounts(String uid) throws PersonalBankingException;

	List<?> getDebitAccounts(String uid) throws PersonalBankingException;

	Object getChequeStatus(String chequeNumber) throws PersonalBankingException;

	List<?> getPostDatedCheques(DataObject accountDetails) throws PersonalBankingException;

	List<?> getRejectedCheques(DataObject accountDetails) throws PersonalBankingException;

	List<?> getReturnedCheques(DataObject accountDetails) throws PersonalBankingException;

	List<?> getXTransaction(DataObject accountDetails, Integer numberOfTxn) throws PersonalBankingException;

	List<?> getXTransaction(DataObject accountDetails, Long startDate, Long endDate) throws PersonalBankingException;

	Object requestChequeBook(DataObject accountDetails, String deliveryTo) throws PersonalBankingException;

	Object stopCheque(String chequeNumber) throws PersonalBankingException;

	List<?> getBenificiaryList(String uid) throws PersonalBankingException;

	Object getChequeBookStatus(DataObject accountDetails, String uid) throws PersonalBankingException;

	List<?> getRegisteredBillers(String uid) throws PersonalBankingException;

	List<?> getRegisteredBills(DataObject billerRecord, String uid) throws PersonalBankingException;

	Object payBills(DataObject sourceAccount, DataObject billRecord, DataObject paymentDetails, BigDecimal amount,
			String uid) throws PersonalBankingException;
}
