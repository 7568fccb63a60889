// Stand-in for the bank's credit-card SOAP service client: its port answers from the reply book.
package com.privevel.services.creditcards;

import com.privevel.services.ReplyBook;

public class AFSInterfaceLocator implements AFSInterface {
	public AFSInterfaceSoap getAFSInterfaceSoap() {
		return ReplyBook.port(AFSInterfaceSoap.class);
	}
}
