// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class OTPMobile {
	private String mobile;
	public String getMobile() { return mobile; }
	public void setMobile(String v) { mobile = v; }
}
