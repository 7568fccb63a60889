// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class LoanEnquery {
	private String loanProduct, loanAmount, loanPeriod, loanInstallmentDate, loanNextAmount, loanOutStandingBalance;
	public String getLoanProduct() { return loanProduct; }
	public void setLoanProduct(String v) { loanProduct = v; }
	public String getLoanAmount() { return loanAmount; }
	public void setLoanAmount(String v) { loanAmount = v; }
	public String getLoanPeriod() { return loanPeriod; }
	public void setLoanPeriod(String v) { loanPeriod = v; }
	public String getLoanInstallmentDate() { return loanInstallmentDate; }
	public void setLoanInstallmentDate(String v) { loanInstallmentDate = v; }
	public String getLoanNextAmount() { return loanNextAmount; }
	public void setLoanNextAmount(String v) { loanNextAmount = v; }
	public String getLoanOutStandingBalance() { return loanOutStandingBalance; }
	public void setLoanOutStandingBalance(String v) { loanOutStandingBalance = v; }
}
