/*
 * Turns the data an agent desktop receives about a call into BAJCallDetailsPojo objects, filling
 * customer fields from a customer profile service when a customer number is usable. It takes three
 * kinds of input: a Flex ObjectProxy keyed by field name, a positional CallVariable list for a
 * live call, and the same kind of list when an agent loads details by hand. The manual load also
 * records inbound, outbound or no-call in the inherited manualLoadType field. Every path keeps a
 * customer number only when it is six characters after trimming, and otherwise uses an empty
 * string.
 */
package com.privevel.baj.iagent.calldetails;

import com.privevel.baj.pojo.bajservices.ProfilePojo;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.gui.general.abstrct.ICallDetails;
import com.privevel.iagent.gui.general.abstrct.ManualLoadType;
import com.privevel.iagent.gui.general.exception.CallDetailsExpection;
import com.privevel.iagent.gui.general.pojo.CallVariable;

import flex.messaging.io.ObjectProxy;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Builds the call details to be displayed with the call at the agent desktop
 * as {@link BAJCallDetailsPojo} objects.
 */
public class BAJCallDetailsImpl extends ICallDetails {

	private static Logger logger = Logger.getLogger(BAJCallDetailsImpl.class);

	/**
	 * Each value is read by key and prefixed with an empty string, so a missing key becomes the
	 * text "null" rather than a null reference. The authenticated flag is passed through as given.
	 * With a null proxy the result is a pojo with every field unset.
	 */
	public AbstractCallDetails convertFlexObjectToCallDetails(ObjectProxy callDetail) throws CallDetailsExpection {
		BAJCallDetailsPojo callDetailsPojo = null;
		String customerNumber = null;
		String arabicName = null;
		String groupType = null;
		String longName = null;
		String officialIDType = null;
		String officialID = null;
		String mobile = null;
		String phone = null;
		String address = null;
		String email = null;
		String ani = null;
		String language = null;
		String callId = null;
		String callAuthenicatedFlag = null;
		String dateOfBirth = null;
		String IDIssueDate = null;
		String IDExpireDate = null;
		String POBOX = null;

		if (callDetail != null) {
			callId = "" + callDetail.get("callUniqueId");
			language = "" + callDetail.get("callLanguage");
			ani = "" + callDetail.get("callANI");
			customerNumber = "" + callDetail.get("uniqueIdentity");

			arabicName = "" + callDetail.get("arabicName");
			groupType = "" + callDetail.get("groupType");
			longName = "" + callDetail.get("longName");
			officialIDType = "" + callDetail.get("officialIDType");
			officialID = "" + callDetail.get("officialID");
			mobile = "" + callDetail.get("mobile");
			phone = "" + callDetail.get("phone");
			address = "" + callDetail.get("address");
			email = "" + callDetail.get("email");
			callAuthenicatedFlag = "" + callDetail.get("callAuthenicatedFlag");

			dateOfBirth = "" + callDetail.get("dateOfBirth");
			IDIssueDate = "" + callDetail.get("IDIssueDate");
			IDExpireDate = "" + callDetail.get("IDExpireDate");
			POBOX = "" + callDetail.get("POBOX");

			// Only a six-character number survives, and it keeps any surrounding spaces: " 123456
			// " is kept as is, while "12345" or "null" becomes empty.
			if (customerNumber.trim().length() != 6)
				customerNumber = "";

			callDetailsPojo = new BAJCallDetailsPojo(customerNumber, arabicName, groupType, longName, officialIDType, officialID, mobile,
					phone, address, email, dateOfBirth, IDIssueDate, IDExpireDate, POBOX);

			callDetailsPojo.setCallANI(ani);
			callDetailsPojo.setCallLanguage(language);
			callDetailsPojo.setCallUniqueId(callId);
			callDetailsPojo.setCallAuthenicatedFlag(callAuthenicatedFlag);

			return callDetailsPojo;
		}
		return new BAJCallDetailsPojo();
	}

