/*
 * Maps two-letter card status codes to readable descriptions and back; both lookups scan the
 * constants in declaration order and return null rather than throwing when nothing matches.
 */
package com.privevel.baj.util;

public enum CardStatus {
	AC("ACTIVE"),
	CL("CLOSED"),
	CN("CARD ONLY REQUEST"),
	HT("HOT"),
	IN("INACTIVE"),
	LS("LOST"),
	ML("NEW CARD REQUEST"),
	NW("NEW"),
	WM("WARM CARD"),
	XC("EXPIRED"),
	RV("REVOKED"),
	RI("NEW CARD RE-ISSUANCE"),
	CH("CONVERTED"),
	PP("PIN PRODUCED"),
	VP("VIP NEW CARD REQUEST"),
	PO("PIN ONLY REQUEST"),
	RC("CARD REPLACEMENT"),
	CP("CARD PRODUCTION"),
	FR("FIRST USE"),
	WP("WRONG PIN"),
	BI("II CARD REQUEST"),
	BR("II CARD REPLACEMENT"),
	RB("II CARD RE-ISSUANCE"),
	BP("II PIN CHANGE"),
	II("INSTANT ISSUANCE");
	
	private final String desc;
	
	private CardStatus(String desc){
		this.desc = desc;
	}
	
	public final String getDesc() {
		return desc;
	}
	
	/**
	 * Exact, case-sensitive match on the description, so "LOST" gives LS but "lost" gives null.
	 */
	public static CardStatus fromDesc(String desc){
		if(desc == null) return null;
		
		for(CardStatus status:CardStatus.values()){
			if(status.desc.equals(desc)){
				return status;
			}
		}
		return null;
	}
	
	public static CardStatus fromCode(String code){
		// Null, blank, or the literal text "null" in any case, even padded with spaces, all mean
		// no status.
		if(code == null || "null".equalsIgnoreCase(code.trim()) || "".equalsIgnoreCase(code.trim())) return null;
		
		for(CardStatus status:CardStatus.values()){
			// The match uses the untrimmed input and is case-sensitive, so "ac" or " AC" gives
			// null.
			if(status.name().trim().equals(code)){
				return status;
			}
		}
		return null;
	}

}
