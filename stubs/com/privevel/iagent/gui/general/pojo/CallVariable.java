// Stand-in for the agent-desktop host: one call variable from the telephony system.
package com.privevel.iagent.gui.general.pojo;

public class CallVariable {
	private final String value;

	public CallVariable(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
