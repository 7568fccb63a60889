/*
 * Supplies the options for a dependent ticket field from the value chosen in the field it depends
 * on. getValue compares depFieldValue, ignoring case, with a fixed chain of category names and
 * fills a new ArrayList with that category's issue labels in the order written. The category names
 * matched here are the strings SubCategoryImpl returns for its groups, so a value picked from that
 * list selects one branch below. No state is kept between calls, and no call order is needed.
 */
package com.privevel.baj.ticket.impl;

import com.privevel.isuite.iagent.ticketing.entity.DynaField;
import com.privevel.isuite.iagent.ticketing.event.DynamicFieldDependencyValueListener;

import java.util.ArrayList;
import java.util.List;

public class SubCategory2Impl implements DynamicFieldDependencyValueListener{

	/**
	 * The result is typed Object but is always a List<String> and never null. Each branch returns
	 * as soon as its labels are added, so at most one branch runs. A null depFieldValue matches
	 * nothing, because equalsIgnoreCase with a null argument returns false. An empty or unknown
	 * value also matches nothing, so all three fall through to the empty list at the end.
	 */
	@Override
	public Object getValue(DynaField dynaField, String depFieldValue ) throws Exception {
		
		// A fresh list is built on each call, so a caller that edits the returned list does not
		// change what later calls return.
		List<String> list = new ArrayList<String>();
		
		// Matching ignores case but not spacing or punctuation. "current account" hits this
		// branch, but "Current Account " with a trailing space, or "CurrentAccount", does not.
		if ("Current Account".equalsIgnoreCase(depFieldValue)){
			list.add("Amount On Hold");
			list.add("Certificate Not Ready");
			list.add("Cheque Book Not Received");
			list.add("Fees And Charges");
			list.add("Salary Not Received");
			list.add("Statement Not Received");
			// The commas inside the parentheses belong to one label; this is a single entry, not
			// three.
			list.add("Account Status (Dormant, Inactive, Active)");
			list.add("Standing Order");
			list.add("Wrong Transaction");
			list.add("Incomplete or Wrong Information");
			list.add("Joint Account Related Issues");
			list.add("Corporate or SME related issues");
			
			return list;
		}
		else if ("Saving Account".equalsIgnoreCase(depFieldValue)){
			
			// This branch shares most labels with Current Account. It drops Cheque Book Not
			// Received and Standing Order keeps its place, while Profit Rate and Minor Account
			// Related Issues are added. Shared labels also appear in a different order from the
			// branch above.
			list.add("Amount On Hold");
			list.add("Certificate Not Ready");
			list.add("Profit Rate");
			list.add("Fees And Charges");
			list.add("Salary Not Received");
			list.add("Statement Not Received");
			list.add("Account Status (Dormant, Inactive, Active)");
			list.add("Incomplete or Wrong Information");
			list.add("Standing Order");
			list.add("Minor Account Related Issues");
			list.add("Joint Account Related Issues");
			list.add("Wrong Transaction");				
			
			return list;
		}
		else if ("Time Deposit".equalsIgnoreCase(depFieldValue)){
			
			list.add("Certificate Confirmation Not Ready");
			list.add("Profit Rate");
			list.add("Delayed Booking");
			list.add("Redemption");
			list.add("Request Not Executed");
			list.add("Wrong Information");				
			list.add("Wrong Deal Booking");				
			
			return list;
		}
		else if ("Personal Finance".equalsIgnoreCase(depFieldValue)){
			
			// The three finance branches overlap. Vehicle Finance has the same twelve labels as
			// this branch in a different order, and Housing Finance has eleven, with no
			// cancelation entry.
			list.add("Delayed Liability Certificate");
			list.add("Documentation");				
			list.add("Eligibility Criteria");				
			list.add("Installement Payment Issues");				
			list.add("Early Settlement Related Issues");				
			list.add("Down Payment Related Issues");				
			list.add("Cancelation or Change Request Related Issues");				
			list.add("Installement Postponement Issues");				
			list.add("Management Fees");				
			list.add("Profit Rate");				
			list.add("Product Features");				
			list.add("Delayed Processing");				
			
			return list;
		}
		else if ("Vehicle Finance".equalsIgnoreCase(depFieldValue)){
			
			list.add("Delayed Liability Certificate");
			list.add("Documentation");
			list.add("Eligibility Criteria");
			list.add("Management Fees");				
			list.add("Delayed Processing");				
			list.add("Installement Payment Issues");				
			list.add("Early Settlement Related Issues");				
			list.add("Down Payment Related Issues");				
			list.add("Installement Postponement Issues");				
			list.add("Cancelation or Change Request Related Issues");				
			list.add("Profit Rate");				
			list.add("Product Features");				
			
			return list;
		}
		else if ("Housing Finance".equalsIgnoreCase(depFieldValue)){
			
			list.add("Delayed Liability Certificate");				
			list.add("Documentation");				
			list.add("Eligibility Criteria");				
			list.add("Installement Payment Issues");				
			list.add("Early Settlement Related Issues");				
			list.add("Down Payment Related Issues");				
			list.add("Installement Postponement Issues");				
			list.add("Management Fees");				
			list.add("Profit Rate");				
			list.add("Product Features");				
			list.add("Delayed Processing");				
			
			return list;
		}
		else if ("Debit Cards".equalsIgnoreCase(depFieldValue)){
			
			// Several labels here, such as Captured Card and Transaction Dispute, also appear
			// under Credit Cards as identical strings.
			list.add("Captured Card");
			list.add("Card Not Renewed Or Replaced");
			list.add("Card Status");
			list.add("Tariffs and Charges");
			list.add("PIN Not Received");
			list.add("Customer Name Embossed Wrongly");
			list.add("ATM Card Appearance Or Quality");
			list.add("Transaction Declined");
			list.add("Amount Received More than Requested");
			list.add("Amount Debit but less than Requested");
			list.add("Amount not Dispensed");
			list.add("Card not Linked to Account");
			list.add("Transaction Dispute");				
			
			return list;
		}
		else if ("Credit Cards".equalsIgnoreCase(depFieldValue)){
			
			// At twenty labels, this is the longest list. "Fees and Charges" here differs in case
			// from "Fees And Charges" under the account branches. Strings are returned exactly as
			// written, so a case-sensitive comparison treats the two as different labels.
			list.add("Amount On Hold");				
			list.add("Captured Card");				
			list.add("Card Not Renewed Or Replaced");				
			list.add("Card Status");				
			list.add("Delayed Application Processing");				
			list.add("Amount Received More than Requested");				
			list.add("Amount Debit but less than Requested");				
			list.add("Amount not Dispensed");				
			list.add("Documentation");				
			list.add("Fees and Charges");				
			list.add("Profit Calculations");				
			list.add("PIN Not Received");				
			list.add("Transaction Declined");				
			list.add("Statement Not Received");				
			list.add("Transaction Dispute");				
			list.add("Payment Methods");				
			list.add("Card Downgrade or Upgrade Issues");				
			list.add("Change Limit");				
			list.add("Card Quality");				
			list.add("Customer Name Embossed Wrongly");				
			
			return list;
		}
		else if ("SMS".equalsIgnoreCase(depFieldValue)){
			
			list.add("SMS Delay/Not Received");
			list.add("Wrong SMS Details");
			list.add("Non MAR customer receiving SMS");			
			list.add("SMS Registration Related Issues");			
			
			return list;
		}
		else if ("E-Banking".equalsIgnoreCase(depFieldValue)){
					
			// This E-Banking branch matches only the exact name "E-Banking". The group name
			// "E-Banking Related Issues" from SubCategoryImpl is not matched here and gets an
			// empty list.
			list.add("Password Not Received");
			list.add("Customer Feedback");
			list.add("Website is Down");
			list.add("Service not Available");
			list.add("Transaction Failed");
			list.add("Log in Related Issues");
			list.add("Registration Process");				
			
			return list;
		}
		else if ("Call Center & Phone Banking".equalsIgnoreCase(depFieldValue)){
					
			list.add("IVR Transaction Failed");				
			list.add("IVR System Down");				
			list.add("Lines Busy/Long Waiting");				
			list.add("TPIN Not Received");				
			list.add("TPIN Not Working");				
			list.add("Poor Service/Follow Up");				
			list.add("Voice/Environment Clarity");				
			list.add("Did Not Log customer Complaint");				
			list.add("Request not Processed");				
			list.add("Wrong Posting");				
			list.add("Call Center Agent Behaviour and Attitude");				
			list.add("Poor Product Knowledge");				
			
			return list;
		}
		else if ("ATM".equalsIgnoreCase(depFieldValue)){
					
			// Branches after this one keep the same pattern: add labels, then return immediately.
			list.add("ATM Down");
			list.add("Cash Not Dispensed from ATM Card");
			list.add("Cash Not Dispensed from Credit Card");
			list.add("Services not Available");
			list.add("Cash Jam");
			list.add("ATM Location");				
			list.add("Reciept not Received");				
			
			return list;
		}

		else if ("Website".equalsIgnoreCase(depFieldValue)){
					
			list.add("Website Information");				
			list.add("Slow Response");				
			list.add("Non User Friendly");				
			
			return list;
		}

		else if ("Branch Services".equalsIgnoreCase(depFieldValue)){
					
			list.add("Branch Location and Timing");				
			list.add("Long queue");				
			list.add("Staff Behaviour and Attitude");				
			list.add("Staff Product Knowledge");				
			list.add("Staff Availability");				
			list.add("Branch Did Not Log Complaint");				
			list.add("Cash Dispute Teller");				
			list.add("Poor Customer Service or Follow Up");				
			list.add("Documentation");				
			list.add("Parking and Facilities");				
			list.add("Marketing Material");				
			list.add("Refused to Take Call");				
			
			return list;
		}

		else if ("Remittances".equalsIgnoreCase(depFieldValue)){
					
			list.add("Delayed Processing");				
			list.add("Tariffs and Charges");				
			list.add("Request Not Executed");				
			list.add("Wrong Transaction Posting");				
			
			return list;
		}

		else if ("Direct Sales".equalsIgnoreCase(depFieldValue)){
					
			list.add("Staff attitude and behaivour");				
			list.add("Staff Appearance");				
			list.add("Staff Product Knowledge");				
			list.add("Wrong Information");				
			list.add("Poor follow up");				
			list.add("Delay in Processing Application");				
			list.add("Telephone Desicipline");				
			
			return list;
		}

		else if ("Cheque Related Issues".equalsIgnoreCase(depFieldValue)){
					
			list.add("MAR Cheque not Cleared");				
			list.add("MAR PDC Cheque Cleared before Due Date");				
			list.add("MAR Cheque can not located be Located");				
			list.add("Non MAR Cheque not cleared");				
			list.add("Non MAR PDC Cheque cleared before Due Date");				
			list.add("Non MAR Cheque can not be located");				
			
			return list;
		}

		else if ("Shareholders".equalsIgnoreCase(depFieldValue)){
					
			// This is the only category whose list includes a catch-all "Others" entry.
			list.add("Divedends Cheques");				
			list.add("Shares Certificate");				
			list.add("Others");				
			
			return list;
		}

		
		// This line is reached only when no branch matched. The empty list lets callers iterate
		// the result without a null check. For example, SubCategoryImpl returns "Credit Card"
		// under Sales Lead, which is not equal to "Credit Cards", so it lands here.
		return list;
	}

}
