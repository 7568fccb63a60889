// Stand-in for the agent-desktop host: the contract of a product plug-in.
package com.privevel.iagent.fp;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.fp.exception.BackOfficeFollowUpException;

import java.util.List;

public interface ICustomerProduct {
	List<String> getCustomerProduct(AbstractCallDetails callDetails, String uid) throws BackOfficeFollowUpException;

	List<String> getBankProduct(AbstractCallDetails callDetails, String uid) throws BackOfficeFollowUpException;

	void init(AbstractCallDetails callDetails) throws Exception;
}
