/*
 * Holds one store's activity work-day record, with a performance total and order details.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Every property is mutable and nullable.
 */
data class ActLongDayWorkBean(

    var actId: Int?,
//	门店
    var customerName: String?,

    var guideMemberKey: String?,

    var partnerMemberKey: String?,

    var totalPerformance: Double?,

    var workDate: String?,

    var actPossOrderInfo : MutableList<GuideActPosDetailInfo>?

)
