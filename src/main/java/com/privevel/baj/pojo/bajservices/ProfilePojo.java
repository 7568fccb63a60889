/*
 * Serializable bean for a customer profile as the accounts service returns it, with every field a
 * String. It does no parsing or validation, so the three date fields keep the service's compact
 * yyyyMMdd form, and readers that need another format must convert them.
 */
package com.privevel.baj.pojo.bajservices;

import java.io.Serializable;

/**
 * The customer profile as the accounts service returns it. Dates are kept as the service sends
 * them (yyyyMMdd).
 */
public class ProfilePojo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as text, so leading zeros in the customer number survive.
	 */
	private String customerNo;
	/**
	 * The Arabic and long names are stored side by side, and neither is derived from the other.
	 */
	private String arabicName;
	private String groupType;
	private String longName;
	private String officialIDType;
	private String officialID;
	private String mobile;
	private String phone;
	private String address;
	private String email;
	/**
	 * dateOfBirth, IDIssueDate and IDExpireDate all arrive as fixed-width yyyyMMdd text. Plain
	 * string comparison orders them correctly, but any date arithmetic needs parsing first.
	 */
	private String dateOfBirth;
	/**
	 * The accessors getIDIssueDate and getPOBOX start with two capitals, so under JavaBeans
	 * decapitalization their property names stay IDIssueDate and POBOX. Reflection-based fillers
	 * must use those exact names.
	 */
	private String IDIssueDate;
	private String IDExpireDate;
	private String POBOX;
	private String employerName;

	public String getCustomerNo() {
		return customerNo;
	}
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	public String getArabicName() {
		return arabicName;
	}
	public void setArabicName(String arabicName) {
		this.arabicName = arabicName;
	}
	public String getGroupType() {
		return groupType;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public String getLongName() {
		return longName;
	}
	public void setLongName(String longName) {
		this.longName = longName;
	}
	public String getOfficialIDType() {
		return officialIDType;
	}
	public void setOfficialIDType(String officialIDType) {
		this.officialIDType = officialIDType;
	}
	public String getOfficialID() {
		return officialID;
	}
	public void setOfficialID(String officialID) {
		this.officialID = officialID;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getIDIssueDate() {
		return IDIssueDate;
	}
	public void setIDIssueDate(String IDIssueDate) {
		this.IDIssueDate = IDIssueDate;
	}
	public String getIDExpireDate() {
		return IDExpireDate;
	}
	public void setIDExpireDate(String IDExpireDate) {
		this.IDExpireDate = IDExpireDate;
	}
	public String getPOBOX() {
		return POBOX;
	}
	public void setPOBOX(String POBOX) {
		this.POBOX = POBOX;
	}
	public String getEmployerName() {
		return employerName;
	}
	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}

}
