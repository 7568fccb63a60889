package com.privevel.baj.service;

import com.privevel.baj.pojo.bajservices.AOLUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.ATMCardListPojo;
import com.privevel.baj.pojo.bajservices.ATMCardTHPojo;
import com.privevel.baj.pojo.bajservices.ATMUsageSummaryPojo;
import com.privevel.baj.pojo.bajservices.AccountHistoryPojo;
import com.privevel.baj.pojo.bajservices.BeneficiaryListPojo;
import com.privevel.baj.pojo.bajservices.ChequeBookStatusPojo;
import com.privevel.baj.pojo.bajservices.CustomerProductPojo;
import com.privevel.baj.pojo.bajservices.IBANPojo;
import com.privevel.baj.pojo.bajservices.IPOListPojo;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.baj.pojo.bajservices.LoanEnqueryPojo;
import com.privevel.baj.pojo.bajservices.OTPMobilePojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.pojo.bajservices.SMSRetreivalPojo;
import com.privevel.baj.pojo.creditcards.AuthorizedTransactionPojo;
import com.privevel.baj.pojo.creditcards.CreditCardHistoryPojo;
import com.privevel.baj.pojo.creditcards.CreditCardPojo;
import com.privevel.baj.pojo.sadadservices.BillRecordPojo;
import com.privevel.baj.pojo.sadadservices.BillerRecordPojo;
import com.privevel.baj.pojo.sadadservices.SADADInqueryStatusPojo;
import com.privevel.baj.pojo.sadadservices.SADADProfilePojo;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.creditcards.AuthorizedTransactionsResult;
import com.privevel.services.creditcards.CardDetailsResult;
import com.privevel.services.creditcards.CardSummaryResult;
import com.privevel.services.creditcards.CardTransactionHistoryResult;
import com.privevel.services.creditcards.TransactionResult;
import com.privevel.services.sadadservices.BillRecord;
import com.privevel.services.sadadservices.BillerRecord;
import com.privevel.services.sadadservices.ServiceRs;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * Agent interface for the BAJ banking services.
 *
 */
public interface BAJIAgentService {

	/**
	 * Servce: DTAALSR  Alias for getCustomerInfoSpecific
	 * Field 1: 01 CSNMR  Bank Customer Number
	 * Field 2: 10 CHNLI  CHN-ID DSE
	 * @param customerNo 
	 * @param channel Channel-ID e.g. '92'
	 * @return
	 * @throws BajServiceException
	 */
	public ProfilePojo customerProfile(String customerNo,String channel)  throws  BajServiceException ;

	/**
	 * Servce: INQ1ALR
	 * Retrieve list of WIA/PAA account for customer
	 *  Field 1: 01 CSNMR  Bank Customer Number
	 * 	Field 2: 10 CHNLI  CHN-ID DSE
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public List<IVAccountListPojo> getAccountList(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: INQA1LR  
	 * Retrieval of activity on any Account for specific period
	 * field 1 = 01 CSNMR = Customer Need to send the Bank Customer number. 
	 * field 2 = 10 CHNLI = Channel ID = 'DSE'. 
	 * field 3 = 14 CACNR = Customer Account Number Need to send the Customer account number.
	 * field 4 = 70 CSDAA = Start day from today Digits Number of days before today that the client wants to retrieve his account's statement.However its Maximum value is 30 day Minimum value is 2 day
	 * @param customerNo 
	 * @param channel 
	 * @param accountNo 
	 * @param days 
	 * @return
	 * @throws BajServiceException
	 */
	public List<AccountHistoryPojo> getTransactionsBeforeDays(String customerNo,String channel,String accountNo,int days) throws  BajServiceException ;

	/**
	 * Servce: INQA1LR1  
	 * Retrieval of activity on any Account for specific period
	 * field 1 = 01 CSNMR = Bank Customer Need to send the Bank Customer number. 
	 * field 2 = 10 CHNLI = Channel ID = 'DSE'. 
	 * field 3 = 14 CACNR = customer Account Number Need to send the Customer account number.
	 * field 4 = 15 CSSDT = start date DDMMCCYY from Date 
	 * field 5 = 16 CSEDT = End Date   DDMMCCYY To Date 
	 * @param customerNo 
	 * @param channel 
	 * @param accountNo
	 * @param fromDate 
	 * @param toDate 
	 * @return
	 * @throws BajServiceException
	 */
	public List<AccountHistoryPojo> getTransactionsByDate(String customerNo,String channel,String accountNo,String fromDate,String toDate) throws  BajServiceException ;

