// Stand-in for the bank's bill-payment SOAP service client: the port's operations.
package com.privevel.services.sadadservices;

import java.math.BigDecimal;
import java.rmi.RemoteException;

public interface SadadServicesSoap {
	ServiceRs getBillInqueryStatus(String customerNo, String channel, String billAccount, String officialId, String dtFrom, String dtTo) throws RemoteException;
	ServiceRs getBillers(String customerNo, String channel, String languagePref) throws RemoteException;
	ServiceRs getBillsList(String customerNo, String channel, String IDNumber, String IDType, String languagePref) throws RemoteException;
	ServiceRs getBillsListSpecific(String customerNo, String channel, String IDNumber, String IDType, String billerId, String billingAccount, String languagePref) throws RemoteException;
	ServiceRs getSADADCustomerProfile(String customerNo, String channel, String officialID) throws RemoteException;
	ServiceRs paySADADBill(String customerNo, String channel, String IDNumber, String IDType, String languagePref, BigDecimal amountToPay, String bankAccount, String billerId,
			String billingAccount, String serviceTypeId) throws RemoteException;
	ServiceRs paySADADBillbyCC(String customerNo, String channel, String IDNumber, String IDType, String languagePref, BigDecimal amountToPay, String bankAccount, String billerId,
			String billingAccount, String serviceTypeId, String serialNo, String cardReference) throws RemoteException;
}
