// Stand-in for the agent-desktop host: one security question and the answers found for it.
package com.privevel.iagent.gui.security;

import java.util.List;

public class MemoryObjectSQ {
	private final int sqId;
	private List<String> answerList;

	public MemoryObjectSQ(int sqId) {
		this.sqId = sqId;
	}

	public int getSqId() {
		return sqId;
	}

	public List<String> getAnswerList() {
		return answerList;
	}

	public void setAnswerList(List<String> answerList) {
		this.answerList = answerList;
	}
}
