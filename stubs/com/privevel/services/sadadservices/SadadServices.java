// Stand-in for the bank's bill-payment SOAP service client: the service, giving its port.
package com.privevel.services.sadadservices;

public interface SadadServices {
	SadadServicesSoap getSadadServicesSoap();
}
