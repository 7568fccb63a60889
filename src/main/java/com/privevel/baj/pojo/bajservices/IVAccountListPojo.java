/*
 * Serializable bean for one customer account: its number, currency, type, three status strings,
 * and a balance held both as a BigDecimal and as display text. It only stores values. What the
 * statuses mean, how the balance is formatted, and keeping accBalance consistent with
 * accountBalanceToView are all left to the code that fills it.
 */
package com.privevel.baj.pojo.bajservices;

import java.math.BigDecimal;
import java.io.Serializable;

/**
 * One account of the customer. accountBalanceToView is the balance formatted for display.
 */
public class IVAccountListPojo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String accountNo;
	private String accountCurrency;
	private String accountType;
	/**
	 * The active, block and closed statuses are separate free-form strings, and nothing here stops
	 * them from contradicting each other.
	 */
	private String activeStatus;
	private String blockStatus;
	private String closedStatus;
	/**
	 * Raw balance for arithmetic. accountBalanceToView is a separate string and is not recomputed
	 * when this value changes.
	 */
	private BigDecimal accBalance;
	private String accountBalanceToView;

	public String getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public String getAccountCurrency() {
		return accountCurrency;
	}
	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(String activeStatus) {
		this.activeStatus = activeStatus;
	}
	public String getBlockStatus() {
		return blockStatus;
	}
	public void setBlockStatus(String blockStatus) {
		this.blockStatus = blockStatus;
	}
	public String getClosedStatus() {
		return closedStatus;
	}
	public void setClosedStatus(String closedStatus) {
		this.closedStatus = closedStatus;
	}
	public BigDecimal getAccBalance() {
		return accBalance;
	}
	public void setAccBalance(BigDecimal accBalance) {
		this.accBalance = accBalance;
	}
	public String getAccountBalanceToView() {
		return accountBalanceToView;
	}
	public void setAccountBalanceToView(String accountBalanceToView) {
		this.accountBalanceToView = accountBalanceToView;
	}

}
