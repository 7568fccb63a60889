/*
 * Holds one call's customer profile fields as plain strings, dates included, alongside the call
 * fields inherited from AbstractCallDetails. Values arrive either from a ProfilePojo or from
 * fourteen positional strings. Both constructors copy customerNo into uniqueIdentity and email
 * into customerEmail once. The matching setters change only their own field, so callers that
 * replace the customer number must set uniqueIdentity as well.
 */
package com.privevel.baj.iagent.calldetails;

import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.iagent.common.pojo.AbstractCallDetails;

import java.util.Date;

public class BAJCallDetailsPojo extends AbstractCallDetails {

	/**
	 * Declared in the same order as the fourteen-argument constructor's parameters, which callers
	 * fill by position; swapping two arguments would silently store values in the wrong fields.
	 */
	private String customerNo;
	private String arabicName;
	private String groupType;
	private String longName;
	private String officialIDType;
	private String officialID;
	private String mobile;
	private String phone;
	private String address;
	private String email;
	private String dateOfBirth;
	private String IDIssueDate;
	private String IDExpireDate;
	private String POBOX;

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getIDIssueDate() {
		return IDIssueDate;
	}

	public void setIDIssueDate(String issueDate) {
		IDIssueDate = issueDate;
	}

	public String getIDExpireDate() {
		return IDExpireDate;
	}

	public void setIDExpireDate(String expireDate) {
		IDExpireDate = expireDate;
	}

	public String getPOBOX() {
		return POBOX;
	}

	public void setPOBOX(String pobox) {
		POBOX = pobox;
	}

	/**
	 * Leaves every field null; it serves as the empty result for a null Flex object and as the
	 * argument handed to the service factory.
	 */
	public BAJCallDetailsPojo() {

	}

	/**
	 * A null profile throws NullPointerException at the first read. The two mirror fields must be
	 * assigned after customerNo and email, because they copy those fields rather than reading the
	 * profile again.
	 */
	public BAJCallDetailsPojo(ProfilePojo profilePojo) {
		this.customerNo = profilePojo.getCustomerNo();
		this.arabicName = profilePojo.getArabicName();
		this.groupType = profilePojo.getGroupType();
		this.longName = profilePojo.getLongName();
		this.officialIDType = profilePojo.getOfficialIDType();
		this.officialID = profilePojo.getOfficialID();
		this.mobile = profilePojo.getMobile();
		this.phone = profilePojo.getPhone();
		this.address = profilePojo.getAddress();
		this.email = profilePojo.getEmail();

		this.uniqueIdentity = this.customerNo;
		this.customerEmail = this.email;

		this.dateOfBirth = profilePojo.getDateOfBirth();
		this.IDIssueDate = profilePojo.getIDIssueDate();
		this.IDExpireDate = profilePojo.getIDExpireDate();
		this.POBOX = profilePojo.getPOBOX();
	}

	/**
	 * Callers build a blank record holding only a customer number by passing that number followed
	 * by thirteen empty strings.
	 */
	public BAJCallDetailsPojo(String customerNo, String arabicName, String groupType, String longName, String officialIDType,
			String officialID, String mobile, String phone, String address, String email, String dateOfBirth, String issueDate,
			String expireDate, String pobox) {
		this.customerNo = customerNo;
		this.arabicName = arabicName;
		this.groupType = groupType;
		this.longName = longName;
		this.officialIDType = officialIDType;
		this.officialID = officialID;
		this.mobile = mobile;
		this.phone = phone;
		this.address = address;
		this.email = email;

		this.dateOfBirth = dateOfBirth;
		this.IDIssueDate = issueDate;
		this.IDExpireDate = expireDate;
		this.POBOX = pobox;

		this.uniqueIdentity = this.customerNo;
		this.customerEmail = this.email;
	}

	public String getCallANI() {
		return callANI;
	}

	public String getCallAuthenicatedFlag() {
		return callAuthenicatedFlag;
	}

	public String getCallLanguage() {
		return callLanguage;
	}

	public Date getCallStartTime() {
		return callStartTime;
	}

	public String getCallUniqueId() {
		return callUniqueId;
	}

	/**
	 * Returns the inherited field directly. The constructors set it, and afterwards only
	 * setUniqueIdentity changes it.
	 */
	@Override
	public String getUniqueIdentity() {
		return uniqueIdentity;
	}

	public void setCallANI(String callANI) {
		this.callANI = callANI;
	}

	public void setCallAuthenicatedFlag(String callAuthenicatedFlag) {
		this.callAuthenicatedFlag = callAuthenicatedFlag;
	}

	public void setCallLanguage(String callLanguage) {
		this.callLanguage = callLanguage;
	}

	public void setCallStartTime(Date callStartTime) {
		this.callStartTime = callStartTime;
	}

	public void setCallUniqueId(String callUniqueId) {
		this.callUniqueId = callUniqueId;
	}

	public void setUniqueIdentity(String uniqueIdentity) {
		this.uniqueIdentity = uniqueIdentity;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	/**
	 * Leaves uniqueIdentity at its constructor value until setUniqueIdentity is called.
	 */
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

	public String getCustomerEmail() {
		return customerEmail;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * customerEmail is a separate field, so changing email here leaves customerEmail at the value
	 * the constructor copied.
	 */
	public void setEmail(String email) {
		this.email = email;
	}
}
