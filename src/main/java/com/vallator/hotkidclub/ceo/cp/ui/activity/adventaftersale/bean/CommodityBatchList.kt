/*
 * Mutable Serializable record of counts, amounts, price and status; no parameter is nullable or
 * defaulted, so callers must supply every value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import java.io.Serializable

data class CommodityBatchList(
    var afterSaleNo: String,
    var applyBoxNum: Int,
    var applyUnitNum: Int,
    var beforeRefundsAmount: Double,
    var boxNum: Int,
    var productionDate: String,
    var refundsAmount: Double,
    var skuPrice: String,
    var status: Int,
    var unitNum: Int
) : Serializable
