/*
 * Holds one order's amounts, code, status and placement time, and derives display strings on every
 * read; each nullable amount falls back to 0.0, goes through DoubleMathUtils.formatDouble2 and
 * gets a ¥ prefix.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

data class OrderDetailBean(
    val grandTotal: Double?,
    val itemsSupplyTotal: Double?,
    val productCommissionAmount: Double?,
    val saleAfterAmount: Double?,
    val orderCode: String?,
    val orderStatus: String?,
    val placedAt: String?,
) : Serializable {


    //订单金额
    val grandTotal_2: String get() = "¥" + DoubleMathUtils.formatDouble2(grandTotal ?: 0.0)

    val itemsSupplyTotal_2: String get() = "¥" + DoubleMathUtils.formatDouble2(itemsSupplyTotal ?: 0.0)

    /**
     * Commission is shown as an addition, so its prefix is +¥ instead of ¥.
     */
    val productCommissionAmount_2: String
        get() = "+¥" + DoubleMathUtils.formatDouble2(productCommissionAmount ?: 0.0)

    //售后金额
    val saleAfterAmount_2: String get() = "¥" + DoubleMathUtils.formatDouble2(saleAfterAmount ?: 0.0)

    /**
     * Unlike the amounts, no fallback applies here; the template inserts orderCode as it is.
     */
    val orderCodeStr: String get() = "订单编号：$orderCode"

    //下单时间
    val placedAtStr: String get() = "订单日期：$placedAt"
}
