/*
 * Holds cart amounts, an item count and free cart items, and builds two label strings from them
 * for display.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

data class SmallShopCarExchangeBean(
    val cartAmount: Double?,
    val currentMonthAmount: Double?,
    val totalCartCount: Int?,
    val ceoFreeCartItems: List<CartItemList>?
) : Serializable {
    fun getTotalCartCount_2(): String {
        // A null count shows as 0.
        return "旺金币抵扣商品(${totalCartCount ?: 0})"
    }

    fun getCurrentMonthAmount_2(): String {
        // A null amount is formatted as 0.0.
        return "(旺金币剩余额度:¥${DoubleMathUtils.formatDouble2(currentMonthAmount?:0.0)})"
    }
}
