/*
 * Serializable debit-card transaction record that extends FPDebitCard with fields for the action
 * date, account, transaction codes, amount, status, terminal and currency. Every field except
 * actionDate, a Calendar, is a string stored as given. setBin and setCardNumber both write the
 * inherited cardNumber field, so whichever of them runs last decides the card number.
 */
package com.privevel.baj.pojo.bajservices;

import com.privevel.iagent.fp.abstr.FPDebitCard;

import java.io.Serializable;
import java.util.Calendar;

public class ATMCardTHPojo extends FPDebitCard implements Serializable{
	private static final long serialVersionUID = 1L;
    /**
     * The getter and setter share the caller's Calendar object, so changing that object later
     * changes this record too.
     */
    private Calendar actionDate;
    private String bin;
    private String cardHolder;
    private String sequenceNumber;
    private String refrenceNumber;
    private String tpSeqNum;
    private String tpName;
    private String flIndicator;
    private String accNum;
    private String priTranCode;
    private String secTranCode;
    /**
     * Kept as a string, so no rounding or numeric check is applied.
     */
    private String tranAmount;
    private String traStatuse;
    private String voidCode;
    private String terminalID;
    private String nbrDec;
    private String trnCurrCode;
    /**
     * Kept separately from tranAmount; neither setter fills in the other field.
     */
    private String tranAmountToView;
    
	public Calendar getActionDate() {
		return actionDate;
	}
	public void setActionDate(Calendar actionDate) {
		this.actionDate = actionDate;
	}
	public String getBin() {
		return bin;
	}
	/**
	 * Also copies the value into the inherited cardNumber. For example, setBin("X") followed by
	 * setCardNumber("Y") leaves bin as "X" and the card number as "Y", while the reverse order
	 * leaves both as "X".
	 */
	public void setBin(String bin) {
		this.cardNumber = bin;
		this.bin = bin;
	}
	public String getCardHolder() {
		return cardHolder;
	}
	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}
	public String getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public String getRefrenceNumber() {
		return refrenceNumber;
	}
	public void setRefrenceNumber(String refrenceNumber) {
		this.refrenceNumber = refrenceNumber;
	}
	public String getTpSeqNum() {
		return tpSeqNum;
	}
	public void setTpSeqNum(String tpSeqNum) {
		this.tpSeqNum = tpSeqNum;
	}
	public String getTpName() {
		return tpName;
	}
	public void setTpName(String tpName) {
		this.tpName = tpName;
	}
	public String getFlIndicator() {
		return flIndicator;
	}
	public void setFlIndicator(String flIndicator) {
		this.flIndicator = flIndicator;
	}
	public String getAccNum() {
		return accNum;
	}
	public void setAccNum(String accNum) {
		this.accNum = accNum;
	}
	public String getPriTranCode() {
		return priTranCode;
	}
	public void setPriTranCode(String priTranCode) {
		this.priTranCode = priTranCode;
	}
	public String getSecTranCode() {
		return secTranCode;
	}
	public void setSecTranCode(String secTranCode) {
		this.secTranCode = secTranCode;
	}
	public String getTranAmount() {
		return tranAmount;
	}
	public void setTranAmount(String tranAmount) {
		this.tranAmount = tranAmount;
	}
	public String getTraStatuse() {
		return traStatuse;
	}
	public void setTraStatuse(String traStatuse) {
		this.traStatuse = traStatuse;
	}
	public String getVoidCode() {
		return voidCode;
	}
	public void setVoidCode(String voidCode) {
		this.voidCode = voidCode;
	}
	public String getTerminalID() {
		return terminalID;
	}
	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}
	public String getNbrDec() {
		return nbrDec;
	}
	public void setNbrDec(String nbrDec) {
		this.nbrDec = nbrDec;
	}
	public String getTrnCurrCode() {
		return trnCurrCode;
	}
	public void setTrnCurrCode(String trnCurrCode) {
		this.trnCurrCode = trnCurrCode;
	}
	@Override
	public String getCardNumber() {
		return cardNumber;
	}
	/**
	 * Writes only the inherited cardNumber and leaves bin unchanged.
	 */
	@Override
	public void setCardNumber(String debitCardNumber) {
		this.cardNumber = debitCardNumber;
		
	}
	public String getTranAmountToView() {
		return tranAmountToView;
	}
	public void setTranAmountToView(String tranAmountToView) {
		this.tranAmountToView = tranAmountToView;
	}
}
