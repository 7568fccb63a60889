/*
 * Mutable holder for one call's general info: identity and routing values taken from the call
 * variables, plus customer profile fields. BAJGIImpl.getGIData fills it through the setters and
 * returns it. Setters store values as given, with no checks.
 */
package com.privevel.baj.iagent.gi;

public class BAJGIPojo {

	/**
	 * Customer number from the call variables, stored untrimmed when usable and set to an empty
	 * string when it is null, blank or the text null.
	 */
	private String customerNo;
	/**
	 * This and the other profile-derived fields stay null when getGIData found no usable customer
	 * number.
	 */
	private String arabicName;
	private String groupType;
	private String longName;
	private String officialIDType;
	private String officialID;
	private String mobile;
	private String phone;
	private String email;
	private String address;
	/**
	 * Along with language, ani and exitPoint, filled only when the call had 12 or more variables;
	 * otherwise left null.
	 */
	private String callId;
	private String language;
	/**
	 * getGIData sets YES only when there were exactly 12 call variables and a usable customer
	 * number; otherwise NO.
	 */
	private String authenticated;
	private String ani;
	private String exitPoint;
	/**
	 * This and the two ID dates hold 1234-56-78 style text when the profile value had more than 7
	 * characters, otherwise the profile value unchanged.
	 */
	private String dateOfBirth;
	private String IDIssueDate;
	private String IDExpireDate;
	private String POBOX;
	private String employerName;
	
	public String getEmployerName() {
		return employerName;
	}

	public void setEmployerName(String employerName) {
		this.employerName = employerName;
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
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(String authenticated) {
		this.authenticated = authenticated;
	}

	public String getAni() {
		return ani;
	}

	public void setAni(String ani) {
		this.ani = ani;
	}

	public String getExitPoint() {
		return exitPoint;
	}

	public void setExitPoint(String exitPoint) {
		this.exitPoint = exitPoint;
	}
}
