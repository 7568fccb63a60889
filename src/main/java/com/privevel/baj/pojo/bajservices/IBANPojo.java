/*
 * Serializable holder for an IBANNumber string and a lastUpdate string. The date is kept as text,
 * so no date format is enforced.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

public class IBANPojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String IBANNumber;
	private String lastUpdate;

	public String getIBANNumber() {
		return IBANNumber;
	}
	public void setIBANNumber(String number) {
		IBANNumber = number;
	}
	public String getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

}
