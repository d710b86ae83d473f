/*
 * Serializable holder for one task's data, with helpers that turn raw fields into display text: a
 * date-only cycle range, an apply-scope label, a joined list of filter products and a reward unit
 * label. Every field is nullable, and the helpers only read fields.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.utils.TimeUtils

import java.io.Serializable

data class TaskVDDataBean(
    val targetId: String?, //目标ID
    val targetName: String?,
    val labelName: String?,//目标标签
    val targetType: Int?, //目标类型
    val cycleStartTime: String?, //周期开始时间
    val cycleEndTime: String?,
    val rewardTime: String?, //奖励时间
    val receiveEndTime: String?, //领取截止时间
    val applyType: Int?, //活动适用范围 0-全部商品 1-指定商品 2-指定商品分类 3-指定生产线别 4-指定sku
    val applyCommodityInfos: ApplyCommodityInfo?, //活动适用商品信息
    val filterCommodityNames: MutableList<String>?, //选择指标处过滤商品
    val filterCommodityInfos: MutableList<TargetCommodityInfo>?, //选择指标处选择过滤商品
    val targetAccountingStatus: Int?, //任务账目状态
    val rewardType: Int?, //奖励类型
    val rewardSetting: Int?, //奖励设置 1-旺金币 2-人民币
    val targetRule: List<VehicleTargetRule>?,
    val jumpType: Int?, //跳转类型
    val jumpLink: String?, //跳转链接
    val targetUsers: String?,//活动对应用户
    val targetOrderInfos: MutableList<TargetOrderInfo>?, //当前对应用户订单信息
    val activityStatus: Int?, // 活动状态
    val performance: Int?, //完成率
    val rewardAmount: Double?, //预计奖励
    val invalidRewardAmount: Double?, //无效奖励
    val penaltyAmount: Double?, //罚款
    val issuedRewardAmount: Double?, //可领取
) : Serializable {
    /**
     * 周期
     */
    fun getTaskTime() = "${
        TimeUtils.getInstance().timeByFormat(cycleStartTime, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd")
    }~${TimeUtils.getInstance().timeByFormat(cycleEndTime, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd")}"

    /**
     * 适配类型名称
     */
    fun getApplyType_2(): String {
        // A null applyType counts as 0, and any code outside 1 to 4 (for example 7) also falls
        // through to the all-goods label.
        return when (applyType ?: 0) {
            1 -> "指定商品"
            2 -> "指定商品分类"
            3 -> "指定生产线别"
            4 -> "指定sku"
            else -> "全部商品"
        }
    }

    /**
     * 过滤商品
     */
    fun getFilterName() = StringBuilder("").apply {
        filterCommodityNames?.forEachIndexed { index, s ->
            append(s)
            // The separator is added after every name except the last, so ["A","B"] gives "A、B",
            // while a null or empty list gives an empty string.
            if (index != filterCommodityNames?.lastIndex) {
                append("、")
            }
        }
    }.toString()

    /**
     * 返点单位
     */
    fun getRebateUnit() = when (rewardType) {
        2 -> "人民币"
        // Type 3 defers to rewardSetting: only setting 2 gives RMB, and any other value, null
        // included, gives coins.
        3 -> {
            when (rewardSetting) {
                2 -> "人民币"
                else -> "旺金币"
            }
        }
        else -> "旺金币"
    }
}
