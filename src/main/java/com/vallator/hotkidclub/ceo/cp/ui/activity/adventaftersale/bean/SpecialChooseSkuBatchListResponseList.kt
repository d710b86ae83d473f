/*
 * Stores one order batch line as a Parcelable value, with mutable box and unit inputs and derived
 * totals. Because getCountRefundAmount calls getCountNumber, one call refreshes both count and
 * countAmount. Both fields stay stale after boxNumber or unitNumNumber change until either method
 * runs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialChooseSkuBatchListResponseList(
    var isCheck: Boolean = false,
    var isEnable: Boolean = false,
    val boxNum: Int,
    val fullCaseNum: Int,
    val orderId: String,
    val orderItemKey: Int,
    val productTemplateKey: Int,
    val productionDate: String?,
    val quantity: Int,
    val skuPrice: Double,
    val surplusApplyquantity: Int,
    val unitNum: Int,
    val milkAmount: Double,
    var boxNumber: Int = 0,
    var unitNumNumber: Int = 0,
    var count: Int = 0,
    var countAmount: Double,
    val year: String,
    val productGroupId: String,
    val productGroupName: String,
    val productGroupAliasName: String,
) : Parcelable {

    // Total pieces: full boxes times pieces per box plus loose units; also stored in count.
    fun getCountNumber(): Int {
        // For example, 2 boxes of 12 plus 3 loose units gives 2 × 12 + 3 = 27.
        count = boxNumber * fullCaseNum + unitNumNumber
        return count
    }

    fun getCountRefundAmount(): Double {
        // Takes half of count times skuPrice, calling mul2 twice with 2 as the last argument. For
        // example, 27 × 1.5 = 40.5, then × 0.5 = 20.25.
        countAmount = BigDecimalUtils.mul2(
            BigDecimalUtils.mul2(getCountNumber(), skuPrice, 2), 0.5, 2)
        return countAmount
    }
}
