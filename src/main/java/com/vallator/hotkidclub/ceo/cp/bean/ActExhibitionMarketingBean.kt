package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 展销员  展销会列表
 */
data class ActExhibitionMarketingBean(
    val eventId: Int?,
    val exhibitionName: String?,
    val actStartDate: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val detailAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val registrationStatus: Int?,//报名状态
    val signedFlag: Int?,//是否签到
    val signedMaxDistance: Double?,//活动签到距离
    val actStatus : Int?,
) : Serializable
