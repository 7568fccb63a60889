// Stand-in for the bank's accounts SOAP service client: the port's operations.
package com.privevel.services.bajservices;

import java.math.BigDecimal;
import java.rmi.RemoteException;

public interface BAJServicesSoap {
	ServiceRs ATMCardHistory(String customerNo, String channel, String cardBin, String cardSuffix, int days) throws RemoteException;
	ServiceRs accountTransfer(String customerNo, String channel, String accFrom, String currFrom, String accTo, String currTo, String transferAmount, String DBTCode, String CRDCode, String rateCode,
			String debitNarrative1, String debitNarrative2, String debitNarrative3, String debitNarrative4, String creditNarrative1, String creditNarrative2, String creditNarrative3, String creditNarrative4) throws RemoteException;
	ServiceRs activateBeneficiaryEQ(String customerNo, String channel, String beneficiaryReference) throws RemoteException;
	ServiceRs activateBeneficiaryJOL(String customerNo, String channel, int beneficiaryId) throws RemoteException;
	ServiceRs addBeneficiaryEQ(String customerNo, String channel, String customrAccount, String benefeciaryAccount) throws RemoteException;
	ServiceRs addLocalBenefeciary(String customerNo, String channel, String beneficiaryFirstName, String beneficiaryFatherName, String beneficiaryFamilyName, String beneficiaryShortDesc,
			String bankName, String IBAN, String currency, String benefStatus) throws RemoteException;
	ServiceRs beneficiariesListEQ(String customerNo, String channel) throws RemoteException;
	ServiceRs beneficiariesListJOL(String customerNo, String channel) throws RemoteException;
	ServiceRs blockATMCard(String customerNo, String channel, String cardBin, String cardHolder) throws RemoteException;
	ServiceRs briefAccounts(String customerNo, String channel) throws RemoteException;
	ServiceRs checkAuthenticationCode(String customerNo, String channel, String password, String source) throws RemoteException;
	ServiceRs chequeBookRequest(String customerNo, String channel, String accountNumber, String branchCode) throws RemoteException;
	ServiceRs customerProfile(String customerNo, String channel) throws RemoteException;
	ServiceRs deleteBeneficiaryEQ(String customerNo, String channel, String beneficiaryReference) throws RemoteException;
	ServiceRs getAOLUsage(String customerNo, String channel) throws RemoteException;
	ServiceRs getATMCardUsage(String customerNo, String channel, String cardBin, String cardHolder, int days) throws RemoteException;
	ServiceRs getATMcardList(String customerNo, String channel) throws RemoteException;
	ServiceRs getAccountList(String customerNo, String channel) throws RemoteException;
	ServiceRs getChequeBookStatus(String customerNo, String channel, String accountNumber) throws RemoteException;
	ServiceRs getCustomerProduct(String customerNo, String channel) throws RemoteException;
	ServiceRs getIBAN(String customerNo, String channel, String accountNo) throws RemoteException;
	ServiceRs getLoanEnquery(String customerNo, String channel) throws RemoteException;
	ServiceRs getOTPMobile(String customerNo, String channel) throws RemoteException;
	ServiceRs getTransactionsBeforeDays(String customerNo, String channel, String accountNo, int days) throws RemoteException;
	ServiceRs getTransactionsByDate(String customerNo, String channel, String accountNo, String fromDate, String toDate) throws RemoteException;
	ServiceRs openAdditionalAccount(String customerNo, String channel, String accountType, String accountCurrency, String asPeerAccount, String issueATM, String language) throws RemoteException;
	ServiceRs outgoingTransfer(String customerNo, String channel, String benChannel, String languagePref, String purpose, String fromAccount, BigDecimal amount, String payDetails, String ben_ID)
			throws RemoteException;
	ServiceRs retreiveSMSStatus(String customerNo, String channel) throws RemoteException;
	ServiceRs sendAccountStatementbyEmail(String customerNo, String channel, String accountNumber, String fromDate, String todate, String email) throws RemoteException;
	ServiceRs sendAccountStatementbyFax(String customerNo, String channel, String accountNumber, String fromDate, String todate, String faxNo) throws RemoteException;
	ServiceRs sendAccountStatementbyMail(String customerNo, String channel, String accountNumber, String fromDate, String todate) throws RemoteException;
	ServiceRs sendCreditCardStatementbyFax(String customerNo, String channel, String accountNumber, String faxNo) throws RemoteException;
	ServiceRs sendIBANSMS(String customerNo, String channel, String accountNo, String mobileNo) throws RemoteException;
	ServiceRs sendOTPMobileSMS(String customerNo, String channel, int id, int langId, String mobileNo, String source) throws RemoteException;
	ServiceRs sendSMS(String customerNo, String channel, String mobileNo, String smsText) throws RemoteException;
	ServiceRs setATMCardStatus(String customerNo, String channel, String cardBin, String cardHolder, String cardStatus) throws RemoteException;
	ServiceRs setSMSService(String customerNo, String channel, String action) throws RemoteException;
	ServiceRs unBlockATMCard(String customerNo, String channel, String cardBin, String cardHolder) throws RemoteException;
}
