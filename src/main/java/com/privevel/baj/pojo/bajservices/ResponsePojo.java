package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

/**
 * The outcome of an action, as text for the agent.
 */
public class ResponsePojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String status;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
