/*
 * Serializable gold coin balance whose getters round amounts to two decimals through
 * DoubleMathUtils.formatDouble2, treating a null free or unrecyclable amount as zero.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

/**
 * The string getters call toString on the rounded value, and getFreeTotalAmount_2 reuses
 * getFreeTotalAmountDouble so both free-balance getters round alike.
 */
data class GoldCoinAmount(
    val freeTotalAmount: Double?, //金币自由余额
    val goldCoinTotalAmount: Double, //金币总余额
    val unrecycleTotalAmount: Double?,//	不可回收金额
    val goldFreeze : Int? //金币冻结
) : Serializable {
    // 获取金币总余额 保留两位小数
    fun getGoldCoinTotalAmount_2() = DoubleMathUtils.formatDouble2(goldCoinTotalAmount).toString()
    // 获取金币自由余额 保留2位小数
    fun getFreeTotalAmount_2() = getFreeTotalAmountDouble().toString()
    // 获取不可回收金额 保留2位小数
    fun getUnRecycleTotalAmount() = DoubleMathUtils.formatDouble2(unrecycleTotalAmount ?: 0.00).toString()

    // 获取金币自由余额 保留两位小数
    fun getFreeTotalAmountDouble() = DoubleMathUtils.formatDouble2(freeTotalAmount ?: 0.00)
}