	/**
	 * Servce: JOLCHBALSR 
	 * Check Book Request (SFMS-Book Request)
	 * FU 1 ) CSTNO 01 Bank Customer Need to send the Bank Customer number. 
	 * FU 2)  CHNLI 10 Channel ID Must be : 'DSE'. 
	 * FU 3)  CHQAC 11 Number = The client's account number to which he wants to assign the 
	 *                 Check Book Request in the new Branch. 
	 * FU 4)  OBNCR 12 Origination Branch/Agency Code = The branch/agency to which client's 
	 *                 account belongs.
	 *
	 * @param customerNo 
	 * @param channel 
	 * @param accountNumber 
	 * @param branchCode 
	 * @throws BajServiceException
	 */
	public void checkBookRequest(String customerNo,String channel,String accountNumber,String branchCode) throws  BajServiceException ;

	/**
	 * Servce: INQCHBALLR 
	 * Retrievat Last Check Book for a specific account of the client.
	 *  FU 1 ) CSTNO  01 Bank Customer Need to send the Bank Customer number. 
	 *  FU 2)  CHNLI  10 Channel ID Must be : 'DSE'. 
	 *  FU 3)  CHQAC  11 Number = The client's account number to which he wants to assign the 
	 *                   Check Book Request in the new Branch. 
	 *
	 * @param customerNo 
	 * @param channel 
	 * @param accountNumber 
	 * @return
	 * @throws BajServiceException
	 */
	public ChequeBookStatusPojo getBookChequeStatus(String customerNo,String channel,String accountNumber) throws  BajServiceException ;

	/**
	 * Servce: SMSADDNMSR 
	 * Activation of SMS Service
	 * Fu1  01 CSNMR Bank Customer Need to send the Bank Customer number. 
	 * Fu2  10 CHNLI Channel ID Must be : 'DSA' 
	 * Fu3  27 SMSAp SMSA Action Set to the required Action , the following is the possible actions on any profile * AC = Activate Mobile Service(s) 
	 *                                                                                                                * DC = Deactivate Mobile Service(s) 
	 *                                                                                                                * DD1 = One day De-activation       
	 * 
	 * @param customerNo 
	 * @param channel 
	 * @param action 
	 * @throws BajServiceException
	 */
	public void setSMSService(String customerNo,String channel,String action) throws  BajServiceException ;

	/**
	 * Servce: BLKCARSR 
	 * For block ATMCard
	 * FU 1 = 01  CSNMR Bank Customer Need to send the Bank Customer number. 
	 * FU 2 = 10  CHNLI Channel ID Will be 'DSE' 
	 * FU 3 = 24  CARDB  Number CC Card BIN Card number prefix 
	 * FU 4 = 26  CARDS  Textual CCId Card Holder Id 
	 *
	 * @param customerNo 
	 * @param channel 
	 * @param cardBin 
	 * @param cardHolder 
	 * @throws BajServiceException
	 */
	public void blockATMCard(String customerNo,String channel,String cardBin,String cardHolder) throws  BajServiceException ;

	/**
	 * Servce: UNLCARSR 
	 * For Un Block ATMCard
	 * FU 1 = 01  CSNMR Bank Customer Need to send the Bank Customer number. 
	 * FU 2 = 10  CHNLI Channel ID Will be 'DSE' 
	 * FU 3 = 24  CARDB  Number CC Card BIN Card number prefix 
	 * FU 4 = 26  CARDS  Textual CCId Card Holder Id 
	 *
	 * @param customerNo 
	 * @param channel 
	 * @param cardBin 
	 * @param cardHolder 
	 * @throws BajServiceException
	 */
	public void unBlockATMCard(String customerNo,String channel,String cardBin,String cardHolder) throws  BajServiceException ;

