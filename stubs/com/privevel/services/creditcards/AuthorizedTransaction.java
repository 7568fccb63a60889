// Stand-in for the bank's credit-card SOAP service client: a record in a reply.
package com.privevel.services.creditcards;

import java.math.BigDecimal;
import java.util.Calendar;

public class AuthorizedTransaction {
	private String authorizationRefNo, authorizationCode, authorizationAction, authorizationType, authorizationDesc, cardNumber;
	private BigDecimal authorizationAmount;
	private Calendar authorizationEffectiveDate, authorizationTime;
	public String getAuthorizationRefNo() { return authorizationRefNo; }
	public void setAuthorizationRefNo(String v) { authorizationRefNo = v; }
	public String getAuthorizationCode() { return authorizationCode; }
	public void setAuthorizationCode(String v) { authorizationCode = v; }
	public String getAuthorizationAction() { return authorizationAction; }
	public void setAuthorizationAction(String v) { authorizationAction = v; }
	public String getAuthorizationType() { return authorizationType; }
	public void setAuthorizationType(String v) { authorizationType = v; }
	public String getAuthorizationDesc() { return authorizationDesc; }
	public void setAuthorizationDesc(String v) { authorizationDesc = v; }
	public String getCardNumber() { return cardNumber; }
	public void setCardNumber(String v) { cardNumber = v; }
	public BigDecimal getAuthorizationAmount() { return authorizationAmount; }
	public void setAuthorizationAmount(BigDecimal v) { authorizationAmount = v; }
	public Calendar getAuthorizationEffectiveDate() { return authorizationEffectiveDate; }
	public void setAuthorizationEffectiveDate(Calendar v) { authorizationEffectiveDate = v; }
	public Calendar getAuthorizationTime() { return authorizationTime; }
	public void setAuthorizationTime(Calendar v) { authorizationTime = v; }
}
