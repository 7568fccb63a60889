/*
 * Gives the agent framework a customer's loan summaries by delegating to a BAJIAgentService that
 * init obtains from BAJServiceFactory. init must run first, because it stores the call details and
 * the service reference that getAllLoanAccountSummary reads. The summary call reads the customer's
 * profile to get a group type, fetches the customer's loans over channel "IVR", and masks the
 * money fields for some group types before returning them. Any Throwable raised in that call is
 * logged and rethrown as LoanAccountException.
 */
package com.privevel.baj.iagent.loanaccount;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.pojo.bajservices.LoanEnqueryPojo;
import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.fp.ILoanAccount;
import com.privevel.iagent.fp.exception.LoanAccountException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BAJLoanAccountImpl implements ILoanAccount {

	private static Logger logger = Logger.getLogger(BAJLoanAccountImpl.class);
	private BAJCallDetailsPojo callDetailsPojo;
	private BAJIAgentService bajIAgentServicesImpl;

	@Override
	public Object calculateEMI(String loanType, BigDecimal amount, Integer installments, Double interestRate)
			throws LoanAccountException {
		return null;
	}

	@Override
	public List<LoanEnqueryPojo> getAllLoanAccountSummary(String customerId) throws LoanAccountException {
		List<LoanEnqueryPojo> list = new ArrayList<LoanEnqueryPojo>();
		List<LoanEnqueryPojo> listToReturn = new ArrayList<LoanEnqueryPojo>();
		try {
			// A null, empty or literal "null" customer id (case aside) skips both service calls
			// and yields an empty list rather than an exception.
			if (customerId != null && !customerId.equalsIgnoreCase("") && !customerId.equalsIgnoreCase("null")) {
				ProfilePojo profilePojo = bajIAgentServicesImpl.customerProfile(customerId, "IVR");
				// The group type is the first two characters of the trimmed profile value, so
				// "ATxx" gives "AT". A shorter value or a null profile throws here, and the catch
				// below turns that into LoanAccountException.
				String GroupType =profilePojo.getGroupType().trim().substring(0, 2);
				list = bajIAgentServicesImpl.getLoanEnquery(customerId, "IVR");
				for(LoanEnqueryPojo pojo : list ){
					// amounts are hidden for these customer group types
					if(GroupType.equalsIgnoreCase("AT")||GroupType.equalsIgnoreCase("AS")||GroupType.equalsIgnoreCase("EC")){
						pojo.setLoanAmount("*********");
						pojo.setLoanNextAmount("*********");
						pojo.setLoanOutStandingBalance("*********");
					}
					// Masking edits the service's own pojos in place, and every loan is added,
					// masked or not, in the order the service returned it.
					listToReturn.add(pojo);
				}
				
				return listToReturn ;
			}
			else
			return listToReturn ;
		} catch (Throwable e) {
			logger.debug("Error occured while generating getAllLoanAccountSummary :" + e.getMessage(), e);
			// Only the message is carried over; the cause itself is logged just above, at debug
			// level.
			throw new LoanAccountException(e.getMessage());
		}

	}

	@Override
	public Object getLoanAccountSummary(String customerId, String loanAccountNumber) throws LoanAccountException {
		return null;
	}

	@Override
	public List<?> getLoansPaymentScheduleSummary(String customerId, String loanReference) throws LoanAccountException {
		return null;
	}

	@Override
	public Object payLoanEMI(String customerId, String loanType, BigDecimal amount, String loanAccountNumber,
			String accountNumber) throws LoanAccountException {
		return null;
	}

	@Override
	public Object requestNewLoan(String customerId, String loanType, BigDecimal amount, String loanSchedule)
			throws LoanAccountException {
		return null;
	}

	@Override
	public void init(AbstractCallDetails callDetails) throws Exception {
		// The cast throws ClassCastException for any other AbstractCallDetails subtype, and the
		// service is built from these same call details.
		this.callDetailsPojo = (BAJCallDetailsPojo) callDetails;
		this.bajIAgentServicesImpl = BAJServiceFactory.getInstance().getBAJIAgentService(callDetailsPojo);

	}

}
