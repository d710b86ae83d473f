package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 预约活动返回的发送此月与下月的集合
 */
data class ActReserveInfoCommodityBean(
    var nextMonthReserveResponse: MonthReserveResponse?,
    var thisMonthReserveResponse: MonthReserveResponse?
) : Serializable
