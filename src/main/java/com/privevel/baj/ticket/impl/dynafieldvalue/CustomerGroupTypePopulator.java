/*
 * Fills a ticket field with the caller's group type from BAJCallDetailsPojo. A null callDetails
 * passes the cast but then throws NullPointerException on getGroupType().
 */
package com.privevel.baj.ticket.impl.dynafieldvalue;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.isuite.iagent.ticketing.event.DynamicFieldValueListener;

public class CustomerGroupTypePopulator implements DynamicFieldValueListener{

	@Override
	public String getValue(int siteId, AbstractCallDetails callDetails) throws Exception{
		BAJCallDetailsPojo st= (BAJCallDetailsPojo) callDetails;
		return st.getGroupType();
	}
}
