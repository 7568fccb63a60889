package com.privevel.baj.util;

/**
 * The Class BajServiceException is used for Throw the Custom Exception if there is any Exception occured in the Service level 
 */
public class BajServiceException extends Exception {

	/** Serial Version UID. */
	private static final long serialVersionUID =  485945484938108654l;
	
	/**
	 * Instantiates a new bAJ service exception.
	 */
	public BajServiceException(){
		// getMessage() and getCause() both return null for this form.
		super();
	}
	
	
	/**
	 * Instantiates a new bAJ service exception.
	 *
	 * @param throwable the throwable
	 */
	public BajServiceException(Throwable throwable){
		// With no message given, getMessage() returns the cause's toString().
		super(throwable);
	}
	
	/**
	 * Instantiates a new bAJ service exception.
	 *
	 * @param message the message
	 */
	public BajServiceException(String message){
		super(message);
	}
	
	/**
	 * Instantiates a new bAJ service exception.
	 *
	 * @param message the message
	 * @param throwable the throwable
	 */
	public BajServiceException(String message,Throwable throwable){
		super(message,throwable);
	}

}
