// Stand-in for the bank's bill-payment SOAP service client: the reply of an operation.
package com.privevel.services.sadadservices;

import com.privevel.services.BankReply;

public class ServiceRs extends BankReply {
}
