/*
 * Holds one after-sale record as a Serializable data class that also implements
 * AfterSaleDialog.DataWrapper.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import java.io.Serializable

/**
 * Only refundsAmount, evaluationEditFlag and evaluationId have defaults and may be omitted; every
 * other field, including nullable ones like remark, must be passed explicitly.
 */
data class AdventAfterSaleBean(
    var afterSaleNo: String,
    var commodityImage: String,
    var commodityName: String,
    var productionDate: List<String>,
    var refundsAmount: Double? = 0.00,
    var status: String,
    var remark: String?,
    var revokeStatus: Int,
    var smallTargetTransactionMethodName: String,
    // 联合活動  业务类型：
    //0-无售后
    //1-成团前退款
    //2-成团后退款
    //3-待发货、定开退款，无论成团失败否
    //4-无需退款
    val businessStatus: Int,
    val creator: String?,
    // 是否已经编辑评价，1-已编辑，0-未编辑
    var evaluationEditFlag: String? = "",
    var evaluationId: String? = "",
    val showText: String?,
    //该商品的活动类型名称，比如藏师傅
    val productGroupName: String?,
    //（售后状态变化日志）售后描述
    val afterSaleLogDesc: String?
): Serializable, AfterSaleDialog.DataWrapper
