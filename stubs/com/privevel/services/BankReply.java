// Stand-in for the bank's SOAP service clients: what every reply carries.
package com.privevel.services;

public class BankReply {
	private String errorCode, msgDescription, clientARDesc, clientENDesc;
	private Object[] msg;
	public String getErrorCode() { return errorCode; }
	public void setErrorCode(String v) { errorCode = v; }
	public String getMsgDescription() { return msgDescription; }
	public void setMsgDescription(String v) { msgDescription = v; }
	public String getClientARDesc() { return clientARDesc; }
	public void setClientARDesc(String v) { clientARDesc = v; }
	public String getClientENDesc() { return clientENDesc; }
	public void setClientENDesc(String v) { clientENDesc = v; }
	public Object[] getMsg() { return msg; }
	public void setMsg(Object[] v) { msg = v; }
}
