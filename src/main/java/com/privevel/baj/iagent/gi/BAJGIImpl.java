/*
 * Builds a BAJGIPojo for a call from its ordered call variables and, when a customer number is
 * found, adds the customer's profile. getGIData first picks list positions by the list's size,
 * then checks the customer number, then asks the service from BAJServiceFactory for the profile
 * over channel IVR and copies it across. Failures inside the lookup are logged at error and
 * rethrown as GeneralInfoException.
 */
package com.privevel.baj.iagent.gi;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.gui.general.abstrct.IGIData;
import com.privevel.iagent.gui.general.exception.GeneralInfoException;
import com.privevel.iagent.gui.general.pojo.CallVariable;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class BAJGIImpl implements IGIData {

private static Logger logger=Logger.getLogger(BAJGIImpl.class);

	public void init(AbstractCallDetails callDetails) throws Exception {
		
	}

	@Override
	public BAJGIPojo getGIData(ArrayList<CallVariable> callVariableList , String eventType) throws GeneralInfoException {
		BAJGIPojo pojo = new BAJGIPojo();
		// List size chooses the layout. More than 12 entries takes the customer number from the
		// last entry and marks NO; exactly 12 takes index 0 and marks YES; fewer keeps only index
		// 0. With 13 entries the number comes from index 12. An empty list throws
		// IndexOutOfBoundsException here, outside the try, so it is not wrapped.
		if(callVariableList.size() > 12){
			String language = callVariableList.get(1).getValue();
		    String ani = callVariableList.get(10).getValue();
		    String callId = callVariableList.get(3).getValue();
		    String exitPoint = callVariableList.get(2).getValue();
		    String customerID = callVariableList.get(callVariableList.size()-1).getValue();
		    pojo.setLanguage(language);
    		pojo.setAni(ani);
    		pojo.setCallId(callId);
    		pojo.setCustomerNo(customerID);
    		pojo.setExitPoint(exitPoint);
    		pojo.setAuthenticated("NO");
		}else if(callVariableList.size() == 12){
			String language = callVariableList.get(1).getValue();
		    String ani = callVariableList.get(10).getValue();
		    String callId = callVariableList.get(3).getValue();
		    String exitPoint = callVariableList.get(2).getValue();
		    String customerID = callVariableList.get(0).getValue();
		    
		    pojo.setLanguage(language);
		    pojo.setAni(ani);
    		pojo.setCallId(callId);
    		pojo.setCustomerNo(customerID);
    		pojo.setExitPoint(exitPoint);
    		pojo.setAuthenticated("YES");
		}else {
			String customerID = callVariableList.get(0).getValue();
			pojo.setCustomerNo(customerID);
    		pojo.setAuthenticated("NO");
		}
		
		try{
			// A customer number that is null, blank after trimming, or the text null in any case
			// is replaced by an empty string and the call marked NO, even where the 12-entry
			// branch set YES.
			if(pojo.getCustomerNo() != null 
					&& !"null".equalsIgnoreCase(pojo.getCustomerNo().trim()) 
					&& !"".equalsIgnoreCase(pojo.getCustomerNo().trim())){
				// These details carry only the trimmed customer number and the call ID, with every
				// other argument empty, and serve just to get the service.
				BAJCallDetailsPojo callDetailsPojo = new BAJCallDetailsPojo(pojo.getCustomerNo().trim(), "", "", "", "", "", "", "", "", "", "", "", "", "");
				callDetailsPojo.setCallUniqueId(pojo.getCallId());	
				ProfilePojo profilePojo = BAJServiceFactory.getInstance().getBAJIAgentService(callDetailsPojo).customerProfile(pojo.getCustomerNo().trim(), "IVR");
				pojo.setAddress(profilePojo.getAddress());
				pojo.setArabicName(profilePojo.getArabicName());
				pojo.setEmail(profilePojo.getEmail());
				pojo.setGroupType(profilePojo.getGroupType());
				pojo.setLongName(profilePojo.getLongName());
				pojo.setMobile(profilePojo.getMobile());
				pojo.setOfficialID(profilePojo.getOfficialID());
				pojo.setOfficialIDType(profilePojo.getOfficialIDType());
				pojo.setPhone(profilePojo.getPhone());
				String DateOfBirth = profilePojo.getDateOfBirth();
				// Values longer than 7 characters are split 4-2-2 from their first 8 characters,
				// so 12345678 becomes 1234-56-78; shorter ones pass through unchanged. A null
				// value throws and surfaces as GeneralInfoException. The two ID dates below follow
				// the same rule.
				if (DateOfBirth.length() > 7) {
					pojo.setDateOfBirth(DateOfBirth.substring(0,4) + "-" + DateOfBirth.substring(4,6) + "-" + DateOfBirth.substring(6,8));
				} else 
					pojo.setDateOfBirth(profilePojo.getDateOfBirth());
				
				String IDExpireDate = profilePojo.getIDExpireDate();
				if (IDExpireDate.length() > 7) {
					pojo.setIDExpireDate(IDExpireDate.substring(0,4) + "-" + IDExpireDate.substring(4,6) + "-" + IDExpireDate.substring(6,8));
				} else 
					pojo.setIDExpireDate(profilePojo.getIDExpireDate());

				String IDIssueDate = profilePojo.getIDIssueDate();
				if (IDIssueDate.length() > 7) {
					pojo.setIDIssueDate(IDIssueDate.substring(0,4) + "-" + IDIssueDate.substring(4,6) + "-" + IDIssueDate.substring(6,8));
				} else 
					pojo.setIDIssueDate(profilePojo.getIDIssueDate());
					
				pojo.setPOBOX(profilePojo.getPOBOX());
				pojo.setEmployerName(profilePojo.getEmployerName());
			}else{
				pojo.setCustomerNo("");	
				pojo.setAuthenticated("NO");
			}
		}catch(Throwable e){
			logger.error("Error while getting gi info " + e.getMessage(), e);
			throw new GeneralInfoException(e.getMessage());
		}
		
		return pojo;
	}
}
