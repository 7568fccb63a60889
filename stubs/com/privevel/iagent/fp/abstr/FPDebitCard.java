// Stand-in for the agent-desktop host: the base of a card record shown by the FP module.
package com.privevel.iagent.fp.abstr;

public abstract class FPDebitCard {
	protected String cardNumber;

	public abstract String getCardNumber();

	public abstract void setCardNumber(String cardNumber);
}
