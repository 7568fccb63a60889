// Stand-in for the agent-desktop host: the contract of a credit-card plug-in.
package com.privevel.iagent.fp;

import com.privevel.iagent.common.pojo.AbstractCallDetails;
import com.privevel.iagent.common.pojo.DataObject;
import com.privevel.iagent.fp.exception.CreditCardException;

import java.math.BigDecimal;
import java.util.List;

public interface ICreditCard {
	void init(AbstractCallDetails callDetails) throws Exception;

	Object activateAllCreditCard(String customerNo) throws CreditCardException;

	Object activateCreditCard(DataObject cardData) throws CreditCardException;

	Object doCreditCardPayment(DataObject fromCard, DataObject toAccount, BigDecimal amount) throws CreditCardException;

	List<?> getActiveCreditCardSummary(String customerNo) throws CreditCardException;

	List<?> getBlockedCreditCardSummary(String customerNo) throws CreditCardException;

	List<?> getAllCreditCardSummary(String customerNo) throws CreditCardException;

	List<?> getCCXTransaction(DataObject cardData, Integer maxRecords) throws CreditCardException;

	List<?> getCCXTransaction(DataObject cardData, Long fromMillis, Long toMillis) throws CreditCardException;

	List<?> getCCMiniTransaction(DataObject cardData, Integer maxRecords) throws CreditCardException;

	Object getCreditCardSummary(String cardRefNo) throws CreditCardException;

	Object stopAllCreditCard(String customerNo) throws CreditCardException;

	Object stopCreditCard(DataObject cardData) throws CreditCardException;
}
