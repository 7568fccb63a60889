/*
 * Serializable result of one loan enquiry, holding the product, amount, period, instalment date,
 * next amount and outstanding balance. All six fields are strings stored as given through plain
 * getters and setters, so amounts and dates are not parsed, rounded or validated here.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

public class LoanEnqueryPojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String loanProduct;
	private String loanAmount;
	private String loanPeriod;
	private String loanInstallmentDate;
	private String loanNextAmount;
	/**
	 * Each field stays null until its setter runs; no defaults are filled in.
	 */
	private String loanOutStandingBalance;
	
	public String getLoanProduct() {
		return loanProduct;
	}
	public void setLoanProduct(String loanProduct) {
		this.loanProduct = loanProduct;
	}
	public String getLoanAmount() {
		return loanAmount;
	}
	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}
	public String getLoanPeriod() {
		return loanPeriod;
	}
	public void setLoanPeriod(String loanPeriod) {
		this.loanPeriod = loanPeriod;
	}
	public String getLoanInstallmentDate() {
		return loanInstallmentDate;
	}
	public void setLoanInstallmentDate(String loanInstallmentDate) {
		this.loanInstallmentDate = loanInstallmentDate;
	}
	public String getLoanNextAmount() {
		return loanNextAmount;
	}
	public void setLoanNextAmount(String loanNextAmount) {
		this.loanNextAmount = loanNextAmount;
	}
	public String getLoanOutStandingBalance() {
		return loanOutStandingBalance;
	}
	public void setLoanOutStandingBalance(String loanOutStandingBalance) {
		this.loanOutStandingBalance = loanOutStandingBalance;
	}

}
