/*
 * Fills a ticket field by casting callDetails to BAJCallDetailsPojo and returning getLongName().
 * Other AbstractCallDetails subtypes throw ClassCastException.
 */
package com.privevel.baj.ticket.impl.dynafieldvalue;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.isuite.iagent.ticketing.event.DynamicFieldValueListener;

public class FirstNamePolulator implements DynamicFieldValueListener {

	@Override
	public String getValue(int id, AbstractCallDetails callDetails)
			throws Exception {
		BAJCallDetailsPojo st = (BAJCallDetailsPojo) callDetails;
		return st.getLongName();
	}


}
