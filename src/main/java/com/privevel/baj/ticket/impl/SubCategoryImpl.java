/*
 * Supplies the categories for a dependent ticket field from the top-level group chosen in the
 * field it depends on. getValue compares depFieldValue with six group names, ignoring case, and
 * returns a new ArrayList of that group's categories. Every category under the first four groups
 * has a matching branch in SubCategory2Impl; under Sales Lead only the three finance names match
 * there.
 */
package com.privevel.baj.ticket.impl;

import com.privevel.isuite.iagent.ticketing.entity.DynaField;
import com.privevel.isuite.iagent.ticketing.event.DynamicFieldDependencyValueListener;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryImpl implements DynamicFieldDependencyValueListener{

	@Override
	public Object getValue(DynaField dynaField, String depFieldValue ) throws Exception {
		
		List<String> list = new ArrayList<String>();		

		if ("Product Related Issues".equalsIgnoreCase(depFieldValue)){
			list.add("Current Account");
			list.add("Saving Account");
			list.add("Time Deposit");
			list.add("Personal Finance");
			list.add("Vehicle Finance");
			list.add("Housing Finance");
			
			return list;
		}
		else if ("Card Related Issues".equalsIgnoreCase(depFieldValue)){
			list.add("Debit Cards");
			list.add("Credit Cards");
			
			return list;
		}
		else if ("E-Banking Related Issues".equalsIgnoreCase(depFieldValue)){
			list.add("SMS");
			list.add("E-Banking");
			list.add("Call Center & Phone Banking");
			list.add("ATM");
			list.add("Website");
			
			return list;
		}
		else if ("General".equalsIgnoreCase(depFieldValue)){
			list.add("Branch Services");
			list.add("Remittances");
			list.add("Direct Sales");
			list.add("Cheque Related Issues");
			list.add("Shareholders");
			
			return list;
		}
		else if ("Suggestions".equalsIgnoreCase(depFieldValue)){
			// The group and its single category share the name "Suggestions". SubCategory2Impl has
			// no branch for it, so the next level gets an empty list.
			list.add("Suggestions");
			
			return list;
		}
		else if ("Sales Lead".equalsIgnoreCase(depFieldValue)){
			list.add("Salary Transfer");
			list.add("Personal Finance");
			list.add("Vehicle Finance");
			list.add("Housing Finance");
			list.add("Credit Card");
			list.add("Term Deposit");
			list.add("Al Rayan Invetment");
			list.add("Corporate");
			list.add("SME");
			list.add("Private Banking");
			
			return list;
		}
		// Null, empty or unknown values get an empty list, never null.
		return list;

	}

}
