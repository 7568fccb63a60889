package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

/**
 * The mobile number registered for one-time passwords.
 */
public class OTPMobilePojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String mobile;

	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
