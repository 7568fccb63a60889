/*
 * Serializable record of one summation amount: a BigDecimal value with a code and a type kept as
 * plain text. Unlike BillRecordPojo, setting currentAmount here touches no other field.
 */
package com.privevel.baj.pojo.sadadservices;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillSummationAmountRecordPojo extends BaseRecordPojo implements Serializable {

	private BigDecimal currentAmount;
	private String summationAmountCode;
	private String summationAmountType;
	public BigDecimal getCurrentAmount() {
		return currentAmount;
	}
	public void setCurrentAmount(BigDecimal currentAmount) {
		this.currentAmount = currentAmount;
	}
	public String getSummationAmountCode() {
		return summationAmountCode;
	}
	public void setSummationAmountCode(String summationAmountCode) {
		this.summationAmountCode = summationAmountCode;
	}
	public String getSummationAmountType() {
		return summationAmountType;
	}
	public void setSummationAmountType(String summationAmountType) {
		this.summationAmountType = summationAmountType;
	}

	
	
}
