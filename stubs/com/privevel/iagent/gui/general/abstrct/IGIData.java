// Stand-in for the agent-desktop host: the contract of a general-info panel plug-in.
package com.privevel.iagent.gui.general.abstrct;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.gui.general.exception.GeneralInfoException;
import com.privevel.iagent.gui.general.pojo.CallVariable;

import java.util.ArrayList;

public interface IGIData {
	void init(AbstractCallDetails callDetails) throws Exception;

	Object getGIData(ArrayList<CallVariable> callVariableList, String eventType) throws GeneralInfoException;
}
