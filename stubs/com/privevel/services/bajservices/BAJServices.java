// Stand-in for the bank's accounts SOAP service client: the service, giving its port.
package com.privevel.services.bajservices;

public interface BAJServices {
	BAJServicesSoap getBAJServicesSoap();
}
