/*
 * Describes one gold-coin discount entry and builds a label from its type name and remaining
 * amount.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import java.io.Serializable

data class OrderGoldDeliveryDetailBean(
    val amountSubType: Int?,
    val amountSubTypeName: String?,
    val disCountDetailAmount: Double?,
    val surplusAmount: Double?,
    val useFlag: Int?,
): Serializable {

    /**
     * Two spaces separate the name from the amount, which is formatted by the formatDouble2
     * extension on the nullable Double.
     */
    val surplusAmount_2  get() =       "$amountSubTypeName  ${surplusAmount.formatDouble2()}"

}
