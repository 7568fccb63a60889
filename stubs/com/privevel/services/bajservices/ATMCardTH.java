// Stand-in for the bank's accounts SOAP service client: a record in a reply.
package com.privevel.services.bajservices;

import java.util.Calendar;

public class ATMCardTH {
	private Calendar actionDate;
	private String bin, cardHolder, sequenceNumber, refrenceNumber, tpSeqNum, tpName, flIndicator, accNum, priTranCode, secTranCode, tranAmount, traStatuse, voidCode, terminalID, nbrDec, trnCurrCode;
	public Calendar getActionDate() { return actionDate; }
	public void setActionDate(Calendar v) { actionDate = v; }
	public String getBin() { return bin; }
	public void setBin(String v) { bin = v; }
	public String getCardHolder() { return cardHolder; }
	public void setCardHolder(String v) { cardHolder = v; }
	public String getSequenceNumber() { return sequenceNumber; }
	public void setSequenceNumber(String v) { sequenceNumber = v; }
	public String getRefrenceNumber() { return refrenceNumber; }
	public void setRefrenceNumber(String v) { refrenceNumber = v; }
	public String getTpSeqNum() { return tpSeqNum; }
	public void setTpSeqNum(String v) { tpSeqNum = v; }
	public String getTpName() { return tpName; }
	public void setTpName(String v) { tpName = v; }
	public String getFlIndicator() { return flIndicator; }
	public void setFlIndicator(String v) { flIndicator = v; }
	public String getAccNum() { return accNum; }
	public void setAccNum(String v) { accNum = v; }
	public String getPriTranCode() { return priTranCode; }
	public void setPriTranCode(String v) { priTranCode = v; }
	public String getSecTranCode() { return secTranCode; }
	public void setSecTranCode(String v) { secTranCode = v; }
	public String getTranAmount() { return tranAmount; }
	public void setTranAmount(String v) { tranAmount = v; }
	public String getTraStatuse() { return traStatuse; }
	public void setTraStatuse(String v) { traStatuse = v; }
	public String getVoidCode() { return voidCode; }
	public void setVoidCode(String v) { voidCode = v; }
	public String getTerminalID() { return terminalID; }
	public void setTerminalID(String v) { terminalID = v; }
	public String getNbrDec() { return nbrDec; }
	public void setNbrDec(String v) { nbrDec = v; }
	public String getTrnCurrCode() { return trnCurrCode; }
	public void setTrnCurrCode(String v) { trnCurrCode = v; }
}
