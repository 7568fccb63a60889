/*
 * Holds the summary of one credit card as a serializable bean. It covers identifiers
 * (maskedCardNo, cardNo, accountNo, cardRefNo, sadadRefNo), limits and balances as BigDecimals,
 * due and last-statement dates as Calendars, flags, and free additional slots. Amounts and dates
 * each have a String display twin that the caller sets on its own. The inherited cardNumber is
 * tied to the masked number: setMaskedCardNo writes both, and setCardNumber only recopies
 * maskedCardNo, so getCardNumber exposes the masked value, never cardNo. Setting the masked number
 * is therefore what gives getCardNumber a value.
 */
package com.privevel.baj.pojo.creditcards;

import com.privevel.iagent.fp.abstr.FPCreditCard;

import java.io.Serializable;

public class CreditCardPojo extends FPCreditCard implements Serializable
{
   /**
    * Explicit version id, so the serialized form does not depend on a computed class hash.
    */
   private static final long serialVersionUID = 1L;
   
   private String maskedCardNo;
   /**
    * Stored separately from maskedCardNo and never copied into cardNumber, so getCardNumber does
    * not return it.
    */
   private String cardNo;
   private String accountNo;
   /**
    * Limits, balances and amounts are held as given and none is computed from another here. For
    * example, setCreditLimit leaves availableLimit and open2Buy unchanged.
    */
   private java.math.BigDecimal creditLimit;
   private java.math.BigDecimal open2Buy;
   private String type;
   private java.math.BigDecimal totalOutsBalance;
   private java.math.BigDecimal dueAmount;
   private java.util.Calendar dueDate;
   /**
    * A primitive, so it defaults to false and cannot be null. With isPaid and setPaid, JavaBeans
    * tooling sees a property named paid.
    */
   private boolean isPaid;
   private java.util.Calendar lastStatmentDate;
   private java.math.BigDecimal lastStatmentAmount;
   private java.math.BigDecimal availableLimit;
   private java.math.BigDecimal currentBalance;
   private java.math.BigDecimal totalAuthorizedAmount;
   private String cardRefNo;
   private String status;
   /**
    * Also a primitive defaulting to false; isPrimary and setPrimary expose it as a property named
    * primary.
    */
   private boolean isPrimary;
   /**
    * Generic extra slots with no meaning fixed in this class; the code that fills them decides
    * what each holds.
    */
   private java.math.BigDecimal additionalAmount1;
   private java.math.BigDecimal additionalAmount2;
   private java.math.BigDecimal additionalAmount3;
   private String additionalData1;
   private String additionalData2;
   private String additionalData3;
   private String additionalData4;
   
   /**
    * These are Strings, not booleans, so any flag-value convention belongs to the code that sets
    * and reads them.
    */
   private String showBalance;
   private String payment;
   private String show;
   private String alias;
   // Display strings for the amounts
   private String lastStatmentAmountView;
   private String availableLimitView;
   private String currentBalanceView;
   private String totalAuthorizedAmountView;
   private String totalOutsBalanceView;
   private String dueAmountView;
   private String creditLimitView;
   
   private String sadadRefNo;
   
   /**
    * Display twins of dueDate and lastStatmentDate, filled by the caller and not derived from the
    * Calendars.
    */
   private String dueDateToView;
   private String lastStatmentDateToView;
   
   public String getDueDateToView() {
	return dueDateToView;
   }
	public void setDueDateToView(String dueDateToView) {
	this.dueDateToView = dueDateToView;
   }
	public String getLastStatmentDateToView() {
	return lastStatmentDateToView;
   }
	public void setLastStatmentDateToView(String lastStatmentDateToView) {
	this.lastStatmentDateToView = lastStatmentDateToView;
   }
public String getSadadRefNo() {
	return sadadRefNo;
}
public void setSadadRefNo(String sadadRefNo) {
	this.sadadRefNo = sadadRefNo;
}
   
