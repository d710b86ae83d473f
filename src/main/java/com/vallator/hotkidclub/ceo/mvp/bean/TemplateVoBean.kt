/*
 * Holds one product entry's display, pricing, stock, sale-limit, reservation, seckill and member
 * product-group data as a single Kotlin data class, with no behaviour beyond what the data class
 * generates.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ActSecKillActivityReserve
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SecKillDetailResponse

/**
 * As a data class, its generated equals, hashCode, toString and copy cover every constructor
 * property, and because actTags is an Array, equals and hashCode use its reference rather than its
 * elements. The var fields sold, name, buyCartNum and quantity can change after construction, and
 * any change alters equality and the hash value, so an instance kept as a hash key must not be
 * changed. When callers leave them out, buyCartNum and quantity start at 0 and startSaleNum at 1.
 * Every other property must be passed. The non-null types are commodityBatchList, expectListMonth,
 * expectDownMonth, lastMonthSaleNum and the Int fields declared without a question mark.
 */
data class TemplateVoBean(
        val discountPercentage: Double?,
        val displayName: String?,
        val inventory: Int,
        val listImages: String?,
        val origPrice: Double?,
        val ptKey: Int,
        val multiPtKeyNum: Int?,
        val retailPrice: Double?,
        var sold: Int?,
        val supplyPrice: Double?,
        var name: String?,
        val actTags: Array<String>?,
        val actBuyPieceTags: List<String>?,
        val actReductionRuleList: List<ReductionRuleBean>?,
        val seckillPrice: String?,
        val secKillCommodityInfo: SecKillDetailResponse?,
        val actSecKillActivityReserve: ActSecKillActivityReserve?,
        val productPictureLabelResponseList: List<LabelBean>?,
        val unit: String?,
        val commodityBatchList: List<CommodityBatchListBean>,
        var buyCartNum: Int = 0,
        val startSaleNum: Int = 1,
        val buyAddNum: Int?,
        val normalLimitCount: Int?,
        val isShow: Int,
        val newCommodityFlag: Int?,
        val status: Int?,
        val expectListMonth: String,
        val expectDownMonth: String,
        val lastMonthSaleNum: String,
        val companyRankingName: String?,
        val lineRankingName: String?,
        val categoryFlag: Int,//分明档标志符
        val supportReserveFlag: Int,
        val controlFlag: Int,
        val ptSaleFlag: Int?,//是否是自提商品
        val reserveSpuTagFlag: Int,
        val reserveSpuTagDescList: List<String>?,
        val reserveSpuTagInfoList: List<ActBuyPartEveryResponse>?,
        val groupNameList: List<String>?,//组合名称
        val deliveryMonthFlag: Int,
        val expectDeliveryDateDesc: String?,
        val expectDeliveryDateMonthDesc: String?,
        val supplyPriceDiscount: Double?,
        val monthLimitQuantity: Int?,
        val limitQuantity: Int?,
        val expectDateDesc: String?,
        val tastWJBFlag: Int?,//商品标识：0-普通商品，1-试用商品
        val normalWJBFlag: Int?,//商品标识：0-普通商品，2-皖九便
        val normalWJBSupportTagDesc: String?,//皖九便支持按单起助描述
        val lowInventoryFlag: Int?,
        val actBuyPartEveryList: List<ActBuyPartEveryResponse>?,
        val commodityLabelUrl: String?,
        var quantity: Int = 0,
        val memberApplyProductGroupFlag: Int?,//是否是定向商品组会员申请的商品组
        val memberApplyProductGroupIdList: List<String>?,
        val memberApplyProductGroupNameList: List<String>?,
        val memberUpdateFlowId: String?,//更改申请商品组流程未完成的流程id
        val memberApplyProductGroupReviewStatus: Int?,//当前申请的商品组状态：0待审核 1审核中 2拒绝 3审核通过 4过期
)
