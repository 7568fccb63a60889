// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

import java.math.BigDecimal;

public class AccountHistory {
	private String transactionDate, description, direction, accountCurrency;
	private BigDecimal amount, balance;
	public String getTransactionDate() { return transactionDate; }
	public void setTransactionDate(String v) { transactionDate = v; }
	public String getDescription() { return description; }
	public void setDescription(String v) { description = v; }
	public String getDirection() { return direction; }
	public void setDirection(String v) { direction = v; }
	public String getAccountCurrency() { return accountCurrency; }
	public void setAccountCurrency(String v) { accountCurrency = v; }
	public BigDecimal getAmount() { return amount; }
	public void setAmount(BigDecimal v) { amount = v; }
	public BigDecimal getBalance() { return balance; }
	public void setBalance(BigDecimal v) { balance = v; }
}