	/**
	 * Servce: RFSSMSSR
	 * Retreival SMS Status
	 *
	 * field 1 = 01 CSNMR = Bank Customer Need to send the Bank Customer number. 
	 * field 2 = 10 CHNLI = Channel ID = 'DSE'. 
	 *
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public SMSRetreivalPojo retreiveSMSStatus(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: CHDNGVSR
	 * Retreival of TH for Card Digit 
	 *
	 * field 1 = 01 CSNMR = Bank Customer Need to send the Bank Customer number. 
	 * field 2 = 10 CHNLI=  Channel ID = 'DSE'. 
	 * 
	 * @param customerNo 
	 * @param channel 
	 * @param cardBin 
	 * @param cardSuffix 
	 * @param days 
	 * @return
	 * @throws BajServiceException
	 */
	public List<ATMCardTHPojo> ATMCardHistory(String customerNo,String channel,String cardBin,String cardSuffix,int days) throws  BajServiceException ;

	/**
	 * Servce: JOL/BNFADDNMSR
	 * Retreival of Beneficiaries for customer,
	 * If you didn't have ATM Card you will get error.
	 *
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public List<BeneficiaryListPojo> beneficiariesListJOL(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: EQ/BNFADDNMSR
	 * Retreival of Beneficiaries for customer,
	 * If you didn't have ATM Card you will get error.
	 *
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public List<BeneficiaryListPojo> beneficiariesListEQ(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: JOL/BNFDELJLR 
	 * activateBeneficiaryJOL , can be used to activate , deactivate , change status 
	 * 
	 * @param customerNo 
	 * @param channel 
	 * @param beneficiaryId  
	 * @throws BajServiceException
	 */
	public void activateBeneficiaryJOL(String customerNo,String channel,int beneficiaryId) throws  BajServiceException ;

	/**
	 * Servce: VDSPRNTBR 
	 * Sending Pdf file for Statement by Fax
	 * @param customerNo 
	 * @param channel 
	 * @param accountNumber 
	 * @param fromDate 
	 * @param todate 
	 * @param faxNo 
	 * @throws BajServiceException
	 */
	public void sendAccountStatementbyFax(String customerNo,String channel,String accountNumber,String fromDate,String todate,String faxNo) throws  BajServiceException ;

	/**
	 * Servce: MAIFOOB 
	 * Sending account statement for account by Mail
	 * @param customerNo 
	 * @param channel 
	 * @param accountNumber 
	 * @param fromDate 
	 * @param todate 
	 * @throws BajServiceException
	 */
	public void sendAccountStatementbyMail(String customerNo,String channel,String accountNumber,String fromDate,String todate) throws  BajServiceException ;

	/**
	 * Servce: EMLFOOB 
	 * Sending account statement for account by Email
	 * @param customerNo 
	 * @param channel 
	 * @param accountNumber 
	 * @param fromDate 
	 * @param todate 
	 * @param email 
	 * @throws BajServiceException
	 */
	public void sendAccountStatementbyEmail(String customerNo,String channel,String accountNumber,String fromDate,String todate,String email) throws  BajServiceException ;

	/**
	 * Servce: VDSCRDCBSR 
	 * Sending Pdf file for CreditCard Statement by Fax
	 * @param customerNo 
	 * @param channel 
	 * @param accountNumber 
	 * @param faxNo 
	 * @throws BajServiceException
	 */
	public void sendCreditCardStatementbyFax(String customerNo,String channel,String accountNumber,String faxNo) throws  BajServiceException ;

	/**
	 * Servce: INQ0ALL 1 
	 * Retreival list of ATMCard
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public List<ATMCardListPojo> getATMcardList(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: TRNINL DE Do Internal TransactionServices 
	 * @param customerNo,
	 * @param channel, 
	 * @param accFrom, 
	 * @param currFrom, 
	 * @param accTo, 
	 * @param currTo, 
	 * @param transferAmount,
	 * @param DBTCode,
	 * @param CRDCode,
	 * @param rateCode,
	 * @param debitNarrative1
	 * @param debitNarrative2
	 * @param debitNarrative3
	 * @param debitNarrative4
	 * @param creditNarrative1
	 * @param creditNarrative2
	 * @param creditNarrative3
	 * @param creditNarrative4
	 * @throws BajServiceException
	 */
	public void accountTransfer(String customerNo,String channel,String accFrom
			,String currFrom, String accTo, String currTo, String transferAmount,String DBTCode,String CRDCode,String rateCode,String debitNarrative1
			,String debitNarrative2,String debitNarrative3,String debitNarrative4,String creditNarrative1,String creditNarrative2,String creditNarrative3,String creditNarrative4) throws  BajServiceException ;

