// Stand-in for the bank's credit-card SOAP service client: a record in a reply.
package com.privevel.services.creditcards;

import java.math.BigDecimal;
import java.util.Calendar;

public class CreditCard {
	private String maskedCardNo, cardNo, accountNo, cardRefNo, type, status, alias, showBalance, payment, show, sadadRefNo, additionalData1, additionalData2, additionalData3, additionalData4;
	private BigDecimal creditLimit, open2Buy, totalOutsBalance, dueAmount, lastStatmentAmount, availableLimit, currentBalance, totalAuthorizedAmount, additionalAmount1, additionalAmount2, additionalAmount3;
	private Calendar dueDate, lastStatmentDate;
	private boolean paid, primary;
	public String getMaskedCardNo() { return maskedCardNo; }
	public void setMaskedCardNo(String v) { maskedCardNo = v; }
	public String getCardNo() { return cardNo; }
	public void setCardNo(String v) { cardNo = v; }
	public String getAccountNo() { return accountNo; }
	public void setAccountNo(String v) { accountNo = v; }
	public String getCardRefNo() { return cardRefNo; }
	public void setCardRefNo(String v) { cardRefNo = v; }
	public String getType() { return type; }
	public void setType(String v) { type = v; }
	public String getStatus() { return status; }
	public void setStatus(String v) { status = v; }
	public String getAlias() { return alias; }
	public void setAlias(String v) { alias = v; }
	public String getShowBalance() { return showBalance; }
	public void setShowBalance(String v) { showBalance = v; }
	public String getPayment() { return payment; }
	public void setPayment(String v) { payment = v; }
	public String getShow() { return show; }
	public void setShow(String v) { show = v; }
	public String getSadadRefNo() { return sadadRefNo; }
	public void setSadadRefNo(String v) { sadadRefNo = v; }
	public String getAdditionalData1() { return additionalData1; }
	public void setAdditionalData1(String v) { additionalData1 = v; }
	public String getAdditionalData2() { return additionalData2; }
	public void setAdditionalData2(String v) { additionalData2 = v; }
	public String getAdditionalData3() { return additionalData3; }
	public void setAdditionalData3(String v) { additionalData3 = v; }
	public String getAdditionalData4() { return additionalData4; }
	public void setAdditionalData4(String v) { additionalData4 = v; }
	public BigDecimal getCreditLimit() { return creditLimit; }
	public void setCreditLimit(BigDecimal v) { creditLimit = v; }
	public BigDecimal getOpen2Buy() { return open2Buy; }
	public void setOpen2Buy(BigDecimal v) { open2Buy = v; }
	public BigDecimal getTotalOutsBalance() { return totalOutsBalance; }
	public void setTotalOutsBalance(BigDecimal v) { totalOutsBalance = v; }
	public BigDecimal getDueAmount() { return dueAmount; }
	public void setDueAmount(BigDecimal v) { dueAmount = v; }
	public BigDecimal getLastStatmentAmount() { return lastStatmentAmount; }
	public void setLastStatmentAmount(BigDecimal v) { lastStatmentAmount = v; }
	public BigDecimal getAvailableLimit() { return availableLimit; }
	public void setAvailableLimit(BigDecimal v) { availableLimit = v; }
	public BigDecimal getCurrentBalance() { return currentBalance; }
	public void setCurrentBalance(BigDecimal v) { currentBalance = v; }
	public BigDecimal getTotalAuthorizedAmount() { return totalAuthorizedAmount; }
	public void setTotalAuthorizedAmount(BigDecimal v) { totalAuthorizedAmount = v; }
	public BigDecimal getAdditionalAmount1() { return additionalAmount1; }
	public void setAdditionalAmount1(BigDecimal v) { additionalAmount1 = v; }
	public BigDecimal getAdditionalAmount2() { return additionalAmount2; }
	public void setAdditionalAmount2(BigDecimal v) { additionalAmount2 = v; }
	public BigDecimal getAdditionalAmount3() { return additionalAmount3; }
	public void setAdditionalAmount3(BigDecimal v) { additionalAmount3 = v; }
	public Calendar getDueDate() { return dueDate; }
	public void setDueDate(Calendar v) { dueDate = v; }
	public Calendar getLastStatmentDate() { return lastStatmentDate; }
	public void setLastStatmentDate(Calendar v) { lastStatmentDate = v; }
	public boolean isPaid() { return paid; }
	public void setPaid(boolean v) { paid = v; }
	public boolean isPrimary() { return primary; }
	public void setPrimary(boolean v) { primary = v; }
}
