// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class IBAN {
	private String IBANNumber, lastUpdate;
	public String getIBANNumber() { return IBANNumber; }
	public void setIBANNumber(String v) { IBANNumber = v; }
	public String getLastUpdate() { return lastUpdate; }
	public void setLastUpdate(String v) { lastUpdate = v; }
}
