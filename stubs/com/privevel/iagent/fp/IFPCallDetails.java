// Stand-in for the agent-desktop host: the contract of the FP call-details plug-in.
package com.privevel.iagent.fp;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.Customer;
import com.privevel.iagent.fp.exception.FPCallDetailsExpection;
import com.privevel.iagent.logging.pojo.FPLog;

public interface IFPCallDetails {
	Customer getCustomerData(AbstractCallDetails callDetails) throws FPCallDetailsExpection;

	FPLog getFPLogger(AbstractCallDetails callDetails, String agentId) throws FPCallDetailsExpection;
}
