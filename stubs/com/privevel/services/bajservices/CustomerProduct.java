// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class CustomerProduct {
	private String productName;
	public String getProductName() { return productName; }
	public void setProductName(String v) { productName = v; }
}
