/*
 * Adapts an incoming call's details into the two objects the FP side asks for: a Customer record
 * and an FPLog entry. Both methods cast the details to BAJCallDetailsPojo and copy fields across.
 * Any failure, a failed cast included, is logged at error and rethrown as FPCallDetailsExpection
 * carrying only the message.
 */
package com.privevel.baj.iagent.fp;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.Customer;
import com.privevel.iagent.fp.IFPCallDetails;
import com.privevel.iagent.fp.exception.FPCallDetailsExpection;
import com.privevel.iagent.logging.pojo.FPLog;

import org.apache.log4j.Logger;

public class BajFPCalldetailsImpl implements IFPCallDetails {

	private static Logger logger = Logger.getLogger(BajFPCalldetailsImpl.class);
	
	public BajFPCalldetailsImpl() {

	}

	public Customer getCustomerData(AbstractCallDetails callDetails)
			throws FPCallDetailsExpection {
		try{
			
			BAJCallDetailsPojo callDetailsPojo = (BAJCallDetailsPojo)callDetails;
			// The one address value fills the house, street and city slots. Fields the call
			// details do not hold are passed as empty strings or null, matching the labels beside
			// each argument.
			Customer customer=new Customer(
				/*customerID*/					callDetailsPojo.getUniqueIdentity(),
				/*fName*/						"",	
				/*arabicName*/					callDetailsPojo.getArabicName(),
				/*mName*/						"",
				/*lName*/						callDetailsPojo.getLongName(),
				/*gender*/						"",
				/*marital*/						"",
				/*pHouse*/						callDetailsPojo.getAddress(),
				/*pStreet*/						callDetailsPojo.getAddress(),
				/*pCity*/						callDetailsPojo.getAddress(),
				/*pCountry*/					null,
				/*lHouse*/						null,
				/*lStreet*/						"",
				/*lCity*/						"",
				/*lCountry*/					"",
				/*dataProvider*/				null,
				/*leadToken*/					null,
				/*empName*/						"",
				/*empId*/						"",
				/*occupation*/					"",
				/*education*/					"",
				/*privPhone*/					callDetailsPojo.getPhone(),
				/*mobile*/						callDetailsPojo.getMobile(),
				/*mobileCompany*/				"",
				/*fax*/							"",
				/*privEmail*/					"",
				/*workEmail*/					callDetailsPojo.getEmail(), 
				/*tags*/						null,
				/*igData*/						null,
				/*assignedDate*/				null,
				/*identification*/				null,
				/*scriptData*/					null);
			
			return customer;
		}
		catch(Throwable exception){
			logger.error("Exception In getCustomerData : "+exception.getMessage(),exception);
			FPCallDetailsExpection callsExpection = new FPCallDetailsExpection(exception.getMessage());
			throw callsExpection;
		}		
	}

	public FPLog getFPLogger(AbstractCallDetails callDetails, String agentId)
			throws FPCallDetailsExpection {
		try{
			BAJCallDetailsPojo callDetailsPojo = (BAJCallDetailsPojo)callDetails;
			// Contact channel is fixed to AGENT and caller category left empty. The customer ID is
			// read through the base call-details type, the other values through the cast object.
			FPLog fpLog=new FPLog();
			fpLog.setAgentId(agentId);
			fpLog.setCallerCategory("");
			fpLog.setCallerName(callDetailsPojo.getArabicName());
			fpLog.setCallId(callDetailsPojo.getCallUniqueId());
			fpLog.setContactChannel("AGENT");
			fpLog.setCustomerId(callDetails.getUniqueIdentity());
			return fpLog;
		}
		catch(Throwable exception){
			logger.error("Exception In getFPLogger : "+exception.getMessage(),exception);
			FPCallDetailsExpection callsExpection = new FPCallDetailsExpection(exception.getMessage());
			throw callsExpection;
		}
	}

}
