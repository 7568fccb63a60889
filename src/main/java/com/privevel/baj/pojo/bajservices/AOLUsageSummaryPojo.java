/*
 * Serializable holder for one AOLUsage string, set and read through its getter and setter.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

public class AOLUsageSummaryPojo implements Serializable {

private static final long serialVersionUID = 1L;
private String AOLUsage;

public String getAOLUsage() {
	return AOLUsage;
}
public void setAOLUsage(String usage) {
	AOLUsage = usage;
}

}
