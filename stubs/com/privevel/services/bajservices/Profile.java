// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

public class Profile {
	private String customerNo, arabicName, groupType, longName, officialIDType, officialID, mobile, phone, address, email, dateOfBirth, IDIssueDate, IDExpireDate, POBOX, employerName;
	public String getCustomerNo() { return customerNo; }
	public void setCustomerNo(String v) { customerNo = v; }
	public String getArabicName() { return arabicName; }
	public void setArabicName(String v) { arabicName = v; }
	public String getGroupType() { return groupType; }
	public void setGroupType(String v) { groupType = v; }
	public String getLongName() { return longName; }
	public void setLongName(String v) { longName = v; }
	public String getOfficialIDType() { return officialIDType; }
	public void setOfficialIDType(String v) { officialIDType = v; }
	public String getOfficialID() { return officialID; }
	public void setOfficialID(String v) { officialID = v; }
	public String getMobile() { return mobile; }
	public void setMobile(String v) { mobile = v; }
	public String getPhone() { return phone; }
	public void setPhone(String v) { phone = v; }
	public String getAddress() { return address; }
	public void setAddress(String v) { address = v; }
	public String getEmail() { return email; }
	public void setEmail(String v) { email = v; }
	public String getDateOfBirth() { return dateOfBirth; }
	public void setDateOfBirth(String v) { dateOfBirth = v; }
	public String getIDIssueDate() { return IDIssueDate; }
	public void setIDIssueDate(String v) { IDIssueDate = v; }
	public String getIDExpireDate() { return IDExpireDate; }
	public void setIDExpireDate(String v) { IDExpireDate = v; }
	public String getPOBOX() { return POBOX; }
	public void setPOBOX(String v) { POBOX = v; }
	public String getEmployerName() { return employerName; }
	public void setEmployerName(String v) { employerName = v; }
}
