// Stand-in for the agent-desktop host: where the web application's files are.
package com.privevel.iagent.common.init;

import java.io.File;

public class IAgentStartupListener {
	/** The system property iagent.context.path, by default src/main/webapp/, ending in a separator. */
	public static String getContextPath() {
		String path = System.getProperty("iagent.context.path", "src/main/webapp/");
		return path.endsWith("/") || path.endsWith(File.separator) ? path : path + File.separator;
	}
}
