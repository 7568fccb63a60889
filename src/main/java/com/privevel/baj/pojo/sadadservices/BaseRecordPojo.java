/*
 * Empty serializable base type that BillSummationAmountRecordPojo extends.
 */
package com.privevel.baj.pojo.sadadservices;

import java.io.Serializable;

public class BaseRecordPojo implements Serializable {

}
