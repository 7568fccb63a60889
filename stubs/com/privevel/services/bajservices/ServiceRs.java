// Stand-in for the bank's accounts SOAP service client: the reply of an operation.
package com.privevel.services.bajservices;

import com.privevel.services.BankReply;

public class ServiceRs extends BankReply {
}
