// Stand-in for the agent-desktop host: the contract of a call-details plug-in.
package com.privevel.iagent.gui.general.abstrct;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.gui.general.exception.CallDetailsExpection;
import com.privevel.iagent.gui.general.pojo.CallVariable;

import flex.messaging.io.ObjectProxy;

import java.util.ArrayList;

public abstract class ICallDetails {
	protected ManualLoadType manualLoadType;

	public ManualLoadType getManualLoadType() {
		return manualLoadType;
	}

	public abstract AbstractCallDetails convertFlexObjectToCallDetails(ObjectProxy callDetail) throws CallDetailsExpection;

	public abstract AbstractCallDetails getCallDetails(ArrayList<CallVariable> callVariableList, String eventType, String agentId)
			throws CallDetailsExpection;

	public abstract AbstractCallDetails getCallDetailsOnManualLoad(ArrayList<CallVariable> callVariableList, String eventType,
			String agentId) throws CallDetailsExpection;

	public abstract void unloadManualLoad(AbstractCallDetails callDetails, String agentId) throws CallDetailsExpection;

	public abstract void init(AbstractCallDetails callDetails) throws Exception;
}
