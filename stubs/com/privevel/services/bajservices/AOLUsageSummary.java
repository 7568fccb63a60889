// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class AOLUsageSummary {
	private String AOLUsage;
	public String getAOLUsage() { return AOLUsage; }
	public void setAOLUsage(String v) { AOLUsage = v; }
}
