// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class SMSRetreival {
	private String language, mobileNo, status;
	public String getLanguage() { return language; }
	public void setLanguage(String v) { language = v; }
	public String getMobileNo() { return mobileNo; }
	public void setMobileNo(String v) { mobileNo = v; }
	public String getStatus() { return status; }
	public void setStatus(String v) { status = v; }
}
