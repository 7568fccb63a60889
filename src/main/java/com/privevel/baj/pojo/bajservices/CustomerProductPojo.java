/*
 * Serializable holder of a single product name, with a plain getter and setter and no check on
 * null or empty names.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

/**
 * One product the customer holds, by name.
 */
public class CustomerProductPojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String productName;

	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}

}
