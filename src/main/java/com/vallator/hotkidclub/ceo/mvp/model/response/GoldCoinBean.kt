/*
 * Carries electronic coupon balances: an overall total, then common, product-group, SPU and
 * yearly-activity totals, each paired with the amount expiring within one month, plus the
 * per-group lists, sent and receivable totals, a transfer switch and a pending count.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * Only the two yearly totals are non-null Double; every other field may be null, so callers must
 * null-check them.
 */
data class GoldCoinBean(
        val status: Int?,
        val totalAmount: Double?,//可用电子券
        val commonTypeTotalAmount: Double?,//通用可用电子券
        val totalAmountExpireInOneMonth: Double?,//1个月内即将过期
        val commonTypeTotalAmountExpireInOneMonth: Double?,//1个月内即将过期通用电子券
        val productGroupTotalAmountExpireInOneMonth: Double?,
        val spuAmountTotalAmountExpireInOneMonth: Double?,
        val productGroupAmountList: MutableList<AmountList>?,//分组可用电子券
        val productGroupTotalAmount: Double?,//分组可用电子券合计
        val spuAmountList: MutableList<AmountList>?,//SPU可用电子券
        val spuAmountTotalAmount: Double?,//SPU可用电子券合计
        val yearProductGroupTotalAmount: Double,//年度活动电子券合计
        val yearProductGroupTotalAmountExpireInOneMonth: Double,//1个月内年度活动即将过期电子券合计
        val yearProductGroupAmountList: MutableList<AmountList>?,//年度活动可用电子券
        val totalReceiverAmount: Double?,//可接收电子券总额
        val totalSenderAmount: Double?,//总输出电子券
        val transferGoldCoinSwitch: Int?,//赠送电子券开关
        val waitTransferNumber: Int?//发券暂存总数
)
