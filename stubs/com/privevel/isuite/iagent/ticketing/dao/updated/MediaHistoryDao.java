// Stand-in for the agent-desktop host: the plug-ins only construct this.
package com.privevel.isuite.iagent.ticketing.dao.updated;

public class MediaHistoryDao {
}
