/*
 * Holds one customer task's target, reward amounts, cycle and claim times, rules and order records
 * as an immutable value with no logic.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field is nullable without a default, so callers pass each one and readers must handle
 * null; serializing an instance also needs the rule and order element types to be serializable.
 */
data class CustomerTaskBean (
        val targetId: String?,
        val targetName: String?,
        val labelName: String?,
        val maximumReward: Double?,
        val targetLimit: Int?,
        val cycleStartTime: String?,
        val cycleEndTime: String?,
        val activityStatus: Int?,
        val rewardSetting: Int?,
        val targetRule: List<CustomerTargetRule>?,
        val orderNewCustomerNumbers: Int?,
        val rewardedCustomerNumbers: Int?,
        val customerOrderRecords: List<CustomerOrderInfo>?,
        val accountingTimes: Int?,
        val receiveTime: String?,
        val secondaryTime: String?,
        val receiveEndTime: String?,
        val rewardTime: String?,
        val rewardAmount: Double?,
        val retroactiveRebate: Double?,
        val invalidRewardAmount: Double?,
        val issuedRewardAmount: Double?,
        val targetStatus: Int?,
        val jumpType: Int?,
        val jumpLink: String?

        ) : Serializable {
}
