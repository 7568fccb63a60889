/*
 * Holds one bill's details as a serializable record built on FPBillRecord. It is filled either
 * through the full constructor or field by field with setters. The amount is kept twice: as the
 * BigDecimal currentAmount and as the text amountInput inherited from the base class. Both the
 * full constructor and setCurrentAmount rewrite that text from the number. Whichever of
 * setCurrentAmount and setAmountInput runs last decides the text, so a custom amountInput must be
 * set after the amount.
 */
package com.privevel.baj.pojo.sadadservices;

import com.privevel.iagent.fp.abstr.FPBillRecord;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;

public class BillRecordPojo extends FPBillRecord implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String ID;
	private String supercedeNumber;
	private String statusCode;
	private String statusCodeDisplayName;
	/**
	 * Kept as a wrapper so the full constructor can store null; setExactPaymentRequired takes a
	 * primitive, so through autoboxing it always stores a non-null value.
	 */
	private Boolean exactPaymentRequired;
	private String textMessage;
	private String billCategory;
	private Calendar openDate;
	private Calendar closeDate;
	private Calendar expiryDate;
	private String customerType;
	private BigDecimal currentAmount;
	private Calendar dueDate;
	private String billCycle;
	private String billNumber;
	private String billingAccount;
	private String billerID;
	private String billerName;
	private String checkDigit;
	private String serviceTypeID;
	private String serviceTypeName;
	private String referenceInfo;
	private String shortDescription;
	/**
	 * Display text for the due date, set only through its own setter; nothing in this class
	 * derives it from dueDate or updates it when dueDate changes.
	 */
	private String dueDateToView;
	
	
	
	public String getDueDateToView() {
		return dueDateToView;
	}
	public void setDueDateToView(String dueDateToView) {
		this.dueDateToView = dueDateToView;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getSupercedeNumber() {
		return supercedeNumber;
	}
	public void setSupercedeNumber(String supercedeNumber) {
		this.supercedeNumber = supercedeNumber;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatusCodeDisplayName() {
		return statusCodeDisplayName;
	}
	public void setStatusCodeDisplayName(String statusCodeDisplayName) {
		this.statusCodeDisplayName = statusCodeDisplayName;
	}
	/**
	 * A value that was never set, or was passed as null to the full constructor, reads as false.
	 */
	public boolean isExactPaymentRequired() {
		return Boolean.TRUE.equals(exactPaymentRequired);
	}
	public void setExactPaymentRequired(boolean exactPaymentRequired) {
		this.exactPaymentRequired = exactPaymentRequired;
	}
	public String getTextMessage() {
		return textMessage;
	}
	public void setTextMessage(String textMessage) {
		this.textMessage = textMessage;
	}
	public String getBillCategory() {
		return billCategory;
	}
	public void setBillCategory(String billCategory) {
		this.billCategory = billCategory;
	}
	/**
	 * The Calendar getters return the stored object itself, so changing a returned Calendar's
	 * fields changes this record as well.
	 */
	public Calendar getOpenDate() {
		return openDate;
	}
	public void setOpenDate(Calendar openDate) {
		this.openDate = openDate;
	}
	public Calendar getCloseDate() {
		return closeDate;
	}
	public void setCloseDate(Calendar closeDate) {
		this.closeDate = closeDate;
	}
	public Calendar getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(Calendar expiryDate) {
		this.expiryDate = expiryDate;
	}
	public String getCustomerType() {
		return customerType;
	}
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
	public BigDecimal getCurrentAmount() {
		return currentAmount;
	}
	/**
	 * Also rewrites the inherited amountInput with the amount's toString text, e.g. new
	 * BigDecimal("150.50") gives "150.50"; a null amount leaves the text "null", because string
	 * concatenation prints null that way.
	 */
	public void setCurrentAmount(BigDecimal currentAmount) {
		this.amountInput = currentAmount+"";
		this.currentAmount = currentAmount;
	}
	public Calendar getDueDate() {
		return dueDate;
	}
	public void setDueDate(Calendar dueDate) {
		this.dueDate = dueDate;
	}
	public String getBillCycle() {
		return billCycle;
	}
	public void setBillCycle(String billCycle) {
		this.billCycle = billCycle;
	}
	public String getBillNumber() {
		return billNumber;
	}
	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}
	public String getBillingAccount() {
		return billingAccount;
	}
	public void setBillingAccount(String billingAccount) {
		this.billingAccount = billingAccount;
	}
	public String getBillerID() {
		return billerID;
	}
	public void setBillerID(String billerID) {
		this.billerID = billerID;
	}
	public String getBillerName() {
		return billerName;
	}
	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}
	public String getCheckDigit() {
		return checkDigit;
	}
	public void setCheckDigit(String checkDigit) {
		this.checkDigit = checkDigit;
	}
	public String getServiceTypeID() {
		return serviceTypeID;
	}
	public void setServiceTypeID(String serviceTypeID) {
		this.serviceTypeID = serviceTypeID;
	}
	public String getServiceTypeName() {
		return serviceTypeName;
	}
	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}
	public String getReferenceInfo() {
		return referenceInfo;
	}
	public void setReferenceInfo(String referenceInfo) {
		this.referenceInfo = referenceInfo;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	public String getAmountInput() {
		return amountInput;
	}
	/**
	 * Overwrites only the text; currentAmount keeps its value, and a later setCurrentAmount call
	 * replaces this text again.
	 */
	public void setAmountInput(String amountInput) {
		this.amountInput = amountInput;
	}
	public BillRecordPojo(String iD, String supercedeNumber,
			String statusCode, String statusCodeDisplayName,
			Boolean exactPaymentRequired, String textMessage,
			String billCategory, Calendar openDate, Calendar closeDate,
			Calendar expiryDate, String customerType, BigDecimal currentAmount,
			Calendar dueDate, String billCycle, String billNumber,
			String billingAccount, String billerID, String billerName,
			String checkDigit, String serviceTypeID, String serviceTypeName,
			String referenceInfo, String shortDescription) {
		super();
		ID = iD;
		this.supercedeNumber = supercedeNumber;
		this.statusCode = statusCode;
		this.statusCodeDisplayName = statusCodeDisplayName;
		this.exactPaymentRequired = exactPaymentRequired;
		this.textMessage = textMessage;
		this.billCategory = billCategory;
		this.openDate = openDate;
		this.closeDate = closeDate;
		this.expiryDate = expiryDate;
		this.customerType = customerType;
		this.currentAmount = currentAmount;
		this.dueDate = dueDate;
		this.billCycle = billCycle;
		this.billNumber = billNumber;
		this.billingAccount = billingAccount;
		this.billerID = billerID;
		this.billerName = billerName;
		this.checkDigit = checkDigit;
		this.serviceTypeID = serviceTypeID;
		this.serviceTypeName = serviceTypeName;
		this.referenceInfo = referenceInfo;
		this.shortDescription = shortDescription;
		// Must come after the currentAmount assignment, because it reads the field rather than the
		// parameter; the text matches the amount passed in, or is "null" when that amount is null.
		this.amountInput = this.currentAmount+"";
	}
	
	/**
	 * Leaves every field of this class null for filling with setters, and leaves amountInput as
	 * the superclass constructor sets it.
	 */
	public BillRecordPojo() {
		super();
	}	
}
