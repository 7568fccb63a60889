// Stand-in for the agent-desktop host: a record from the desktop, its values by name.
package com.privevel.iagent.common.pojo;

import java.util.HashMap;
import java.util.Map;

public class DataObject {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public Object getValue(String name) {
		return values.get(name);
	}

	public void setValue(String name, Object value) {
		values.put(name, value);
	}
}