	/**
	 * Reads fixed positions: 0 customer number, 1 language, 3 call id, 10 ANI, so the list needs
	 * at least eleven entries. Any Throwable, including a short list, is logged and rethrown as
	 * CallDetailsExpection with only its message. A null customer number counts as none.
	 */
	public AbstractCallDetails getCallDetails(ArrayList<CallVariable> callVariableList, String eventType, String agentId)
			throws CallDetailsExpection {

		try {
			BAJCallDetailsPojo callDetailsPojo = null;
			String customerNumber = callVariableList.get(0).getValue();
			String language = callVariableList.get(1).getValue();
			String ani = callVariableList.get(10).getValue();
			String callId = callVariableList.get(3).getValue();
			// A call id counts as present unless it is null, empty or the text "null" in any
			// letter case; an absent id leads to the blank pojo built below.
			if ((callId != null) && (!callId.equalsIgnoreCase("")) && (!callId.equalsIgnoreCase("null"))) {

				if (customerNumber == null || customerNumber.trim().length() != 6)
					customerNumber = "";

				// After the reset above the number is never null, so this branch runs exactly when
				// a six-character number came in.
				if ((customerNumber != null) && (!customerNumber.equalsIgnoreCase("")) && (!customerNumber.equalsIgnoreCase("null"))) {
					try {
						// The profile is requested with the fixed second argument "IVR". A
						// BajServiceException leaves a pojo carrying only the customer number,
						// while any other failure reaches the outer catch.
						ProfilePojo profilePojo = BAJServiceFactory.getInstance().getBAJIAgentService(new BAJCallDetailsPojo())
								.customerProfile(customerNumber, "IVR");

						callDetailsPojo = new BAJCallDetailsPojo(profilePojo);

					} catch (BajServiceException e) {
						logger.error("Error in Getting customer profile " + e.getMessage(), e);
						callDetailsPojo = new BAJCallDetailsPojo(customerNumber, "", "", "", "", "", "", "", "", "", "", "", "", "");
					}
					// The input number is written back over whatever the profile returned, into
					// both customerNo and uniqueIdentity, because setCustomerNo alone does not
					// update uniqueIdentity. Only this branch marks the call as authenticated.
					callDetailsPojo.setCustomerNo(customerNumber);
					callDetailsPojo.setUniqueIdentity(customerNumber);
					callDetailsPojo.setCallANI(ani);
					callDetailsPojo.setCallLanguage(language);
					callDetailsPojo.setCallUniqueId(callId);
					callDetailsPojo.setCallAuthenicatedFlag("true");
				} else {
					callDetailsPojo = new BAJCallDetailsPojo("", "", "", "", "", "", "", "", "", "", "", "", "", "");
					callDetailsPojo.setCallANI(ani);
					callDetailsPojo.setCallLanguage(language);
					callDetailsPojo.setCallUniqueId(callId);
					callDetailsPojo.setCallAuthenicatedFlag("false");
				}

				return callDetailsPojo;
			}

			// Without a call id no profile is fetched, and the call id is set to empty instead of
			// the raw value.
			callDetailsPojo = new BAJCallDetailsPojo("", "", "", "", "", "", "", "", "", "", "", "", "", "");
			callDetailsPojo.setCallANI(ani);
			callDetailsPojo.setCallLanguage(language);
			callDetailsPojo.setCallUniqueId("");
			callDetailsPojo.setCallAuthenicatedFlag("false");

			return callDetailsPojo;

		}

		catch (Throwable exception) {
			logger.error("Exception IN call details >>>  >>>" + exception.getMessage(), exception);
			throw new CallDetailsExpection(exception.getMessage());
		}
	}

