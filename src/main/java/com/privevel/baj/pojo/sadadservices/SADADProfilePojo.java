/*
 * Serializable record of a customer's bill profile, linking biller, service type and billing
 * account to the customer's official identifier. It also holds a description, an active marker and
 * a bill name. Setters store each value as given and getters return it, with no validation or
 * derived fields.
 */
package com.privevel.baj.pojo.sadadservices;

import java.io.Serializable;

public class SADADProfilePojo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String billerID;
	private String serviceTypeID;
	private String billingAccount;
	private String shortDescription;
	private String customerOfficialID;
	private String customerOfficialIDType;
	/**
	 * Stored as a String rather than a boolean, so getIsActive returns whatever text was set; this
	 * class gives no value a meaning.
	 */
	private String isActive;
	/**
	 * Its accessors are getSMSBillName and setSMSBillName, matching the field's capitalised name.
	 */
	private String SMSBillName;
	
	public String getBillerID() {
		return billerID;
	}
	public void setBillerID(String billerID) {
		this.billerID = billerID;
	}
	public String getServiceTypeID() {
		return serviceTypeID;
	}
	public void setServiceTypeID(String serviceTypeID) {
		this.serviceTypeID = serviceTypeID;
	}
	public String getBillingAccount() {
		return billingAccount;
	}
	public void setBillingAccount(String billingAccount) {
		this.billingAccount = billingAccount;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	public String getCustomerOfficialID() {
		return customerOfficialID;
	}
	public void setCustomerOfficialID(String customerOfficialID) {
		this.customerOfficialID = customerOfficialID;
	}
	public String getCustomerOfficialIDType() {
		return customerOfficialIDType;
	}
	public void setCustomerOfficialIDType(String customerOfficialIDType) {
		this.customerOfficialIDType = customerOfficialIDType;
	}
	public String getIsActive() {
		return isActive;
	}
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
	public String getSMSBillName() {
		return SMSBillName;
	}
	public void setSMSBillName(String SMSBillName) {
		this.SMSBillName = SMSBillName;
	}

	
	
}
