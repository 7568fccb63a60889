// Stand-in for the agent-desktop host: how an agent loaded a customer by hand.
package com.privevel.iagent.gui.general.abstrct;

public enum ManualLoadType {
	Manual_load_Inbound("Manual load inbound"), Manual_load_Outbound("Manual load outbound"), Manual_load_Without_Call(
			"Manual load without call");

	private final String loadType;

	ManualLoadType(String loadType) {
		this.loadType = loadType;
	}

	public String getLoadType() {
		return loadType;
	}
}