	/**
	 * Chooses among three cases by list size and call id. With more than one entry, the customer
	 * number comes from the last entry, not index 0, and indices 1, 3 and 10 are read, so such
	 * lists need at least eleven entries; an out-of-range read is not caught here. With one entry
	 * only index 0 is read.
	 */
	public AbstractCallDetails getCallDetailsOnManualLoad(ArrayList<CallVariable> callVariableList, String eventType, String agentId)
			throws CallDetailsExpection {
		BAJCallDetailsPojo callDetailsPojo = null;

		String customerNumber;
		String language;
		String ani;
		String callId;
		if (callVariableList.size() > 1) {
			language = callVariableList.get(1).getValue();
			customerNumber = callVariableList.get(callVariableList.size() - 1).getValue();
			ani = callVariableList.get(10).getValue();
			callId = callVariableList.get(3).getValue();
			if (customerNumber == null || customerNumber.trim().length() != 6)
				customerNumber = "";

			// An inbound manual load always queries the profile, even when the number was reset to
			// empty, and unlike getCallDetails it never sets the authenticated flag to "true".
			if ((callId != null) && (!callId.equalsIgnoreCase("")) && (!callId.equalsIgnoreCase("null"))) {
				manualLoadType = ManualLoadType.Manual_load_Inbound;

				try {
					ProfilePojo profilePojo = BAJServiceFactory.getInstance().getBAJIAgentService(new BAJCallDetailsPojo())
							.customerProfile(customerNumber, "IVR");

					callDetailsPojo = new BAJCallDetailsPojo(profilePojo);

				} catch (BajServiceException e) {
					logger.error("Error in Getting customer profile " + e.getMessage(), e);
					callDetailsPojo = new BAJCallDetailsPojo(customerNumber, "", "", "", "", "", "", "", "", "", "", "", "", "");
				}

				callDetailsPojo.setCustomerNo(customerNumber);
				callDetailsPojo.setUniqueIdentity(customerNumber);
				callDetailsPojo.setCallANI(ani);
				callDetailsPojo.setCallLanguage(language);
				callDetailsPojo.setCallUniqueId(callId);
				callDetailsPojo.setCallAuthenicatedFlag("false");

				return callDetailsPojo;
			}

			logger.info("No callId found with the call variables, might be an outbount call. Returning a manually constructed callDetails object and making an entry in logging db for "
					+ ManualLoadType.Manual_load_Outbound.getLoadType());
			// Outbound loads keep the profile's own customerNo and uniqueIdentity instead of
			// overwriting them with the input number, and they drop any call id.
			manualLoadType = ManualLoadType.Manual_load_Outbound;
			try {
				ProfilePojo profilePojo = BAJServiceFactory.getInstance().getBAJIAgentService(new BAJCallDetailsPojo())
						.customerProfile(customerNumber, "IVR");

				callDetailsPojo = new BAJCallDetailsPojo(profilePojo);

			} catch (BajServiceException e) {
				logger.error("Error in Getting customer profile " + e.getMessage(), e);
				callDetailsPojo = new BAJCallDetailsPojo(customerNumber, "", "", "", "", "", "", "", "", "", "", "", "", "");
			}

			callDetailsPojo.setCallANI(ani);
			callDetailsPojo.setCallLanguage(language);
			callDetailsPojo.setCallUniqueId("");
			callDetailsPojo.setCallAuthenicatedFlag("false");

			return callDetailsPojo;
		} else {
			logger.info("********Agent is loading a customer details without any call********");
			manualLoadType = ManualLoadType.Manual_load_Without_Call;
			// The single entry is taken as the customer number the agent entered. It is trimmed
			// before the length check, so " 123456 " becomes "123456".
			customerNumber = callVariableList.get(0).getValue().trim();
			if (customerNumber.trim().length() != 6)
				customerNumber = "";

			try {
				ProfilePojo profilePojo = BAJServiceFactory.getInstance().getBAJIAgentService(new BAJCallDetailsPojo())
						.customerProfile(customerNumber, "IVR");

				callDetailsPojo = new BAJCallDetailsPojo(profilePojo);

			} catch (BajServiceException e) {
				logger.error("Error in Getting customer profile " + e.getMessage(), e);
				callDetailsPojo = new BAJCallDetailsPojo(customerNumber, "", "", "", "", "", "", "", "", "", "", "", "", "");
			}

			callDetailsPojo.setCustomerNo(customerNumber);
			callDetailsPojo.setUniqueIdentity(customerNumber);
			// ANI and language are not set on this path, so the pojo keeps whatever values it was
			// created with.
			callDetailsPojo.setCallUniqueId("");
			callDetailsPojo.setCallAuthenicatedFlag("false");

		}
		return callDetailsPojo;
	}

	/**
	 * Both methods are empty; unloading a manual load and initialisation do nothing in this
	 * implementation.
	 */
	public void unloadManualLoad(AbstractCallDetails callDetails, String agentId) throws CallDetailsExpection {
	}

	public void init(AbstractCallDetails callAbstractCallDetails) throws Exception {
	}
}
