// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class ATMUsageSummary {
	private String IVRUsage, ATMUsage;
	public String getIVRUsage() { return IVRUsage; }
	public void setIVRUsage(String v) { IVRUsage = v; }
	public String getATMUsage() { return ATMUsage; }
	public void setATMUsage(String v) { ATMUsage = v; }
}
