/*
 * Holds the filters and paging for a coin transaction query; unset filters stay null, and paging
 * starts at page 1 with 10 rows.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * The memberKey default is read from LocalUserInfoManager each time an instance is built without
 * one, so it holds the stored key at construction time.
 */
data class QueryCoinMonthBean(
    var transactionType: Int? = null,// 变更方向 1：支出；2：收入
    var pastMonthNum: Int? = null,// 筛选时间  充值记录传0：查3个月数据；充值记录为其他传值：查小于pastMonthNum个月的数据；传空：默认查小于0个月的数据
    var startDateTime: String? = null,// 开始时间
    var endDateTime: String? = null,// 结束时间
    var transactionBusinessTypes: List<Int>? = null,// 业务方向
    var amountSubTypes: List<Int>? = null,// 币种
    var transferType: Int? = null,// 经销商转账 --> 可传字段：4
    var changeAmountStart: Double? = null,// 转账金额，费率，转账手续费 区间
    var changeAmountEnd: Double? = null,// 转账金额，费率，转账手续费 区间
    var page: Int = 1,// 页码
    var pageSize: Int = 10,// 页面展示条数
    var memberKey: String = LocalUserInfoManager.getMemberKey()// 经销商key
) {
    /**
     * Keeps the generated field order but wraps memberKey in single quotes.
     */
    override fun toString(): String {
        return "QueryCoinMonthBean(transactionType=$transactionType, pastMonthNum=$pastMonthNum, " +
                "startDateTime=$startDateTime, endDateTime=$endDateTime, " +
                "transactionBusinessTypes=$transactionBusinessTypes, amountSubTypes=$amountSubTypes, " +
                "transferType=$transferType, changeAmountStart=$changeAmountStart, " +
                "changeAmountEnd=$changeAmountEnd, page=$page, pageSize=$pageSize, memberKey='$memberKey')"
    }
}
