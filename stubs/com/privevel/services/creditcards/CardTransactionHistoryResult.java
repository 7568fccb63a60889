// Stand-in for the bank's credit-card SOAP service client: a result type no caller fills.
package com.privevel.services.creditcards;

public class CardTransactionHistoryResult {
}
