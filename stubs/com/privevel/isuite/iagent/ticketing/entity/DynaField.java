// Stand-in for the agent-desktop host: a dynamic ticket field, passed to the plug-ins unread.
package com.privevel.isuite.iagent.ticketing.entity;

public class DynaField {
}
