// Stand-in for the bank's bill-payment SOAP service client: a record in a reply.
package com.privevel.services.sadadservices;

public class SADADProfile {
	private String billerID, serviceTypeID, billingAccount, shortDescription, customerOfficialID, customerOfficialIDType, isActive, SMSBillName;
	public String getBillerID() { return billerID; }
	public void setBillerID(String v) { billerID = v; }
	public String getServiceTypeID() { return serviceTypeID; }
	public void setServiceTypeID(String v) { serviceTypeID = v; }
	public String getBillingAccount() { return billingAccount; }
	public void setBillingAccount(String v) { billingAccount = v; }
	public String getShortDescription() { return shortDescription; }
	public void setShortDescription(String v) { shortDescription = v; }
	public String getCustomerOfficialID() { return customerOfficialID; }
	public void setCustomerOfficialID(String v) { customerOfficialID = v; }
	public String getCustomerOfficialIDType() { return customerOfficialIDType; }
	public void setCustomerOfficialIDType(String v) { customerOfficialIDType = v; }
	public String getIsActive() { return isActive; }
	public void setIsActive(String v) { isActive = v; }
	public String getSMSBillName() { return SMSBillName; }
	public void setSMSBillName(String v) { SMSBillName = v; }
}
