// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class ATMCardList {
	private String cardBin, cardSuffix, cardStatus, suppCard, issueDate, expiryDate, relatedAccounts;
	public String getCardBin() { return cardBin; }
	public void setCardBin(String v) { cardBin = v; }
	public String getCardSuffix() { return cardSuffix; }
	public void setCardSuffix(String v) { cardSuffix = v; }
	public String getCardStatus() { return cardStatus; }
	public void setCardStatus(String v) { cardStatus = v; }
	public String getSuppCard() { return suppCard; }
	public void setSuppCard(String v) { suppCard = v; }
	public String getIssueDate() { return issueDate; }
	public void setIssueDate(String v) { issueDate = v; }
	public String getExpiryDate() { return expiryDate; }
	public void setExpiryDate(String v) { expiryDate = v; }
	public String getRelatedAccounts() { return relatedAccounts; }
	public void setRelatedAccounts(String v) { relatedAccounts = v; }
}
