// Stand-in for the bank's credit-card SOAP service client: the service, giving its port.
package com.privevel.services.creditcards;

public interface AFSInterface {
	AFSInterfaceSoap getAFSInterfaceSoap();
}
