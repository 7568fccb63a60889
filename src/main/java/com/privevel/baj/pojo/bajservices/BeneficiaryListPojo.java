/*
 * Serializable beneficiary record with string fields for name, account, bank, currency, id, short
 * name, country and status, plus an int in_Out and two BigDecimal fees. Values are stored as
 * given, with no parsing or validation, and read back through matching getters and setters.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;
import java.math.BigDecimal;

public class BeneficiaryListPojo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String beneficiaryName;
    private String accountNumber;
    private String bankName;
    private String accountCurrency;
    /**
     * Because this is a primitive int, an unset record reads 0, not null.
     */
    private int in_Out;
    private String beneficiaryId;
    private String shortName;
    private String bankCountry;
    private String beneficiaryStatus;
    /**
     * Both fees are null until set. BigDecimal keeps the scale the caller supplies, so 5.00 and 5
     * are not equal under equals.
     */
    private BigDecimal SARIAFee;
    private BigDecimal SWIFTFee;
    
	public String getBeneficiaryName() {
		return beneficiaryName;
	}
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getAccountCurrency() {
		return accountCurrency;
	}
	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}
	public int getIn_Out() {
		return in_Out;
	}
	public void setIn_Out(int in_Out) {
		this.in_Out = in_Out;
	}
	public String getBeneficiaryId() {
		return beneficiaryId;
	}
	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getBankCountry() {
		return bankCountry;
	}
	public void setBankCountry(String bankCountry) {
		this.bankCountry = bankCountry;
	}
	public String getBeneficiaryStatus() {
		return beneficiaryStatus;
	}
	public void setBeneficiaryStatus(String beneficiaryStatus) {
		this.beneficiaryStatus = beneficiaryStatus;
	}
	public BigDecimal getSARIAFee() {
		return SARIAFee;
	}
	/**
	 * Stores the caller's reference; BigDecimal is immutable, so the stored fee cannot change
	 * after it is set.
	 */
	public void setSARIAFee(BigDecimal fee) {
		SARIAFee = fee;
	}
	public BigDecimal getSWIFTFee() {
		return SWIFTFee;
	}
	public void setSWIFTFee(BigDecimal fee) {
		SWIFTFee = fee;
	}
    
}
