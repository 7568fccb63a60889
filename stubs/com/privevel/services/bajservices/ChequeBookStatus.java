// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class ChequeBookStatus {
	private String requested, issued;
	public String getRequested() { return requested; }
	public void setRequested(String v) { requested = v; }
	public String getIssued() { return issued; }
	public void setIssued(String v) { issued = v; }
}