   public String getMaskedCardNo()
   {
      return maskedCardNo;
   }

   /**
    * Besides storing the masked number, mirrors it into the inherited cardNumber. For example,
    * setMaskedCardNo("XXXX1234") makes getCardNumber return "XXXX1234", and passing null clears
    * both.
    */
   public void setMaskedCardNo(String maskedCardNo)
   {
      this.maskedCardNo = maskedCardNo;
      this.cardNumber=maskedCardNo;

   }

   public String getCardNo()
   {
      return cardNo;
   }

   public void setCardNo(String cardNo)
   {
      this.cardNo = cardNo;
   }

   public String getAccountNo()
   {
      return accountNo;
   }

   public void setAccountNo(String accountNo)
   {
      this.accountNo = accountNo;
   }

   public java.math.BigDecimal getCreditLimit()
   {
      return creditLimit;
   }

   public void setCreditLimit(java.math.BigDecimal creditLimit)
   {
      this.creditLimit = creditLimit;
   }

   public java.math.BigDecimal getOpen2Buy()
   {
      return open2Buy;
   }

   public void setOpen2Buy(java.math.BigDecimal open2Buy)
   {
      this.open2Buy = open2Buy;
   }

   public String getType()
   {
      return type;
   }

   public void setType(String type)
   {
      this.type = type;
   }

   public java.math.BigDecimal getTotalOutsBalance()
   {
      return totalOutsBalance;
   }

   public void setTotalOutsBalance(java.math.BigDecimal totalOutsBalance)
   {
      this.totalOutsBalance = totalOutsBalance;
   }

   public java.math.BigDecimal getDueAmount()
   {
      return dueAmount;
   }

   public void setDueAmount(java.math.BigDecimal dueAmount)
   {
      this.dueAmount = dueAmount;
   }

   public java.util.Calendar getDueDate()
   {
      return dueDate;
   }

   public void setDueDate(java.util.Calendar dueDate)
   {
      this.dueDate = dueDate;
   }

   public boolean isPaid()
   {
      return isPaid;
   }

   public void setPaid(boolean isPaid)
   {
      this.isPaid = isPaid;
   }

   public java.util.Calendar getLastStatmentDate()
   {
      return lastStatmentDate;
   }

   public void setLastStatmentDate(java.util.Calendar lastStatmentDate)
   {
      this.lastStatmentDate = lastStatmentDate;
   }

   public java.math.BigDecimal getLastStatmentAmount()
   {
      return lastStatmentAmount;
   }

   public void setLastStatmentAmount(java.math.BigDecimal lastStatmentAmount)
   {
      this.lastStatmentAmount = lastStatmentAmount;
   }

   public java.math.BigDecimal getAvailableLimit()
   {
      return availableLimit;
   }

   public void setAvailableLimit(java.math.BigDecimal availableLimit)
   {
      this.availableLimit = availableLimit;
   }

   public java.math.BigDecimal getCurrentBalance()
   {
      return currentBalance;
   }

   public void setCurrentBalance(java.math.BigDecimal currentBalance)
   {
      this.currentBalance = currentBalance;
   }

   public java.math.BigDecimal getTotalAuthorizedAmount()
   {
      return totalAuthorizedAmount;
   }

   public void setTotalAuthorizedAmount(java.math.BigDecimal totalAuthorizedAmount)
   {
      this.totalAuthorizedAmount = totalAuthorizedAmount;
   }

   public String getCardRefNo()
   {
      return cardRefNo;
   }

   public void setCardRefNo(String cardRefNo)
   {
      this.cardRefNo = cardRefNo;
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
   }

   public boolean isPrimary()
   {
      return isPrimary;
   }

   public void setPrimary(boolean isPrimary)
   {
      this.isPrimary = isPrimary;
   }

   public java.math.BigDecimal getAdditionalAmount1()
   {
      return additionalAmount1;
   }

