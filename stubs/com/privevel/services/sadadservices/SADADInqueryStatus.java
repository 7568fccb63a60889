// Stand-in for the bank's bill-payment SOAP service client: a record in a reply.
package com.privevel.services.sadadservices;

public class SADADInqueryStatus {
	private String process_Date, billingAccount, BNKPTN, paymentStatusCode_ID, current_Amount, custAccountNo, custOfficial_Id, custOfficialIdType_Id;
	public String getProcess_Date() { return process_Date; }
	public void setProcess_Date(String v) { process_Date = v; }
	public String getBillingAccount() { return billingAccount; }
	public void setBillingAccount(String v) { billingAccount = v; }
	public String getBNKPTN() { return BNKPTN; }
	public void setBNKPTN(String v) { BNKPTN = v; }
	public String getPaymentStatusCode_ID() { return paymentStatusCode_ID; }
	public void setPaymentStatusCode_ID(String v) { paymentStatusCode_ID = v; }
	public String getCurrent_Amount() { return current_Amount; }
	public void setCurrent_Amount(String v) { current_Amount = v; }
	public String getCustAccountNo() { return custAccountNo; }
	public void setCustAccountNo(String v) { custAccountNo = v; }
	public String getCustOfficial_Id() { return custOfficial_Id; }
	public void setCustOfficial_Id(String v) { custOfficial_Id = v; }
	public String getCustOfficialIdType_Id() { return custOfficialIdType_Id; }
	public void setCustOfficialIdType_Id(String v) { custOfficialIdType_Id = v; }
}
