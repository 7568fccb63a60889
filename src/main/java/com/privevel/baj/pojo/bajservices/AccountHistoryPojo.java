/*
 * Serializable bean for one account transaction, made only of get/set pairs. Whatever fills it
 * must set both the raw BigDecimal values and their display strings, because neither is derived
 * from the other here.
 */
package com.privevel.baj.pojo.bajservices;

import java.math.BigDecimal;
import java.io.Serializable;

/**
 * One account transaction. The *ToView fields hold the amounts formatted for display.
 */
public class AccountHistoryPojo implements Serializable {
	/**
	 * Fixed serialization id, so stored or transmitted instances stay readable while the field set
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String transactionDate;
	private String description;
	private String direction;
	private BigDecimal amount;
	private BigDecimal balance;
	private String accountCurrency;
	/**
	 * Display text for amount and, below, for balance. Nothing here keeps them in step with the
	 * BigDecimal fields, so set each pair together.
	 */
	private String amountToView;
	private String balanceToView;

	public String getTransactionDate() {
		return transactionDate;
	}
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getBalance() {
		return balance;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	public String getAccountCurrency() {
		return accountCurrency;
	}
	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}
	public String getAmountToView() {
		return amountToView;
	}
	public void setAmountToView(String amountToView) {
		this.amountToView = amountToView;
	}
	public String getBalanceToView() {
		return balanceToView;
	}
	public void setBalanceToView(String balanceToView) {
		this.balanceToView = balanceToView;
	}

}
