/*
 * Holds one biller's identifier, name and payment-option flags as a serializable record built on
 * FPBillerRecord, with the name mirrored into the inherited billerName.
 */
package com.privevel.baj.pojo.sadadservices;

import com.privevel.iagent.fp.abstr.FPBillerRecord;

import java.io.Serializable;

public class BillerRecordPojo extends FPBillerRecord implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String ID;
	private String name;
	private Boolean partialPaymentsAllowed;
	private Boolean advancedPaymentsAllowed;

	
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getName() {
		return name;
	}
	/**
	 * Also copies the name into the inherited billerName; setBillerName changes only billerName,
	 * so calling it afterwards lets getName and getBillerName differ.
	 */
	public void setName(String name) {
		this.billerName = name;
		this.name = name;
	}
	/**
	 * Unboxes the stored Boolean, so the setter must have run first, and an unset flag throws
	 * NullPointerException; isAdvancedPaymentsAllowed follows the same rule.
	 */
	public boolean isPartialPaymentsAllowed() {
		return partialPaymentsAllowed;
	}
	public void setPartialPaymentsAllowed(boolean partialPaymentsAllowed) {
		this.partialPaymentsAllowed = partialPaymentsAllowed;
	}
	public boolean isAdvancedPaymentsAllowed() {
		return advancedPaymentsAllowed;
	}
	public void setAdvancedPaymentsAllowed(boolean advancedPaymentsAllowed) {
		this.advancedPaymentsAllowed = advancedPaymentsAllowed;
	}
	public String getBillerName() {
		return billerName;
	}
	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}
	
	
	

}
