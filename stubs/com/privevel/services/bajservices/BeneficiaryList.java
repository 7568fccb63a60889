// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

import java.math.BigDecimal;

public class BeneficiaryList {
	private String beneficiaryName, accountNumber, bankName, accountCurrency, beneficiaryId, shortName, bankCountry, beneficiaryStatus;
	private int in_Out;
	private BigDecimal SARIAFee, SWIFTFee;
	public String getBeneficiaryName() { return beneficiaryName; }
	public void setBeneficiaryName(String v) { beneficiaryName = v; }
	public String getAccountNumber() { return accountNumber; }
	public void setAccountNumber(String v) { accountNumber = v; }
	public String getBankName() { return bankName; }
	public void setBankName(String v) { bankName = v; }
	public String getAccountCurrency() { return accountCurrency; }
	public void setAccountCurrency(String v) { accountCurrency = v; }
	public String getBeneficiaryId() { return beneficiaryId; }
	public void setBeneficiaryId(String v) { beneficiaryId = v; }
	public String getShortName() { return shortName; }
	public void setShortName(String v) { shortName = v; }
	public String getBankCountry() { return bankCountry; }
	public void setBankCountry(String v) { bankCountry = v; }
	public String getBeneficiaryStatus() { return beneficiaryStatus; }
	public void setBeneficiaryStatus(String v) { beneficiaryStatus = v; }
	public int getIn_Out() { return in_Out; }
	public void setIn_Out(int v) { in_Out = v; }
	public BigDecimal getSARIAFee() { return SARIAFee; }
	public void setSARIAFee(BigDecimal v) { SARIAFee = v; }
	public BigDecimal getSWIFTFee() { return SWIFTFee; }
	public void setSWIFTFee(BigDecimal v) { SWIFTFee = v; }
}
