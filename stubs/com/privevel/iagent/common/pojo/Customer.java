// Stand-in for the agent-desktop host: the customer record of the FP module. Keeps every value;
// getters for those the plug-in fills from the call details.
package com.privevel.iagent.common.pojo;

import java.util.Date;

public class Customer {
	private String customerID, fName, arabicName, mName, lName, gender, marital, pHouse, pStreet, pCity, pCountry, lHouse,
			lStreet, lCity, lCountry, dataProvider, leadToken, empName, empId, occupation, education, privPhone, mobile,
			mobileCompany, fax, privEmail, workEmail, tags, igData, identification, scriptData;
	private Date assignedDate;

	public Customer(String customerID, String fName, String arabicName, String mName, String lName, String gender,
			String marital, String pHouse, String pStreet, String pCity, String pCountry, String lHouse, String lStreet,
			String lCity, String lCountry, String dataProvider, String leadToken, String empName, String empId,
			String occupation, String education, String privPhone, String mobile, String mobileCompany, String fax,
			String privEmail, String workEmail, String tags, String igData, Date assignedDate, String identification,
			String scriptData) {
		this.customerID = customerID;
		this.fName = fName;
		this.arabicName = arabicName;
		this.mName = mName;
		this.lName = lName;
		this.gender = gender;
		this.marital = marital;
		this.pHouse = pHouse;
		this.pStreet = pStreet;
		this.pCity = pCity;
		this.pCountry = pCountry;
		this.lHouse = lHouse;
		this.lStreet = lStreet;
		this.lCity = lCity;
		this.lCountry = lCountry;
		this.dataProvider = dataProvider;
		this.leadToken = leadToken;
		this.empName = empName;
		this.empId = empId;
		this.occupation = occupation;
		this.education = education;
		this.privPhone = privPhone;
		this.mobile = mobile;
		this.mobileCompany = mobileCompany;
		this.fax = fax;
		this.privEmail = privEmail;
		this.workEmail = workEmail;
		this.tags = tags;
		this.igData = igData;
		this.assignedDate = assignedDate;
		this.identification = identification;
		this.scriptData = scriptData;
	}

	public String getCustomerID() {
		return customerID;
	}

	public String getArabicName() {
		return arabicName;
	}

	public String getLName() {
		return lName;
	}

	public String getPHouse() {
		return pHouse;
	}

	public String getPStreet() {
		return pStreet;
	}

	public String getPCity() {
		return pCity;
	}

	public String getPrivPhone() {
		return privPhone;
	}

	public String getMobile() {
		return mobile;
	}

	public String getWorkEmail() {
		return workEmail;
	}
}
