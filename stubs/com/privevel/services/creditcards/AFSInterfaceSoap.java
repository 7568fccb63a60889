// Stand-in for the bank's credit-card SOAP service client: the port's operations.
package com.privevel.services.creditcards;

import java.math.BigDecimal;
import java.rmi.RemoteException;

public interface AFSInterfaceSoap {
	ServiceRs activateCardV2(String customerNo, String cardRefNo, String channel, String languagePref) throws RemoteException;
	ServiceRs getAuthorizedTransactionsV2(String customerNo, String cardRefNo, int noOfTransactions, String transactionStatus, String channel, String languagePref) throws RemoteException;
	ServiceRs getCardDetailsV2(String customerNo, String cardRefNo, String channel, String languagePref) throws RemoteException;
	ServiceRs getCardsSummaryV2(String customerNo, String channel, String languagePref) throws RemoteException;
	ServiceRs getTransactionHistoryV2(String customerNo, String cardRefNo, String dateFromTransaction, String dateToTransaction, int noOfTransactions, BigDecimal amountFrom,
			BigDecimal amountTo, String transactionType, String channel) throws RemoteException;
	ServiceRs payCardV2(String customerNo, String cardRefNo, String fromAccountNumber, BigDecimal amount, String channel, String languagePref) throws RemoteException;
	ServiceRs transferCashV2(String customerNo, String cardRefNo, String toAccountNumber, BigDecimal amount, String channel, String languagePref) throws RemoteException;
}
