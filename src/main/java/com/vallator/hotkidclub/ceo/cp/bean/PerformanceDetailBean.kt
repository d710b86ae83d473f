package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 业绩详情数据
 *
 * @property actId 活动ID
 * @property actName 活动名称
 * @property itemList 商品
 * @property partnerMemberKey 合作方用户标识
 * @property reportPosAmountSumUntilYesterday POS上报对账金额
 * @property statisticsEndDate 统计截止日期
 */
@Parcelize
data class PerformanceDetailBean(
    val actId: String?,
    val actName: String?,
    val itemList: List<PerformanceDetailItemBean>?,
    val partnerMemberKey: String?,
    val reportPosAmountSumUntilYesterday: Double?,
    val statisticsEndDate: String?
) : Parcelable
