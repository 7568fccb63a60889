// Stand-in for the bank's accounts SOAP service client: its port answers from the reply book.
package com.privevel.services.bajservices;

import com.privevel.services.ReplyBook;

public class BAJServicesLocator implements BAJServices {
	public BAJServicesSoap getBAJServicesSoap() {
		return ReplyBook.port(BAJServicesSoap.class);
	}
}
