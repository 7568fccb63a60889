/*
 * Serializable bean for an SMS registration record: language, mobile number and status as plain
 * strings, with no validation of values or formats.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

/**
 * The customer's SMS service registration: language, mobile number and status.
 */
public class SMSRetreivalPojo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stored as whatever code the service sends, unchecked.
	 */
	private String language;
	private String mobileNo;
	private String status;

	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
