/*
 * Models one sales estimate with its totals, status and an optional list of item lines, all
 * Serializable so the whole estimate can be serialized together.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable
import java.util.ArrayList

/**
 * saleEstimateItemList may be null, so callers must handle a missing item list.
 */
data class SalesEstimateBean(
        val saleEstimateNo: String,
        val totalSubtotal:Double,
        val status:Int,
        val totalAuditAmount:Double,
        val totalAuditQuantity:Int,
        val createTime: String,
        val estimateType:Int,
        val remark:String,
        val month: String,
        val totalQuantity:Int,
        val productGroupName:String,
        val saleEstimateItemList : ArrayList<SalesEstimateItemBean>?,
) : Serializable
