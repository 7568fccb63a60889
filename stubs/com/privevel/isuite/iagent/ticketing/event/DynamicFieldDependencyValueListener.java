// Stand-in for the agent-desktop host: the contract of a plug-in giving a field's options from another field.
package com.privevel.isuite.iagent.ticketing.event;

import com.privevel.isuite.iagent.ticketing.entity.DynaField;

public interface DynamicFieldDependencyValueListener {
	Object getValue(DynaField dynaField, String depFieldValue) throws Exception;
}
