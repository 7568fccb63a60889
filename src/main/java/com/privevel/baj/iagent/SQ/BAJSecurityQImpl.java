/*
 * Builds the answers for a group of security questions from the customer's profile. The profile is
 * fetched once, from the service that BAJServiceFactory returns for the call details, and each
 * question's numeric id then selects one or two profile fields. If the fetch throws anything,
 * every recognised question gets one answer string instead. That string is "Backend Exception "
 * followed by the error's message. The call details are cast to BAJCallDetailsPojo inside the same
 * try, so a call-details object of another type also leads to that fallback answer.
 */
package com.privevel.baj.iagent.SQ;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.gui.security.ISecurityQuestions;
import com.privevel.iagent.gui.security.MemoryObjectSQ;
import com.privevel.iagent.gui.security.MemoryObjectSQGroup;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Generic Implementaion for security Question 
 *
 */
public class BAJSecurityQImpl implements ISecurityQuestions{

	private static final Logger logger = Logger.getLogger(BAJSecurityQImpl.class);
	/**
	 * Overwritten by every getAnswerList call and read only while that call runs.
	 */
	private BAJCallDetailsPojo callDetails;
	
	
	/**
	 * Fills in the answers of each security question of the group from the customer profile.
	 * 
	 * @return the questions of the group with their answers set
	 */
	
	@Override
	public ArrayList<MemoryObjectSQ> getAnswerList(
			MemoryObjectSQGroup memoryObjectSQGroup, String customerNo, AbstractCallDetails callDetailsObject) {

	
		ArrayList<MemoryObjectSQ> listtoReturn = null;
		ProfilePojo customerServiceObject= null;
		// The error message is appended to this prefix, so a message of "timeout" yields "Backend
		// Exception timeout"; a null message is appended as "null".
		String notAvailable="Backend Exception ";	
       
		try{
		
			logger.debug("Implementing Call Deatils ");
			this.callDetails = (BAJCallDetailsPojo) callDetailsObject;
			logger.debug("Call Deatils created Succesfully ");
			
			BAJIAgentService bajIAgentServicesImpl =	BAJServiceFactory.getInstance().getBAJIAgentService(callDetails);
			
			customerServiceObject=bajIAgentServicesImpl.customerProfile(customerNo, "IVR");
			logger.debug("Customer Details Fetched Succesfully ");
			
	
		}catch(BajServiceException e){
			logger.error("Error occured while getAnswerList :" + e.getMessage(), e);
			notAvailable+=e.getMessage();
			
		}catch(Throwable e){
			logger.error("Error occured while getAnswerList :" + e.getMessage(), e);
			notAvailable+=e.getMessage();
			
		}	
		ArrayList<String> answerList= new ArrayList<String>();
		
		listtoReturn = new ArrayList<MemoryObjectSQ>();
		
		 // Each question gets a fresh answer list. An id outside 1 to 7 matches no branch, so its
		 // question is still returned but with an empty answer list.
		 for(MemoryObjectSQ element: memoryObjectSQGroup.getMemoryObjectSQList()){
			 
			 logger.debug("Going To  Fetched Answer ");
			 
			 answerList= new ArrayList<String>();
			 int sqId= element.getSqId();
			 
			 if(sqId == 1){
				 // ID Number
				
				 if(customerServiceObject != null)
				 answerList.add(customerServiceObject.getOfficialID());
				 else
					answerList.add(notAvailable);	
					logger.debug("Got ID Number");
				}
				 if(sqId == 2){
					 // Employee Name
					if(customerServiceObject != null)
					 answerList.add(customerServiceObject.getEmployerName());
					 else
						 answerList.add(notAvailable);
					 logger.debug("Got Employee Name");
				 }
				 if(sqId == 3){
					 // ID Expiry Date
					if(customerServiceObject != null)
					 answerList.add(customerServiceObject.getIDExpireDate());
					 else
						answerList.add(notAvailable);	
					 logger.debug("Got IDExpiryDate");
				 }
				 // Joined with a bare comma, so POBOX "12" and address "Main St" give "12,Main
				 // St"; a null field shows as "null".
				 if(sqId == 4){
					 //Address OR POBOX
					if(customerServiceObject != null)
					 answerList.add(customerServiceObject.getPOBOX()+","+customerServiceObject.getAddress());
					 else
					answerList.add(notAvailable);	
					 logger.debug("Got POBOX");
				}
				 // Two fields joined with " , ", unlike the bare comma used for id 4.
				 if(sqId == 5){
					 //Telephone NUmber
					if(customerServiceObject != null)
					 answerList.add(customerServiceObject.getMobile()+" , "+ customerServiceObject.getPhone());
					 else
						 answerList.add(notAvailable);
					 logger.debug("Got Telephone number");
				 }
				 if(sqId == 6){
					 //DOB
					if(customerServiceObject != null)
					 answerList.add(customerServiceObject.getDateOfBirth());
					 else
						 answerList.add(notAvailable);
					 logger.debug("Got DOB");
				 }
				 if(sqId == 7){
					 //NAME
					if(customerServiceObject != null)
					 answerList.add(customerServiceObject.getLongName()+" , "+customerServiceObject.getArabicName());
					 else
						 answerList.add(notAvailable);
					 
					 logger.debug("Got Name");
				 }
				 
				 
				 //Setting Answer List on memory then to security question list
				 element.setAnswerList(answerList);
				 // The same question objects held by the group are returned, so the group's own
				 // questions now carry these answers too.
				 listtoReturn.add(element);
		 }
		 
		 return listtoReturn;
	}
	
	
	
	
	
	
}
