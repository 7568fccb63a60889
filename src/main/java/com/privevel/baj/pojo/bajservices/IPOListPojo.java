/*
 * Serializable record of one IPO listing: symbol, IPOCode, English and Arabic names, start and end
 * dates, share price, multiplyOff, maximum and minimum allowed, status, IPOAccount, and entry and
 * check details. Every field is a string stored exactly as given. Dates, prices and limits are not
 * parsed here, and no field is checked against another.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

public class IPOListPojo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String symbol;
	private String IPOCode;
	private String nameEN;
	private String nameAr;
	/**
	 * Both dates are plain strings; nothing checks that startDate comes before endDate or that
	 * either has a set format.
	 */
	private String startDate;
	private String endDate;
	/**
	 * The price and both limits are text, so callers must parse them before doing arithmetic;
	 * nothing checks minimumAllowed against maximumAllowed.
	 */
	private String sharePrice;
	private String multiplyOff;
	private String maximumAllowed;
	private String minimumAllowed;
	private String status;
	private String IPOAccount;
	/**
	 * enteredDate, checkedBy and checkedDate are each set on their own; setting one does not fill
	 * in the others.
	 */
	private String enteredDate;
	private String checkedBy;
	private String checkedDate;

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getIPOCode() {
		return IPOCode;
	}

	public void setIPOCode(String code) {
		IPOCode = code;
	}

	public String getNameEN() {
		return nameEN;
	}

	public void setNameEN(String nameEN) {
		this.nameEN = nameEN;
	}

	public String getNameAr() {
		return nameAr;
	}

	public void setNameAr(String nameAr) {
		this.nameAr = nameAr;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getSharePrice() {
		return sharePrice;
	}

	public void setSharePrice(String sharePrice) {
		this.sharePrice = sharePrice;
	}

	public String getMultiplyOff() {
		return multiplyOff;
	}

	public void setMultiplyOff(String multiplyOff) {
		this.multiplyOff = multiplyOff;
	}

	public String getMaximumAllowed() {
		return maximumAllowed;
	}

	public void setMaximumAllowed(String maximumAllowed) {
		this.maximumAllowed = maximumAllowed;
	}

	public String getMinimumAllowed() {
		return minimumAllowed;
	}

	public void setMinimumAllowed(String minimumAllowed) {
		this.minimumAllowed = minimumAllowed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIPOAccount() {
		return IPOAccount;
	}

	public void setIPOAccount(String account) {
		IPOAccount = account;
	}

	public String getEnteredDate() {
		return enteredDate;
	}

	public void setEnteredDate(String enteredDate) {
		this.enteredDate = enteredDate;
	}

	public String getCheckedBy() {
		return checkedBy;
	}

	public void setCheckedBy(String checkedBy) {
		this.checkedBy = checkedBy;
	}

	public String getCheckedDate() {
		return checkedDate;
	}

	public void setCheckedDate(String checkedDate) {
		this.checkedDate = checkedDate;
	}

}
