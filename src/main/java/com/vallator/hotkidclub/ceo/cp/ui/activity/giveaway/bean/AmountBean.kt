/*
 * Holds the giveaway cart amounts as a Parcelable data class, and turns each Double into a display
 * string through DoubleMathUtils.formatDouble2.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.bean

import android.os.Parcelable

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

import kotlinx.parcelize.Parcelize

/**
 *  "额外赠送": 24,
"金额达标": 0,
"优惠前总计": 0,
"已选赠品": "0元",
"优惠后总计": 0
 */
@Parcelize
data class AmountBean(
    val isThreshold: Int,
    val alsoOptionalGiftAmount: Double,
    val thresholdAmount: Double,
    val cartAmount: Double,
    val giftAmount: Double,
    val giftAmountSelected: Double
) : Parcelable {


    /**
     * Each _2 getter passes its field to formatDouble2 unchanged; isThreshold has no such getter.
     */
    fun getAlsoOptionalGiftAmount_2(): String {
        return DoubleMathUtils.formatDouble2(alsoOptionalGiftAmount)
    }

    fun getThresholdAmount_2(): String {
        return DoubleMathUtils.formatDouble2(thresholdAmount)
    }

    fun getCartAmount_2(): String {
        return DoubleMathUtils.formatDouble2(cartAmount)
    }
    fun getGiftAmount_2(): String {
        return DoubleMathUtils.formatDouble2(giftAmount)
    }
    /**
     * This is the only getter that prefixes "¥"; the other getters return the formatted number
     * alone.
     */
    fun getGiftAmountSelected_2(): String {
        return "¥${DoubleMathUtils.formatDouble2(giftAmountSelected)}"
    }
}
