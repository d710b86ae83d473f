package com.vallator.hotkidclub.ceo.cp.ui.widget.work

/**
 * description ： 客户
 */
data class WorkCustomerBean(
    //客户总数
    val customerCount: Double?,
    //上个月客户总数
    val customerLastMonthCount: Double?,
    //本月客户总数
    val customerThisMonthCount: Double?,
    //展示的客户总数
    val displayCustomerCount: Double?,
    //展示的上个月客户总数
    val displayCustomerLastMonthCount: Double?,
    //展示的本月客户总数
    val displayCustomerThisMonthCount: Double?,
    //配送客户总数
    val distributionCustomerCount: Double?,
    //上个月配送客户总数
    val distributionCustomerLastMonthCount: Double?,
    //本月配送客户总数
    val distributionCustomerThisMonthCount: Double?,
    //合伙人会员总数
    val partnerMemberCount: Double?,
    //上个月合伙人会员总数
    val partnerMemberLastMonthCount: Double?,
    //本月合伙人会员总数
    val partnerMemberThisMonthCount: Double?,
    //长促活动终端数
    val longActCount: Int? = null,
    //上个月新增长促活动终端数
    val longActLastMonthCount: Int? = null,
    //本月新增长促活动终端数
    val longActThisMonthCount: Int? = null,
    //临促活动终端数
    val shortActCount: Int? = null,
    //上个月新增临促活动终端数
    val shortActLastMonthCount: Int? = null,
    //本月新增临促活动终端数
    val shortActThisMonthCount: Int? = null,
    //长促上月POS
    val longActLastMonthPosAmt: Double? = null,
    //长促本月截止到昨日POS
    val longActThisMonthPosAmt: Double? = null,
    //临促上月POS
    val shortActLastMonthPosAmt: Double? = null,
    //临促本月截止到昨日POS
    val shortActThisMonthPosAmt: Double? = null,
)
