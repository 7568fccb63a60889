/*
 * Holds one card authorization as a serializable bean. It keeps raw values (Calendar date and
 * time, BigDecimal amount, and String codes) next to String copies meant for display. Every
 * accessor only reads or writes its own field, so nothing keeps a raw value and its display string
 * in step, and whoever fills the bean sets both. The card number is not declared here; it lives in
 * a cardNumber field inherited from FPCreditCard.
 */
package com.privevel.baj.pojo.creditcards;

import com.privevel.iagent.fp.abstr.FPCreditCard;

import java.io.Serializable;

public class AuthorizedTransactionPojo extends FPCreditCard implements Serializable
{
   /**
    * Explicit version id, so Java serialization does not compute one from the class shape; it
    * stays 1 after fields change unless edited by hand.
    */
   private static final long serialVersionUID = 1L;
   
   private String authorizationRefNo;
   private String authorizationCode;
   /**
    * Date and time are held as two separate Calendar values, each with its own display string.
    */
   private java.util.Calendar authorizationEffectiveDate;
   private java.util.Calendar authorizationTime;
   private String authorizationAction;
   private String authorizationType;
   private java.math.BigDecimal authorizationAmount;
   private String authorizationDesc;
   /**
    * The three *ToView strings are text set by the caller. No setter fills them from the Calendar
    * or BigDecimal fields, so changing authorizationAmount leaves authorizAmountToView showing the
    * old text.
    */
   private String authorizAmountToView;
   private String authorizationEffectiveDateToView;
   private String authorizationTimeToView;
   
   public String getAuthorizationEffectiveDateToView() {
	return authorizationEffectiveDateToView;
   }
	public void setAuthorizationEffectiveDateToView(
		String authorizationEffectiveDateToView) {
	this.authorizationEffectiveDateToView = authorizationEffectiveDateToView;
   }
	public String getAuthorizationTimeToView() {
	return authorizationTimeToView;
   }
	public void setAuthorizationTimeToView(String authorizationTimeToView) {
	this.authorizationTimeToView = authorizationTimeToView;
   }
	public String getAuthorizationRefNo()
	{
		return authorizationRefNo;
	}
	public void setAuthorizationRefNo(String authorizationRefNo)
	{
		this.authorizationRefNo = authorizationRefNo;
	}
	public String getAuthorizationCode()
	{
		return authorizationCode;
	}
	public void setAuthorizationCode(String authorizationCode)
	{
		this.authorizationCode = authorizationCode;
	}
	public java.util.Calendar getAuthorizationEffectiveDate()
	{
		return authorizationEffectiveDate;
	}
	public void setAuthorizationEffectiveDate(java.util.Calendar authorizationEffectiveDate)
	{
		this.authorizationEffectiveDate = authorizationEffectiveDate;
	}
	public java.util.Calendar getAuthorizationTime()
	{
		return authorizationTime;
	}
	public void setAuthorizationTime(java.util.Calendar authorizationTime)
	{
		this.authorizationTime = authorizationTime;
	}
	public String getAuthorizationAction()
	{
		return authorizationAction;
	}
	public void setAuthorizationAction(String authorizationAction)
	{
		this.authorizationAction = authorizationAction;
	}
	public String getAuthorizationType()
	{
		return authorizationType;
	}
	public void setAuthorizationType(String authorizationType)
	{
		this.authorizationType = authorizationType;
	}
	public java.math.BigDecimal getAuthorizationAmount()
	{
		return authorizationAmount;
	}
	public void setAuthorizationAmount(java.math.BigDecimal authorizationAmount)
	{
		this.authorizationAmount = authorizationAmount;
	}
	public String getAuthorizationDesc()
	{
		return authorizationDesc;
	}
	public void setAuthorizationDesc(String authorizationDesc)
	{
		this.authorizationDesc = authorizationDesc;
	}
	/**
	 * Reads and writes the inherited cardNumber field, because this class declares none of its
	 * own.
	 */
	public String getCardNumber()
	{
		return this.cardNumber;
	}
	public void setCardNumber(String cardNumber)
	{
		this.cardNumber = cardNumber;
	}
	public String getAuthorizAmountToView() {
		return authorizAmountToView;
	}
	public void setAuthorizAmountToView(String authorizAmountToView) {
		this.authorizAmountToView = authorizAmountToView;
	}

}
