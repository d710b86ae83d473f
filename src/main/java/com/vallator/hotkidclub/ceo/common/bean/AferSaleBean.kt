/*
 * Holds one after-sale record for an order, with its refund amounts, order and status details,
 * images, evaluation data and commodity batches, so it can be handed to the after-sale dialog as a
 * Serializable data wrapper.
 */
package com.vallator.hotkidclub.ceo.common.bean

import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import java.io.Serializable

/**
 * Parameters with defaults can be left out by callers, but the nullable amounts may still be
 * passed as explicit null. Equality, hashCode and copy cover every constructor property, including
 * the mutable vars. Java serialization of an instance fails at runtime if commodityBatchList holds
 * an element that is not Serializable.
 */
data class AferSaleBean(
    var afterSaleNo: String,
    var beforeRefundsAmount: Double? = 0.0,//换购前申请退款金额
    var refundsAmount: Double? = 0.0,//退款
    var itemImageNames: String,
    var key: Int? = 0,
    var name: String? = null,
    var orderCode: String,
    var productTemplateCode: String? = null,
    var productTemplateName: String? = null,
    var quantity: String? = null,
    var saleAfterCount: Int = 0,
    var status: String?,
    var grandTotal: String,
    var orderStatus: String,
    var placedAt: String,
    var createTime: String,
    var updateImageFlag: Int,
    var amountType: Int,
    var smallTargetTransactionMethodName: String,
    var remark: String?,
    var revokeStatus: Int,
    var receivedTimeOut: Int,
    var goldCoinRefundsAmount: Double? = 0.0,
    var evaluationEditFlag: String? = "",
    var evaluationId: String? = "",
    val commodityBatchList: MutableList<CommodityBatchListBean>,
    val showText: String?,
    val substituteType: Int,
    val rmbRefundsAmount: Double,  //现金退款金额
    val goldRefundsAmount: Double,  //金币退款金额
    val afterSaleLogDesc: String?,
) : Serializable, AfterSaleDialog.DataWrapper
