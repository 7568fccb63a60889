/*
 * Serializable holder for two independent strings, IVRUsage and ATMUsage, each set and read
 * through its own getter and setter.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

public class ATMUsageSummaryPojo implements Serializable {
	
private static final long serialVersionUID = 1L;
private String IVRUsage;
private String ATMUsage;
	
	public String getIVRUsage() {
		return IVRUsage;
	}
	public void setIVRUsage(String usage) {
		IVRUsage = usage;
	}
	public String getATMUsage() {
		return ATMUsage;
	}
	public void setATMUsage(String usage) {
		ATMUsage = usage;
	}

}