	/**
	 * Servce: USGATMADAR
	 * For getting the Usage of the cards
	 * FU 1 = 01  CSNMR Bank Customer Number = Need to send the Bank Customer number. 
	 * FU 2 = 10  CHNLI Channel ID =Must be value  'DSE' 
	 * FU 3 = 24  CARDB CC Card BIN Card number prefix 
	 * FU 4 = 26  CARDS Textual CCId Card Holder Id 
	 * FU 5 = 70  CSDAA Digits Number of days before today that the client wants to retrieve his account's statement. 
	 * @param customerNo 
	 * @param channel 
	 * @param cardBin 
	 * @param cardHolder 
	 * @param days 
	 * @return
	 * @throws BajServiceException
	 */
	public ATMUsageSummaryPojo getATMCardUsage(String customerNo,String channel,String cardBin,String cardHolder,int days) throws  BajServiceException ;

	/**
	 * Servce: AOLSIVAR
	 * For getting the Usage of the Internet Banking Service
	 * FU 1 = 01  CSNMR Bank Customer Number = Need to send the Bank Customer number. 
	 * FU 2 = 10  CHNLI Channel ID =Must be value  'DSE' 
	 * @param customerNo 
	 * @param channel
	 * @return
	 * @throws BajServiceException
	 */
	public AOLUsageSummaryPojo getAOLUsage(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: JOLCDO
	 * For do SwiftTransfer Transaction like Swift Tran
	 * @param customerNo,
	 * @param channel, 
	 * @param benChannel, 
	 * @param languagePref, 
	 * @param purpose, 
	 * @param fromAccount, eg: sender account number
	 * @param amount, eg: 20.00
	 * @param payDetails, 
	 * @param ben_ID, 
	 * @throws BajServiceException
	 */
	public void outgoingTransfer(String customerNo,String channel, String benChannel, String languagePref, String purpose, String fromAccount, BigDecimal amount, String payDetails,String ben_ID  ) throws  BajServiceException ;

	/**
	 * Servce: INQPCXXSR
	 * For getting getCustomerProduct
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public List<CustomerProductPojo> getCustomerProduct(String customerNo,String channel) throws  BajServiceException ;


	/**
	 * For getting the loan enquiry of the customer
	 * @param customerNo 
	 * @param channel 
	 * @return
	 * @throws BajServiceException
	 */
	public List<LoanEnqueryPojo> getLoanEnquery(String customerNo,String channel) throws  BajServiceException ;

	/**
	 * Servce: yGBList
	 * Inquery for statues of the bill which was paid
	 * @param userID 
	 * @param languagePref 
	 * @return
	 * @throws BajServiceException
	 */
	public BillRecord[] yGBList(String userID,String languagePref) throws  BajServiceException ;

	/**
	 * Servce: yGBList
	 * Inquery for statues of the bill which was paid
	 * @param customerNo 
	 * @param channel 
	 * @param IDNumber 
	 * @param IDType 
	 * @param languagePref 
	 * @return
	 * @throws BajServiceException
	 */
	public ServiceRs getBillsListOld(String customerNo,String channel,String IDNumber,String IDType,String languagePref) throws  BajServiceException ;


	/**
	 * Servce: yGBList
	 * Inquery for statues of the bill which was paid
	 * @param customerNo 
	 * @param channel 
	 * @param IDNumber 
	 * @param IDType 
	 * @param languagePref 
	 * @return
	 * @throws BajServiceException
	 */
	public List<BillRecordPojo> getBillsList(String customerNo,String channel,String IDNumber,String IDType,String languagePref) throws  BajServiceException ;

	
	
	/**
	 * Inquery for the bills of a specific biller and billing account
	 * @param customerNo 
	 * @param channel 
	 * @param IDNumber 
	 * @param IDType 
	 * @param billerId 
	 * @param billingAccount 
	 * @param languagePref 
	 * @return
	 * @throws BajServiceException
	 */
	public List<BillRecordPojo> getBillsListSpecific(String customerNo,String channel,String IDNumber,String IDType,String billerId,String billingAccount,String languagePref) throws  BajServiceException ;
	
	
	/**
	 * Servce: yGB2
	 * Inquiry for billers . Provides a list of all SADAD bill issuers found in the SADAD system.
	 * @param customerNo 
	 * @param channel 
	 * @param languagePref 
	 * @return
	 * @throws BajServiceException
	 */
	public BillerRecord[] yGB2(String customerNo,String channel,String languagePref) throws  BajServiceException ;



	/**
	 * Servce: yGB2
	 * Inquiry for billers . Provides a list of all SADAD bill issuers found in the SADAD system.
	 * @param customerNo 
	 * @param channel 
	 * @param languagePref 
	 * @return
	 * @throws BajServiceException
	 */
	public List<BillerRecordPojo> getBillers(String customerNo,String channel,String languagePref) throws  BajServiceException ;

	
	
	/**
	 * Servce: yGY
	 * For pay Sadad bill
	 * @param customerNo 
	 * @param channel 
	 * @param IDNumber 
	 * @param IDType 
	 * @param languagePref 
	 * @param amountToPay 
	 * @param bankAccount 
	 * @param billerId 
	 * @param billingAccount 
	 * @param serviceTypeId 
	 * @throws BajServiceException
	 */
	public void paySADADBill(String customerNo,String channel,String IDNumber,String IDType,String languagePref,
			BigDecimal amountToPay,String bankAccount,String billerId,String billingAccount,String serviceTypeId) throws  BajServiceException ;

	/**
	 * Servce: SCRLIS
	 * To get summary of all cards
	 * @param customerNo
	 * @throws BajServiceException
	 */
	public CardSummaryResult getCardsSummary(String customerNo) throws BajServiceException ;

	/**
	 * Variant of getCardsSummary that also takes channel and languagePref. It returns a list of
	 * CreditCardPojo instead of the service-level CardSummaryResult, so switching a caller between
	 * the two means mapping the result type as well.
	 */
	public List<CreditCardPojo> getCardsSummaryV2(String customerNo,String channel,String languagePref) throws  BajServiceException ;

	/**
	 * Servce: CDTINQ1
	 * To get the details of credit card
	 * @param customerNo
	 * @param cardRefNo
	 * @throws BajServiceException
	 */
	public CardDetailsResult getCardDetails(String customerNo, String cardRefNo) throws BajServiceException ;

	/**
	 * Variant of getCardDetails that adds channel and languagePref. It returns one CreditCardPojo,
	 * the same type that getCardsSummaryV2 returns in a list, rather than CardDetailsResult.
	 */
	public CreditCardPojo getCardDetailsV2(String customerNo,String cardRefNo,String channel, String languagePref) throws  BajServiceException ;	

	/**
	 * Servce: SCTINQ
	 * To get the credit card transaction history
	 * @param customerNo
	 * @param cardRefNo
	 * @param dateFromTransaction
	 * @param dateToTransaction
	 * @param noOfTransactions
	 * @param amountFrom
	 * @param amountTo
	 * @param transactionType
	 * @throws BajServiceException
	 */
	public CardTransactionHistoryResult getTransactionHistory(String customerNo, String cardRefNo,Calendar dateFromTransaction,Calendar dateToTransaction,int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType) throws BajServiceException ;

	/**
	 * Variant of getTransactionHistory that passes the date range as Strings instead of Calendar
	 * objects, so the caller owns the date formatting. Unlike the other V2 card methods, it takes
	 * a channel but no languagePref.
	 */
	public List<CreditCardHistoryPojo> getTransactionHistoryV2(String customerNo,String cardRefNo,String dateFromTransaction, String dateToTransaction,int noOfTransactions, BigDecimal amountFrom, BigDecimal amountTo, String transactionType,String channel) throws  BajServiceException ;


	/**
	 * Servce: CAKINQ
	 * To get the authorized credit card transactions of this month
	 * @param customerNo
	 * @param cardRefNo
	 * @param noOfTransactions
	 * @param transactionStatus
	 * @throws BajServiceException
	 */
	public AuthorizedTransactionsResult getAuthorizedTransactions(String customerNo, String cardRefNo,int noOfTransactions, String transactionStatus) throws BajServiceException ;

	/**
	 * Variant of getAuthorizedTransactions that adds channel and languagePref and returns a list
	 * of AuthorizedTransactionPojo instead of AuthorizedTransactionsResult.
	 */
	public List<AuthorizedTransactionPojo> getAuthorizedTransactionsV2(String customerNo,String cardRefNo,int noOfTransactions,String transactionStatus,String channel,String languagePref) throws  BajServiceException ;
	
	/**
	 * Servce: CDTACV
	 * To Activate the mobile credit card
	 * @param customerNo
	 * @param cardRefNo
	 * @throws BajServiceException
	 */
	public TransactionResult activateCard(String customerNo, String cardRefNo) throws BajServiceException ;

	/**
	 * Variant of activateCard that returns nothing. With no TransactionResult to inspect, a
	 * failure can reach the caller only as a BajServiceException.
	 */
	public void activateCardV2(String customerNo,String cardRefNo,String channel,String languagePref) throws  BajServiceException ;

	/**
	 * Servce: CDTCP
	 * To pay amount to credit card
	 * @param customerNo
	 * @param cardRefNo
	 * @param fromAccountNumber
	 * @param amount
	 * @param channel
	 * @param languagePref
	 * @throws BajServiceException
	 */
	public void payCardV2(String customerNo,String cardRefNo,String fromAccountNumber,BigDecimal amount,String channel,String languagePref)
					throws  BajServiceException ;

	/**
	 * Counterpart of payCardV2 without channel and languagePref. The outcome comes back as a
	 * TransactionResult instead of being signalled only by an exception.
	 */
	public TransactionResult payCard(String customerNo, String cardRefNo,String fromAccountNumber, BigDecimal amount) throws BajServiceException ;

	/**
	 * Counterpart of transferCashV2 without channel and languagePref. The outcome comes back as a
	 * TransactionResult.
	 */
	public TransactionResult transferCash(String customerNo, String cardRefNo,String toAccountNumber, BigDecimal amount) throws BajServiceException ;
	
	/**
	 * Variant of transferCash that returns nothing, so success is only the absence of a
	 * BajServiceException.
	 */
	public void transferCashV2(String customerNo,String cardRefNo,String toAccountNumber,BigDecimal amount,String channel,String languagePref) throws  BajServiceException ;

	/**
	 * Servce: CDTBP
	 * To pay bill
	 * @param customerNo
	 * @param cardRefNo
	 * @param amount
	 * @throws BajServiceException
	 */

	public TransactionResult payBill(String customerNo, String cardRefNo,BigDecimal amount) throws BajServiceException;


	/**
	 * Servce: MBMSMSVRQ
	 * To Get OPT mobile
	 * @param customerNo
	 * @param channel
	 * @throws BajServiceException
	 */
	public OTPMobilePojo getOTPMobile(String customerNo,String channel)  throws BajServiceException;

	/**
	 * Servce: SMSMBSMOTP
	 * To send OTP SMS to mobile
	 * @param customerNo
	 * @param channel
	 * @param id
	 * @param langId
	 * @param mobileNo
	 * @param source
	 * @throws BajServiceException
	 */
	public void sendOTPMobileSMS(String customerNo, String channel,int id,int langId, String mobileNo,String source)  throws BajServiceException;


	/**
	 * Servce: MBVATHSCM
	 * To Check OPT Autentication code
	 * @param customerNo ,channel,password,source 
	 * @throws BajServiceException
	 */
	public void checkAuthenticationCode(String customerNo, String channel,String password,String source)  throws BajServiceException;


	/**
	 * Servce: IBAN
	 * Get IBAN for account  
	 * @param customerNo ,channel,accountNo 
	 * @return IBAN of the account
	 * @throws BajServiceException
	 */
	public IBANPojo getIBAN(String customerNo, String channel, String accountNo)  throws BajServiceException;

	/**
	 * Servce: SGSSMSSR
	 * Send SMS 
	 * 
	 * @throws BajServiceException
	 */
	public void sendIBANSMS(String customerNo, String channel, String accountNo, String mobileNo)  throws BajServiceException;

	/**
	 * Servce: BNFADDLS
	 * Add Foreign benef 
	 *   * CSNMR = Bank Customer Need to send the Bank Customer number. 
	 * CHNLI Channel ID = Put 'DSE' =Must be value  'DSE' 
	 * BCACN Beneficiary Account Number
	 * TCACN Customer Account Number
	 * 
	 * @throws BajServiceException
	 */
	public void addBeneficiaryEQ(String customerNo, String channel, String customrAccount,String benefeciaryAccount)  throws BajServiceException;


	/**
	 * Servce: BNFACT
	 * Activate  Benef 
	 *   * CSNMR = Bank Customer Need to send the Bank Customer number. 
	 * CHNLI Channel ID = Put 'DSE' =Must be value  'DSE' 
	 * 
	 * @throws BajServiceException
	 */
	public void activateBeneficiaryEQ(String customerNo, String channel, String beneficiaryReference)  throws BajServiceException;


	/**
	 * Servce: BNFDEL
	 * De-Activate  Benef 
	 *   * CSNMR = Bank Customer Need to send the Bank Customer number. 
	 * CHNLI Channel ID = Put 'DSE' =Must be value  'DSE' 
	 * 
	 * @throws BajServiceException
	 */
	public void deleteBeneficiaryEQ(String customerNo, String channel, String beneficiaryReference)  throws BajServiceException;	



	/**
	 * Servce: IPOACT
	 * Inquiery about current activate IPO's. 
	 * 
	 * 
	 * @throws BajServiceException
	 */
	public List<IPOListPojo> getIPOList(String customerNo, String channel,String status)  throws BajServiceException;



	/**
	 * Servce:IPOINQ
	 * Inquiery about IPO
	 * 
	 * @throws BajServiceException
	 */
	public com.privevel.services.bajservices.ServiceRs getIPOInfo(String customerNo,String channel,String accounNo,String symbol,int noOfShares)  throws BajServiceException;



	/**
	 * Servce:ADDLCBNFMR
	 * Add Beneficiary Local from Change_Beneficary1
	 * FU 1 = 01 CSNMR Bank Customer = this field should contain Customer number.can be pulled from profile 
	 * FU 2 = 10 CHNLI Channel ID = this field should contain the channel Id, will contain 'DSE'
	 * FU 3 = 29 FRSNA Beneficiary Local First Name
	 * FU 4 = 30 LNPNA Beneficiary Local Father Name
	 * FU 5 = 31 BPANA Beneficiary Local Family Name
	 * FU 6 = 32 BDCNA Beneficiary Local Name
	 * FU 7 = 33 LIDVL Beneficiary Bank Name (free text)
	 * FU 8 = 34 BNKIB Beneficiary IBAN
	 * FU 9 = 35 LBFCY Beneficiary Local Currency =  iso4217 ISO Currency Code enum.xml. So it could be one of the following list:    AED    AFA    ALL    AMD    ANG    AOA    ARS    AUD    AWG    AZM    BAM    BBD    BDT    BGN    BHD    BIF    BMD    BND    BOB    BOV    BRL    BSD    BTN    BWP    BYR    BZD    CAD    CDF    CHF    CLF    CLP    CNY    COP    CRC    CUP    CVE    CYP    CZK    DJF    DKK    DOP    DZD    EEK    EGP    ERN    ETB    EUR    FJD    FKP    GBP    GEL    GHC    GIP    GMD    GNF    GRD    GTQ    GWP    GYD    HKD    HNL    HRK    HTG    HUF    IDR    ILS    INR    IQD    IRR    ISK    JMD    JOD    JPY    KES    KGS    KHR    KMF    KPW    KRW    KWD    KYD    KZT    LAK    LBP    LKR    LRD    LSL    LTL    LVL    LYD    MAD    MDL    MGF    MKD    MMK    MNT    MOP    MRO    MTL    MUR    MVR    MWK    MXN    MXV    MYR    MZM    NAD    NGN    NIO    NOK    NPR    NZD    OMR    PAB    PEN    PGK    PHP    PKR    PLN    PYG    QAR    ROL    RON    RUB    RUR    RWF    SAR    SBD    SCR    SDD    SDG    SEK    SGD    SHP    SIT    SKK    SLL    SOS    SRG    STD    SVC    SYP    SZL    THB    TJS    TMM    TND    TOP    TPE    TRL    TRY    TTD    TWD    TZS    UAH    UGX    USD    UYU    UZS    VEB    VEF    VND    VUV    WST    XAF    XAG    XAU    XCD    XFO    XFU    XOF    XPT    YER    YUM    ZAR    ZMK    ZWD
	 * @param benefStatus Beneficiary status
	 * @throws BajServiceException
	 */
	public void addLocalBenefeciary(String customerNo,String channel,String beneficiaryFirstName
			,String beneficiaryFatherName,String beneficiaryFamilyName,String beneficiaryShortDesc,String bankName,String IBAN
			,String currency,String benefStatus) throws  BajServiceException ;


	/**
	 * Servce:BNFADDFRS
	 * Opening new Acc
	 * @param customerNo 
	 * @param channel 
	 * @param accountType 
	 * @param accountCurrency 
	 * @param asPeerAccount 
	 * @param issueATM 
	 * @param language 
	 * @throws BajServiceException
	 */
	public void openAdditionalAccount(String customerNo,String channel,String accountType
			,String accountCurrency,String asPeerAccount,String issueATM,String language) throws  BajServiceException ;


	/**
	 * Servce:INQBILLJLR
	 * Inquiry for statues of the bill which was paid on if that service has been perform before, its considered successful only when return response status is 'P'.
	 * @param customerNo 
	 * @param channel 
	 * @param billAccount 
	 * @param officialId 
	 * @param dtFrom 
	 * @param dtTo 
	 * @return
	 * @throws BajServiceException
	 */
	public List<SADADInqueryStatusPojo> getBillInqueryStatus(String customerNo,String channel,String billAccount,String officialId,String dtFrom,String dtTo) throws  BajServiceException ;


	/**
	 * Servce:CUSTINQ4
	 * Inquiery for SADAD profile of customer
	 * @param customerNo 
	 * @param channel 
	 * @param officialID 
	 * @return
	 * @throws BajServiceException
	 */
	public List<SADADProfilePojo> getSADADCustomerProfile(String customerNo,String channel,String officialID) throws  BajServiceException ;

	/**
	 * Servce:PYBILLLR1
	 * For pay Sadad bill
	 * @param customerNo 
	 * @param channel 
	 * @param IDNumber 
	 * @param IDType 
	 * @param languagePref 
	 * @param amountToPay 
	 * @param bankAccount 
	 * @param billerId 
	 * @param billingAccount 
	 * @param serviceTypeId 
	 * @param serialNo 
	 * @param cardReference 
	 * @throws BajServiceException
	 */
	public void paySADADBillbyCC(String customerNo,String channel,String IDNumber,String IDType,String languagePref,
			BigDecimal amountToPay,String bankAccount,String billerId,String billingAccount
			, String serviceTypeId, String serialNo, String cardReference ) throws  BajServiceException ;

	/**
	 * Servce: SGSSMSRS
	 * For Sending SMS
	 * @param customerNo 
	 * @param channel 
	 * @param mobileNo 
	 * @param smsText 
	 * @throws BajServiceException
	 */
	public void sendSMS(String customerNo,String channel,String mobileNo,String smsText) throws  BajServiceException ;
	
	/**
	 * Servce: SMSATMRS
	 * For Changing the status for SMS & ATM Card
	 * @param customerNo 
	 * @param channel 
	 * @param cardBin 
	 * @param cardHolder 
	 * @param cardStatus 
	 * @throws BajServiceException
	 */
	public void setATMCardStatus(String customerNo,String channel,String cardBin,String cardHolder,String cardStatus) throws  BajServiceException ;
	
	/**
	 * Servce: GetBSBInfo_BA
	 * Inquiry brief balance for Borrower Accounts
	 * @param customerNo 
	 * @param channel 
	 * @throws BajServiceException
	 */
	public List<IVAccountListPojo> getBriefAccount(String customerNo,String channel) throws  BajServiceException ;
	
}
