// Stand-in for the agent-desktop host: the contract of a plug-in filling a ticket field from the call.
package com.privevel.isuite.iagent.ticketing.event;

import com.privevel.iagent.common.pojo.AbstractCallDetails;

public interface DynamicFieldValueListener {
	String getValue(int id, AbstractCallDetails callDetails) throws Exception;
}
