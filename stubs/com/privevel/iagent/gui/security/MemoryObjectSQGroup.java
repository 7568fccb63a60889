// Stand-in for the agent-desktop host: a group of security questions.
package com.privevel.iagent.gui.security;

import java.util.List;

public class MemoryObjectSQGroup {
	private final List<MemoryObjectSQ> memoryObjectSQList;

	public MemoryObjectSQGroup(List<MemoryObjectSQ> memoryObjectSQList) {
		this.memoryObjectSQList = memoryObjectSQList;
	}

	public List<MemoryObjectSQ> getMemoryObjectSQList() {
		return memoryObjectSQList;
	}
}
