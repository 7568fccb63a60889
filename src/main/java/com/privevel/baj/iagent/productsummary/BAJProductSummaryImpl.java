/*
 * Builds product-name lists for a call: one fetched per customer from the back-end service that
 * BAJServiceFactory returns for the call details, and one fixed catalogue. Service failures reach
 * the caller as BackOfficeFollowUpException. The class keeps no state between calls apart from the
 * shared logger.
 */
package com.privevel.baj.iagent.productsummary;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.CustomerProductPojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.fp.ICustomerProduct;
import com.privevel.iagent.fp.exception.BackOfficeFollowUpException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BAJProductSummaryImpl implements ICustomerProduct {
    private static Logger logger = Logger
	    .getLogger(BAJProductSummaryImpl.class);

    /**
     * callDetails must be a BAJCallDetailsPojo or the cast throws ClassCastException; its unique
     * identity serves as the customer number.
     */
    public List<String> getCustomerProduct(AbstractCallDetails callDetails,
	    String uid) throws BackOfficeFollowUpException {

	BAJCallDetailsPojo callDetailsPojo = (BAJCallDetailsPojo) callDetails;
	String customerNo = callDetailsPojo.getUniqueIdentity();
	List<String> prodList = new ArrayList<String>();
	try {
	    BAJIAgentService bajIAgentServicesImpl = BAJServiceFactory
		    .getInstance().getBAJIAgentService(callDetailsPojo);
	    // If the customer number is null, empty or "null" in any case, the product query is
	    // skipped and an empty list is returned, although the service has already been obtained.
	    if (customerNo != null && !customerNo.equalsIgnoreCase("")
		    && !customerNo.equalsIgnoreCase("null")) {
		List<CustomerProductPojo> list = bajIAgentServicesImpl
			.getCustomerProduct(customerNo, "IVR");

		// Names are copied in the order the service returns them, including duplicates and nulls.
		for (CustomerProductPojo pojo : list) {
		    prodList.add(pojo.getProductName());
		}
		return prodList;
	    }
	    return prodList;
	} catch (BajServiceException e) {
	    // Only BajServiceException is translated, and the new exception keeps just its message;
	    // other runtime exceptions propagate unchanged.
	    logger.debug("Error " + e.getMessage(), e);
	    throw new BackOfficeFollowUpException(e.getMessage());
	}
    }

    public List<String> getBankProduct(AbstractCallDetails callDetails, String uid)
	    throws BackOfficeFollowUpException {
	try {
	    // Each call returns a new list of the same fourteen names in this order, so a caller may
	    // change its copy freely.
	    List<String> prodList = new ArrayList<String>();
	    prodList.add("NIB(s)");
	    prodList.add("Shares Trading");
	    prodList.add("Cash Margin");
	    prodList.add("Naqa");
	    prodList.add("Dinar");
	    prodList.add("Real Estate");
	    prodList.add("Working Capital");
	    prodList.add("Tamam");
	    prodList.add("LCs");
	    prodList.add("LGs");
	    prodList.add("Mutual Funds");
	    prodList.add("ATM");
	    prodList.add("IVR");
	    prodList.add("Credit Card");
	    return prodList;
	} catch (Throwable e) {
	    logger.debug("Error :" + e.getMessage(), e);
	    throw new BackOfficeFollowUpException(e.getMessage());
	}
    }

    public void init(AbstractCallDetails abstractCallDetails) throws Exception {
    }

}
