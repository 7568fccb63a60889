// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

import java.math.BigDecimal;

public class IVAccountList {
	private String accountNo, accountCurrency, accountType, activeStatus, blockStatus, closedStatus;
	private BigDecimal accBalance;
	public String getAccountNo() { return accountNo; }
	public void setAccountNo(String v) { accountNo = v; }
	public String getAccountCurrency() { return accountCurrency; }
	public void setAccountCurrency(String v) { accountCurrency = v; }
	public String getAccountType() { return accountType; }
	public void setAccountType(String v) { accountType = v; }
	public String getActiveStatus() { return activeStatus; }
	public void setActiveStatus(String v) { activeStatus = v; }
	public String getBlockStatus() { return blockStatus; }
	public void setBlockStatus(String v) { blockStatus = v; }
	public String getClosedStatus() { return closedStatus; }
	public void setClosedStatus(String v) { closedStatus = v; }
	public BigDecimal getAccBalance() { return accBalance; }
	public void setAccBalance(BigDecimal v) { accBalance = v; }
}
