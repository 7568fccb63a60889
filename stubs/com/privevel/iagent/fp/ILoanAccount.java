// Stand-in for the agent-desktop host: the contract of a loan plug-in.
package com.privevel.iagent.fp;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.fp.exception.LoanAccountException;

import java.math.BigDecimal;
import java.util.List;

public interface ILoanAccount {
	void init(AbstractCallDetails callDetails) throws Exception;

	Object calculateEMI(String loanType, BigDecimal amount, Integer installments, Double interestRate)
			throws LoanAccountException;

	List<?> getAllLoanAccountSummary(String customerId) throws LoanAccountException;

	Object getLoanAccountSummary(String customerId, String loanAccountNumber) throws LoanAccountException;

	List<?> getLoansPaymentScheduleSummary(String customerId, String loanReference) throws LoanAccountException;

	Object payLoanEMI(String customerId, String loanType, BigDecimal amount, String loanAccountNumber,
			String accountNumber) throws LoanAccountException;

	Object requestNewLoan(String customerId, String loanType, BigDecimal amount, String loanSchedule)
			throws LoanAccountException;
}