   public void setAdditionalAmount1(java.math.BigDecimal additionalAmount1)
   {
      this.additionalAmount1 = additionalAmount1;
   }

   public java.math.BigDecimal getAdditionalAmount2()
   {
      return additionalAmount2;
   }

   public void setAdditionalAmount2(java.math.BigDecimal additionalAmount2)
   {
      this.additionalAmount2 = additionalAmount2;
   }

   public java.math.BigDecimal getAdditionalAmount3()
   {
      return additionalAmount3;
   }

   public void setAdditionalAmount3(java.math.BigDecimal additionalAmount3)
   {
      this.additionalAmount3 = additionalAmount3;
   }

   public String getAdditionalData1()
   {
      return additionalData1;
   }

   public void setAdditionalData1(String additionalData1)
   {
      this.additionalData1 = additionalData1;
   }

   public String getAdditionalData2()
   {
      return additionalData2;
   }

   public void setAdditionalData2(String additionalData2)
   {
      this.additionalData2 = additionalData2;
   }

   public String getAdditionalData3()
   {
      return additionalData3;
   }

   public void setAdditionalData3(String additionalData3)
   {
      this.additionalData3 = additionalData3;
   }

   public String getAdditionalData4()
   {
      return additionalData4;
   }

   public void setAdditionalData4(String additionalData4)
   {
      this.additionalData4 = additionalData4;
   }
   
   public String getShowBalance()
   {
      return showBalance;
   }

   public void setShowBalance(String showBalance)
   {
      this.showBalance = showBalance;
   }

   public String getPayment()
   {
      return payment;
   }

   public void setPayment(String payment)
   {
      this.payment = payment;
   }

   public String getShow()
   {
      return show;
   }

   public void setShow(String show)
   {
      this.show = show;
   }

   public String getAlias() {
	return alias;
   }

	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the inherited field. Within this class only setMaskedCardNo and setCardNumber write
	 * it, and both write the masked number.
	 */
	public String getCardNumber()
	{
	   return this.cardNumber;
	}
	
	// The card number always stays the masked one; the argument is ignored
	public void setCardNumber(String cardNumber)
	{
	// Copies maskedCardNo, so calling this before setMaskedCardNo stores null; the later
	// setMaskedCardNo is what fills cardNumber.
	this.cardNumber = maskedCardNo;
	}
	
	/**
	 * The *View accessors below only pass strings through. setCreditLimit(new BigDecimal("5000"))
	 * leaves creditLimitView untouched, so the caller must format and set each view string itself.
	 */
	public String getLastStatmentAmountView() {
		return lastStatmentAmountView;
	}

	public void setLastStatmentAmountView(String lastStatmentAmountView) {
		this.lastStatmentAmountView = lastStatmentAmountView;
	}

	public String getAvailableLimitView() {
		return availableLimitView;
	}

	public void setAvailableLimitView(String availableLimitView) {
		this.availableLimitView = availableLimitView;
	}

	public String getCurrentBalanceView() {
		return currentBalanceView;
	}

	public void setCurrentBalanceView(String currentBalanceView) {
		this.currentBalanceView = currentBalanceView;
	}

	public String getTotalAuthorizedAmountView() {
		return totalAuthorizedAmountView;
	}

	public void setTotalAuthorizedAmountView(String totalAuthorizedAmountView) {
		this.totalAuthorizedAmountView = totalAuthorizedAmountView;
	}

	public String getTotalOutsBalanceView() {
		return totalOutsBalanceView;
	}

	public void setTotalOutsBalanceView(String totalOutsBalanceView) {
		this.totalOutsBalanceView = totalOutsBalanceView;
	}

	public String getDueAmountView() {
		return dueAmountView;
	}

	public void setDueAmountView(String dueAmountView) {
		this.dueAmountView = dueAmountView;
	}

	public String getCreditLimitView() {
		return creditLimitView;
	}

	public void setCreditLimitView(String creditLimitView) {
		this.creditLimitView = creditLimitView;
	}
}
