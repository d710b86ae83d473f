package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 充值活动
 */
data class RechargeActiveBean(
    val activityCode: String?,
    val activityName: String?,
    val activityTabName: String?,
    val canJoinProductGroupIds: String?,
    val canJoinProductGroupNames: String?,
    val activityRuleList: List<ActivityRule>?,
    val endTime: String?,
    val startTime: String?,
    val topRebateContent: String?,
    val selectRebateContent: List<String>?,
    val canJoinProductGroupIdList: List<String>?,
    val allRebateCoinList: List<AllRebateCoinBean>?,
    val relatedEventId: String?,
    val relatedEventName: String?,
    val signedFlag: Int?,
    val targetAudience: Int?
) : Serializable {
    //拼接时间
    fun getActiveTime() = """活动周期：$startTime~$endTime"""
}
