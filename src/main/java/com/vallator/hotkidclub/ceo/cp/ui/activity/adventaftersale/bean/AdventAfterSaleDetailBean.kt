package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import java.io.Serializable

/**
 * 获取售后单详情返回体
 */
data class AdventAfterSaleDetailBean(
    //售后编号
    var afterSaleNo: String,
    //售后类型
    var afterSaleType: Int,
    var beforeRefundsAmount: Double,
    val commodityImage: String,
    val commodityName: String,
    val flavor: String,
    val fullCaseNum: String,
    //规格图片
    var imageUrl: String?,
    //售后凭证图片
    val images: List<String>?,
    var refundsAmount: Double,
    val commodityBatchList: List<CommodityBatchList>?,//批次信息
    var remark: String?,
    //撤销状态
    val revokeStatus: Int,
    val saleAfterLogResponseList: List<AfterSaleLogBean>?,
    val shelfLife: String,
    val singlePackUnit: String,
    val smallTargetTransactionMethodName: String?,
    var status: String,
    //客户驳回理由
    val rejectReason: String,
    val transactionMethodName: String,
    val evaluationEditFlag: String?,     //供应商处理评价标记位
    val evaluationId: String?, //评价编号 售后评价使用
    val businessStatus: Int,     //售后审单业务状态
    val productGroupName: String?,    //拼团名称
) : Serializable
