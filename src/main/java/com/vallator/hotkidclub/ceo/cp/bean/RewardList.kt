/*
 * Serializable record of one check-in salary payout. Amounts, dates and day counts are strings;
 * only recordStatus and timestamp are numeric.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class RewardList(
    val dataDate: String,//发放日期
    val distributionType: String,//发放类型
    val payableCheckinSalary: String,//工资
    val recordStatus: Int,//发放状态
    val signInDays: String,//应打卡天数
    val actualSalaryDays: String,//实际打卡天数
    val statPeriod: String,//统计周期
    val memberKey: String,
    val yearAndMonth: String,//日期统计key
    val timestamp: Long,
) : Serializable
