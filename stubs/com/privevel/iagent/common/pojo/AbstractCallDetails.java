// Stand-in for the agent-desktop host: the call data that every call-details plug-in extends.
package com.privevel.iagent.common.pojo;

import java.util.Date;

public abstract class AbstractCallDetails {
	protected String uniqueIdentity;
	protected String customerEmail;
	protected String callANI;
	protected String callAuthenicatedFlag;
	protected String callLanguage;
	protected Date callStartTime;
	protected String callUniqueId;

	public abstract String getUniqueIdentity();
}
