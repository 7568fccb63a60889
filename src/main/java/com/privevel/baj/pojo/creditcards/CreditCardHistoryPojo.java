/*
 * Holds one credit-card history entry as a serializable bean. Posting, value and statement dates
 * are Calendars; amount, equivalent amount and signed amount are BigDecimals; codes, currency and
 * card identifiers are Strings. Each amount and date has a String display twin that the caller
 * fills separately, and the accessors derive nothing. Unlike AuthorizedTransactionPojo and
 * CreditCardPojo, this class declares its own cardNumber, so its card-number accessors never touch
 * the inherited one.
 */
package com.privevel.baj.pojo.creditcards;

import com.privevel.iagent.fp.abstr.FPCreditCard;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreditCardHistoryPojo extends FPCreditCard implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private java.util.Calendar postingDate;
	private java.util.Calendar valueDate;
	private String description;
	/**
	 * The three amounts are stored exactly as given. signedAmount is not computed from amount and
	 * debitCreditIndicator here, so a caller that changes one must update the others itself.
	 */
	private BigDecimal amount;
	private BigDecimal equivalentAmount;
	private BigDecimal signedAmount;
	private String transactionCurrency;
	private String transactionCode;
	/**
	 * A free String with no check on its value; any convention for its contents belongs to the
	 * code that sets and reads it.
	 */
	private String debitCreditIndicator;
	private String supplementaryCardNumber;
	private String logo;
	private java.util.Calendar statementDate;
	private String transactionNumber;
	private String authCode;

	/**
	 * This private field hides the cardNumber inherited from FPCreditCard. getCardNumber and
	 * setCardNumber use this one, so code reading the superclass field sees whatever the
	 * superclass holds, not the value set here.
	 */
	private String cardNumber;
	/**
	 * Display twins of the three BigDecimal amounts, set independently, so they can disagree with
	 * the numeric values.
	 */
	private String amountToView;
	private String equivalentAmountToView;
	private String signedAmountToView;

	/**
	 * Display twins of the three Calendar dates, in whatever format the caller writes.
	 */
	private String postingDateToView;
	private String valueDateToView;
	private String statementDateToView;

	public String getPostingDateToView() {
		return postingDateToView;
	}

	public void setPostingDateToView(String postingDateToView) {
		this.postingDateToView = postingDateToView;
	}

	public String getValueDateToView() {
		return valueDateToView;
	}

	public void setValueDateToView(String valueDateToView) {
		this.valueDateToView = valueDateToView;
	}

	public String getStatementDateToView() {
		return statementDateToView;
	}

	public void setStatementDateToView(String statementDateToView) {
		this.statementDateToView = statementDateToView;
	}

	public java.util.Calendar getPostingDate() {
		return postingDate;
	}

	public void setPostingDate(java.util.Calendar postingDate) {
		this.postingDate = postingDate;
	}

	public java.util.Calendar getValueDate() {
		return valueDate;
	}

	public void setValueDate(java.util.Calendar valueDate) {
		this.valueDate = valueDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getEquivalentAmount() {
		return equivalentAmount;
	}

	public void setEquivalentAmount(BigDecimal equivalentAmount) {
		this.equivalentAmount = equivalentAmount;
	}

	public BigDecimal getSignedAmount() {
		return signedAmount;
	}

	public void setSignedAmount(BigDecimal signedAmount) {
		this.signedAmount = signedAmount;
	}

	public String getTransactionCurrency() {
		return transactionCurrency;
	}

	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getDebitCreditIndicator() {
		return debitCreditIndicator;
	}

	public void setDebitCreditIndicator(String debitCreditIndicator) {
		this.debitCreditIndicator = debitCreditIndicator;
	}

	public String getSupplementaryCardNumber() {
		return supplementaryCardNumber;
	}

	public void setSupplementaryCardNumber(String supplementaryCardNumber) {
		this.supplementaryCardNumber = supplementaryCardNumber;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public java.util.Calendar getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(java.util.Calendar statementDate) {
		this.statementDate = statementDate;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	/**
	 * Returns this class's own field, so an object whose card number was set only through the
	 * superclass field returns null here.
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getAmountToView() {
		return amountToView;
	}

	public void setAmountToView(String amountToView) {
		this.amountToView = amountToView;
	}

	public String getEquivalentAmountToView() {
		return equivalentAmountToView;
	}

	public void setEquivalentAmountToView(String equivalentAmountToView) {
		this.equivalentAmountToView = equivalentAmountToView;
	}

	public String getSignedAmountToView() {
		return signedAmountToView;
	}

	public void setSignedAmountToView(String signedAmountToView) {
		this.signedAmountToView = signedAmountToView;
	}

}
