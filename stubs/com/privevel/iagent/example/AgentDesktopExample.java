// Example that does the agent-desktop host's part: one incoming call, the customer's accounts.
package com.privevel.iagent.example;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsImpl;
import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.iagent.pb.BAJBankPersonelBankingImpl;
import com.privevel.baj.pojo.bajservices.IVAccountListPojo;
import com.privevel.iagent.fp.exception.PersonalBankingException;
import com.privevel.iagent.gui.general.pojo.CallVariable;

import java.util.ArrayList;

public class AgentDesktopExample {

	/** Usage: AgentDesktopExample customerNo. The bank's replies come from stubs/backend-data.xml. */
	public static void main(String[] args) throws Exception {
		// CTI call variables: 0 customer number, 1 language, 3 call id, 10 ANI.
		ArrayList<CallVariable> callVariables = new ArrayList<CallVariable>();
		for (int i = 0; i < 11; i++) {
			callVariables.add(new CallVariable(""));
		}
		callVariables.set(0, new CallVariable(args.length > 0 ? args[0] : "100200"));
		callVariables.set(1, new CallVariable("EN"));
		callVariables.set(3, new CallVariable("CALL-" + System.currentTimeMillis()));
		callVariables.set(10, new CallVariable("0501234567"));

		BAJCallDetailsPojo callDetails = (BAJCallDetailsPojo) new BAJCallDetailsImpl().getCallDetails(callVariables, "CALL_ARRIVED", "agent1");
		System.out.println("Customer: " + callDetails.getCustomerNo() + " " + callDetails.getLongName() + " (authenticated: "
				+ callDetails.getCallAuthenicatedFlag() + ")");

		BAJBankPersonelBankingImpl personalBanking = new BAJBankPersonelBankingImpl();
		personalBanking.init(callDetails);
		try {
			for (IVAccountListPojo account : personalBanking.getAllAccountSummary(callDetails.getUniqueIdentity())) {
				System.out.println("  " + account.getAccountNo() + " " + account.getAccountType() + " " + account.getAccountCurrency() + " "
						+ account.getAccountBalanceToView());
			}
		} catch (PersonalBankingException e) {
			System.out.println("  No accounts: " + e.getMessage());
		}
	}
}
