// Stand-in for the bank's bill-payment SOAP service client: its port answers from the reply book.
package com.privevel.services.sadadservices;

import com.privevel.services.ReplyBook;

public class SadadServicesLocator implements SadadServices {
	public SadadServicesSoap getSadadServicesSoap() {
		return ReplyBook.port(SadadServicesSoap.class);
	}
}
