/*
 * Serializable record of one payment inquiry status, keeping the processing date, billing account,
 * payment status, amount and customer identifiers. Every field is a String that the setters store
 * unchanged and the getters return unchanged, with no parsing, formatting or validation.
 */
package com.privevel.baj.pojo.sadadservices;

import java.io.Serializable;

public class SADADInqueryStatusPojo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as free text; this class enforces no date format.
	 */
	private String process_Date;
	private String billingAccount;
	private String BNKPTN;
	private String paymentStatusCode_ID;
	/**
	 * Kept as text rather than BigDecimal, so any numeric conversion or check is left to the code
	 * that reads it.
	 */
	private String current_Amount;
	private String custAccountNo;
	private String custOfficial_Id;
	/**
	 * The identifier and its type are separate fields, and nothing here checks that they are set
	 * together.
	 */
	private String custOfficialIdType_Id;
	
	public String getProcess_Date() {
		return process_Date;
	}
	public void setProcess_Date(String process_Date) {
		this.process_Date = process_Date;
	}
	public String getBillingAccount() {
		return billingAccount;
	}
	public void setBillingAccount(String billingAccount) {
		this.billingAccount = billingAccount;
	}
	public String getBNKPTN() {
		return BNKPTN;
	}
	public void setBNKPTN(String bNKPTN) {
		BNKPTN = bNKPTN;
	}
	public String getPaymentStatusCode_ID() {
		return paymentStatusCode_ID;
	}
	public void setPaymentStatusCode_ID(String paymentStatusCode_ID) {
		this.paymentStatusCode_ID = paymentStatusCode_ID;
	}
	public String getCurrent_Amount() {
		return current_Amount;
	}
	public void setCurrent_Amount(String current_Amount) {
		this.current_Amount = current_Amount;
	}
	public String getCustAccountNo() {
		return custAccountNo;
	}
	public void setCustAccountNo(String custAccountNo) {
		this.custAccountNo = custAccountNo;
	}
	public String getCustOfficial_Id() {
		return custOfficial_Id;
	}
	public void setCustOfficial_Id(String custOfficial_Id) {
		this.custOfficial_Id = custOfficial_Id;
	}
	public String getCustOfficialIdType_Id() {
		return custOfficialIdType_Id;
	}
	public void setCustOfficialIdType_Id(String custOfficialIdType_Id) {
		this.custOfficialIdType_Id = custOfficialIdType_Id;
	}

	
	
}
