// Stand-in for the bank's credit-card SOAP service client: a record in a reply.
package com.privevel.services.creditcards;

import java.math.BigDecimal;
import java.util.Calendar;

public class CreditCardHistory {
	private String description, transactionCurrency, transactionCode, debitCreditIndicator, supplementaryCardNumber, logo, transactionNumber, authCode, cardNumber;
	private BigDecimal amount, equivalentAmount, signedAmount;
	private Calendar postingDate, valueDate, statementDate;
	public String getDescription() { return description; }
	public void setDescription(String v) { description = v; }
	public String getTransactionCurrency() { return transactionCurrency; }
	public void setTransactionCurrency(String v) { transactionCurrency = v; }
	public String getTransactionCode() { return transactionCode; }
	public void setTransactionCode(String v) { transactionCode = v; }
	public String getDebitCreditIndicator() { return debitCreditIndicator; }
	public void setDebitCreditIndicator(String v) { debitCreditIndicator = v; }
	public String getSupplementaryCardNumber() { return supplementaryCardNumber; }
	public void setSupplementaryCardNumber(String v) { supplementaryCardNumber = v; }
	public String getLogo() { return logo; }
	public void setLogo(String v) { logo = v; }
	public String getTransactionNumber() { return transactionNumber; }
	public void setTransactionNumber(String v) { transactionNumber = v; }
	public String getAuthCode() { return authCode; }
	public void setAuthCode(String v) { authCode = v; }
	public String getCardNumber() { return cardNumber; }
	public void setCardNumber(String v) { cardNumber = v; }
	public BigDecimal getAmount() { return amount; }
	public void setAmount(BigDecimal v) { amount = v; }
	public BigDecimal getEquivalentAmount() { return equivalentAmount; }
	public void setEquivalentAmount(BigDecimal v) { equivalentAmount = v; }
	public BigDecimal getSignedAmount() { return signedAmount; }
	public void setSignedAmount(BigDecimal v) { signedAmount = v; }
	public Calendar getPostingDate() { return postingDate; }
	public void setPostingDate(Calendar v) { postingDate = v; }
	public Calendar getValueDate() { return valueDate; }
	public void setValueDate(Calendar v) { valueDate = v; }
	public Calendar getStatementDate() { return statementDate; }
	public void setStatementDate(Calendar v) { statementDate = v; }
}
