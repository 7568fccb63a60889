// Stand-in for the bank's bill-payment SOAP service client: a record in a reply.
package com.privevel.services.sadadservices;

import java.math.BigDecimal;
import java.util.Calendar;

public class BillRecord {
	private String ID, supercedeNumber, statusCode, statusCodeDisplayName, textMessage, billCategory, customerType, billCycle, billNumber, billingAccount, billerID, billerName, checkDigit, serviceTypeID, serviceTypeName, referenceInfo, shortDescription;
	private boolean exactPaymentRequired;
	private BigDecimal currentAmount;
	private Calendar openDate, closeDate, expiryDate, dueDate;
	public String getID() { return ID; }
	public void setID(String v) { ID = v; }
	public String getSupercedeNumber() { return supercedeNumber; }
	public void setSupercedeNumber(String v) { supercedeNumber = v; }
	public String getStatusCode() { return statusCode; }
	public void setStatusCode(String v) { statusCode = v; }
	public String getStatusCodeDisplayName() { return statusCodeDisplayName; }
	public void setStatusCodeDisplayName(String v) { statusCodeDisplayName = v; }
	public String getTextMessage() { return textMessage; }
	public void setTextMessage(String v) { textMessage = v; }
	public String getBillCategory() { return billCategory; }
	public void setBillCategory(String v) { billCategory = v; }
	public String getCustomerType() { return customerType; }
	public void setCustomerType(String v) { customerType = v; }
	public String getBillCycle() { return billCycle; }
	public void setBillCycle(String v) { billCycle = v; }
	public String getBillNumber() { return billNumber; }
	public void setBillNumber(String v) { billNumber = v; }
	public String getBillingAccount() { return billingAccount; }
	public void setBillingAccount(String v) { billingAccount = v; }
	public String getBillerID() { return billerID; }
	public void setBillerID(String v) { billerID = v; }
	public String getBillerName() { return billerName; }
	public void setBillerName(String v) { billerName = v; }
	public String getCheckDigit() { return checkDigit; }
	public void setCheckDigit(String v) { checkDigit = v; }
	public String getServiceTypeID() { return serviceTypeID; }
	public void setServiceTypeID(String v) { serviceTypeID = v; }
	public String getServiceTypeName() { return serviceTypeName; }
	public void setServiceTypeName(String v) { serviceTypeName = v; }
	public String getReferenceInfo() { return referenceInfo; }
	public void setReferenceInfo(String v) { referenceInfo = v; }
	public String getShortDescription() { return shortDescription; }
	public void setShortDescription(String v) { shortDescription = v; }
	public boolean isExactPaymentRequired() { return exactPaymentRequired; }
	public void setExactPaymentRequired(boolean v) { exactPaymentRequired = v; }
	public BigDecimal getCurrentAmount() { return currentAmount; }
	public void setCurrentAmount(BigDecimal v) { currentAmount = v; }
	public Calendar getOpenDate() { return openDate; }
	public void setOpenDate(Calendar v) { openDate = v; }
	public Calendar getCloseDate() { return closeDate; }
	public void setCloseDate(Calendar v) { closeDate = v; }
	public Calendar getExpiryDate() { return expiryDate; }
	public void setExpiryDate(Calendar v) { expiryDate = v; }
	public Calendar getDueDate() { return dueDate; }
	public void setDueDate(Calendar v) { dueDate = v; }
}
