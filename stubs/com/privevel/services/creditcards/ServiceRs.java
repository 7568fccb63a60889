// Stand-in for the bank's credit-card SOAP service client: the reply of an operation.
package com.privevel.services.creditcards;

import com.privevel.services.BankReply;

public class ServiceRs extends BankReply {
}
