// Stand-in for the agent-desktop host: the contract of a security-question plug-in.
package com.privevel.iagent.gui.security;

import com.privevel.iagent.common.pojo.AbstractCallDetails;

import java.util.ArrayList;

public interface ISecurityQuestions {
	ArrayList<MemoryObjectSQ> getAnswerList(MemoryObjectSQGroup memoryObjectSQGroup, String customerNo,
			AbstractCallDetails callDetails);
}
