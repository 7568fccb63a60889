/*
 * Serializable holder for two strings, requested and issued, stored exactly as set; each is null
 * until its setter is called.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

public class ChequeBookStatusPojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String requested;
	private String issued;
	
	public String getRequested() {
		return requested;
	}
	
	public void setRequested(String requested) {
		this.requested = requested;
	}
	
	public String getIssued() {
		return issued;
	}
	
	public void setIssued(String issued) {
		this.issued = issued;
	}
	

}
