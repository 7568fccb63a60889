// Stand-in for the bank's bill-payment SOAP service client: a record in a reply.
package com.privevel.services.sadadservices;

public class BillerRecord {
	private String ID, name, billerName, paymentTypes, serviceTypes, subscriptionFields;
	private boolean partialPaymentsAllowed, advancedPaymentsAllowed;
	public String getID() { return ID; }
	public void setID(String v) { ID = v; }
	public String getName() { return name; }
	public void setName(String v) { name = v; }
	public String getBillerName() { return billerName; }
	public void setBillerName(String v) { billerName = v; }
	public String getPaymentTypes() { return paymentTypes; }
	public void setPaymentTypes(String v) { paymentTypes = v; }
	public String getServiceTypes() { return serviceTypes; }
	public void setServiceTypes(String v) { serviceTypes = v; }
	public String getSubscriptionFields() { return subscriptionFields; }
	public void setSubscriptionFields(String v) { subscriptionFields = v; }
	public boolean isPartialPaymentsAllowed() { return partialPaymentsAllowed; }
	public void setPartialPaymentsAllowed(boolean v) { partialPaymentsAllowed = v; }
	public boolean isAdvancedPaymentsAllowed() { return advancedPaymentsAllowed; }
	public void setAdvancedPaymentsAllowed(boolean v) { advancedPaymentsAllowed = v; }
}
