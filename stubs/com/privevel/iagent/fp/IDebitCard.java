// Stand-in for the agent-desktop host: the contract of a debit-card plug-in.
package com.privevel.iagent.fp;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.exception.DebitCardException;

import java.util.List;

public interface IDebitCard {
	void init(AbstractCallDetails callDetails) throws Exception;

	Object activateAllDebitCard(String customerNo) throws DebitCardException;

	Object activateDebitCard(DataObject cardDetails) throws DebitCardException;

	List<?> getActiveDebitCardSummary(String customerNo) throws DebitCardException;

	List<?> getAllDebitCardSummary(String customerNo) throws DebitCardException;

	List<?> getBlockedDebitCardSummary(String customerNo) throws DebitCardException;

	List<?> getDCXTransaction(DataObject cardDetails, Integer numberOfTxn, String customerNo) throws DebitCardException;

	List<?> getDCXTransaction(DataObject cardDetails, Long fromDate, Long toDate, String customerNo)
			throws DebitCardException;

	Object stopDebitCard(DataObject cardDetails) throws DebitCardException;

	Object stopDebitCardAll(String customerNo) throws DebitCardException;

	Object setDebitCardStatus(DataObject cardDetails, String cardStatus) throws DebitCardException;
}
