/*
 * Serializable card record that extends FPDebitCard with string fields for bin, suffix, status,
 * status description, supplementary card, issue and expiry dates and related accounts. Every value
 * is stored as given, with no parsing or checks. The card number itself is kept in the inherited
 * cardNumber field.
 */
package com.privevel.baj.pojo.bajservices;

import com.privevel.iagent.fp.abstr.FPDebitCard;

import java.io.Serializable;

public class ATMCardListPojo extends FPDebitCard implements Serializable{
	private static final long serialVersionUID = 1L;
	private String cardBin;
	private String cardSuffix;
	private String cardStatus;
	private String suppCard;
	private String issueDate;
	private String expiryDate;
	private String cardStatusDesc;
	private String relatedAccounts;

	public String getRelatedAccounts() {
		return relatedAccounts;
	}
	public void setRelatedAccounts(String relatedAccounts) {
		this.relatedAccounts = relatedAccounts;
	}

	public String getCardStatusDesc() {
		return cardStatusDesc;
	}
	public void setCardStatusDesc(String cardStatusDesc) {
		this.cardStatusDesc = cardStatusDesc;
	}
	public String getCardBin() {
		return cardBin;
	}
	public void setCardBin(String cardBin) {
		this.cardBin = cardBin;
	}
	public String getCardSuffix() {
		return cardSuffix;
	}
	public void setCardSuffix(String cardSuffix) {
		this.cardSuffix = cardSuffix;
	}
	public String getCardStatus() {
		return cardStatus;
	}
	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}
	public String getSuppCard() {
		return suppCard;
	}
	public void setSuppCard(String suppCard) {
		this.suppCard = suppCard;
	}
	public String getIssueDate() {
		return issueDate;
	}
	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	
	/**
	 * Reads the cardNumber field inherited from FPDebitCard; no field of this class holds the
	 * number.
	 */
	@Override
	public String getCardNumber() {
		return cardNumber;
	}
	
	/**
	 * Writes the inherited cardNumber directly; cardBin and cardSuffix are neither derived from it
	 * nor updated by it.
	 */
	@Override
	public void setCardNumber(String debitCardNumber) {
		this.cardNumber = debitCardNumber;
		
	}
	
	
	
	
}
