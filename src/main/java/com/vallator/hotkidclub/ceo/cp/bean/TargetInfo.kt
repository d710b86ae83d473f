/*
 * Holds one rebate task's data and turns its nullable fields into display text: status messages
 * for the phases after a task ends, rule descriptions, formatted amounts with "- -" placeholders,
 * and the rebate unit. Dates pass through TimeUtils.timeByFormat with an input and an output
 * pattern. receiveTime and secondaryTime are parsed as date-only, while receiveEndTime and
 * rewardTime include a time part. Most status methods add the shared getTaskEndCommon note only
 * when isAdd is true. No method changes state; each reads only constructor values, so calls can
 * come in any order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import java.io.Serializable

/**
 * Every field is nullable, so each formatter below has to decide what a missing value shows.
 */
data class TargetInfo(
    val accountingMethod: Int?,            //核算方式  0：盘价业绩   1：小标目标完成率   3：月业绩目标达成率
    val activityStatus: Int?,
    val applyType: Int?,
    val cycleEndTime: String?,
    val cycleStartTime: String?,
    val invalidRewardAmount: Double?,//失效金额
    val issuedRewardAmount: Double?,//已发放金额
    val invoiceStatus: Int?,
    val jumpLink: String?,
    val jumpType: Int?,
    val labelName: String?,
    val performance: Double?,
    val receiveEndTime: String?,
    val rewardTime: String?,
    val receiveTime: String?,
    val rewardAmount: Double?,
    val rewardSetting: Int?,//返利设置  1:旺金币 2:人民币
    val rewardStatus: Int?,
    val rewardType: Int?,//1:旺金币 2:人民币 3:自选人民币或旺金币
    val ruleType: Int?, // 1:按比例返利 2:每满返利
    val schedule: Double?,
    val single: Int?,
    val smallMarketTotal: Double?,//小标目标
    val smallMarketTotalRate: Double?,//小标完成率
    val targetCommodityInfos: List<TargetCommodityInfo>?,
    val targetCommodityNames: List<String>?,
    val targetDesc: String?,
    val targetId: String?,//任务ID
    val targetName: String?,//任务名称
    val targetOrderInfos: List<TargetOrderInfo>?,
    val targetRule: List<TargetRule>?,
    val targetStatus: Int?,
    val targetStyle: Int?,//任务类型  1：多阶梯叠加  其余：最高阶梯
    val monthGoal: Double?,//月目标
    val monthGoalRate: Double?,//月目标完成率
    val secondaryTime: String?,//二次核算时间
    val secondaryTargetInfo: SecondaryTargetInfo?,
    val targetUsers: String?,
    val accountingTimes: Int?,
    val filterCommodityFlag: Boolean?,
    val filterCommodityInfos: List<TargetCommodityInfo>?,//剔除的SPU卡
    val filterCommodityNames: List<String>?,//剔除的SPU名称
    val penaltyAmount: Double?,//扣除金额
    val spuTargetInfos: List<SpuTargetInfosBean>?,
    val reminders: List<String>?,//提醒文案
    val grantReject: String?,//发放失败原因
    val failFlag: Int?,
    val categoryIdName: String?,// 任务可参与产品组
    val completeStatus: Boolean?,// 是否完成任务
    val orderType: String?,// 订单类型
    val actualPerformance: Double?,// 实际业绩
) : Serializable {

    // receiveTime is parsed with the date-only pattern and shown as month and day inside brackets.
    val taskEndTime: String get() {
        return "任务已结束，返利核算中，【${
            TimeUtils.getInstance().timeByFormat(receiveTime, "yyyy/MM/dd", "MM月dd日")
        }】可领取返利"
    }

    // The branch depends on rewardAmount, with null read as 0.0. For example, 12.5 gives the
    // "claim before the deadline" text, while null, zero or a negative amount falls to
    // getTaskEndTime8.
    fun getTaskEndTime2(isAdd: Boolean = true) = with(TimeUtils.getInstance()) {
        val nowTime = timeByFormat(receiveTime, "yyyy/MM/dd", "MM月dd日")
        // receiveEndTime carries a time part, unlike receiveTime, so it needs the longer input
        // pattern.
        val endTime = timeByFormat(receiveEndTime, "yyyy/MM/dd HH:mm:ss", "MM月dd日")
        if ((rewardAmount ?: 0.0) > 0) {
            "返利已于【$nowTime】核算，请在【$endTime】前领取，否则将失效" + if (isAdd) "；${getTaskEndCommon()}" else ""
        } else getTaskEndTime8(isAdd)
    }

    // When isAdd is false, only the leading sentence is returned and the "；" and common note are
    // left out.
    fun getTaskEndTime3(isAdd: Boolean = true) = "返利已申请，请尽快上传发票" + if (isAdd) "；${getTaskEndCommon()}" else ""

    // 审核中
    fun getTaskEndTime4(isAdd: Boolean = true) = "发票审核中，请耐心等待总部发放~" + if (isAdd) "；${getTaskEndCommon()}" else ""
    fun getTaskEndTime5(isAdd: Boolean = true) = "发票已被驳回，请重新提交" + if (isAdd) "；${getTaskEndCommon()}" else ""

    fun getTaskEndTime6(isAdd: Boolean = true) = "总部正在快马加鞭审核中，请耐心等待发放~" + if (isAdd) "；${getTaskEndCommon()}" else ""
    // rewardTime is formatted twice. The bracketed month/day form is used when isAdd is true, and
    // the plain "MM/dd" form otherwise.
    fun getTaskEndTime7(isAdd: Boolean = true) = with(TimeUtils.getInstance()) {
        val nowTime = timeByFormat(rewardTime, "yyyy/MM/dd HH:mm:ss", "MM月dd日")
        val nowTime2 = timeByFormat(rewardTime, "yyyy/MM/dd HH:mm:ss", "MM/dd")
        "返利已于" + (if (isAdd) "【$nowTime】" else nowTime2) + "发放，请关注银行卡/旺金币余额变动" + if (isAdd) "；${getTaskEndCommon()}" else ""
    }

    // 领取超时
    fun getTaskEndTime9(isAdd: Boolean = true) = with(TimeUtils.getInstance()) {
        // The accounting-date clause appears only when isAdd is true, so the short form just says
        // the rebate expired.
        val nowTime = timeByFormat(receiveTime, "yyyy/MM/dd", "MM月dd日")
        (if (isAdd) "返利已于【$nowTime】核算，" else "") + "返利超时未领取，已失效" + if (isAdd) "；${getTaskEndCommon()}" else ""
    }

    // 发放失败
    val taskEndTime10 get() = "返利发放失败，如为收款账户原因，请及时更新银行卡信息\n失败原因：$grantReject"

    // 离职
    val taskEndTime11 get() = "无需发放，用户离职，此笔费用不予发放"

    // The suffix starts with a newline, so after the "；" it begins on a new line. It combines the
    // receive date with the secondary accounting date.
    private fun getTaskEndCommon(): String {
        return "\n【${
            TimeUtils.getInstance().timeByFormat(receiveTime, "yyyy/MM/dd", "MM月dd日")
        }】后确认收货订单，【${
            TimeUtils.getInstance().timeByFormat(secondaryTime, "yyyy/MM/dd", "MM月dd日")
        }】再次核算，少发返利平台将另外补发。"
    }

    // Because this is private, its only caller is getTaskEndTime2, in the branch where
    // rewardAmount is not positive.
    private fun getTaskEndTime8(isAdd: Boolean = true) = "未达标，无可发放金额" + if (isAdd) "；${getTaskEndCommon()}" else ""

    // 按核算方式与任务类型描述返利规则
    val normalRule get() = "以任务期间${
        when (accountingMethod) {
            0 -> "【盘价业绩】"
            1 -> "【小标目标完成率】"
            3 -> "【月业绩目标达成率】"
            else -> ""
        }
    }达成的" +
            "【${
                if (targetStyle == 1) "多阶梯叠加" else "最高阶梯"
            }】发放返利"


    // 逐条拼接订单返利规则
    val orderRule get() = StringBuilder().apply {
        // Writes one clause per TargetRule. A null list yields an empty string. ruleType and
        // rewardType belong to the task, so every clause uses the same wording.
        targetRule?.forEachIndexed { index, rule ->
            append(if (ruleType == 2) "订单每满" else "订单满")
            // For example, with ruleType 2 and rewardType 2, a rule reads
            // 订单每满<fullAmount>元返<rmb>人民币, with each value passed through formatDouble2.
            append("${formatDouble2(rule.fullAmount)}元")
            // Only ruleType 1 adds a percent sign. Any other value, including null, uses the
            // fixed-amount wording.
            when (ruleType) {
                1 -> { // 按比例返利
                    // A rewardType outside 1 to 3 appends nothing after the threshold, which
                    // leaves the clause as the amount alone.
                    when (rewardType) {
                        1 -> { //仅返旺金币
                            append("返${formatDouble2(rule.rebate)}%旺金币")
                        }

                        2 -> { //仅返人民币
                            append("返${formatDouble2(rule.rmb)}%人民币")
                        }

                        3 -> { //自选人民币或旺金币
                            append("返¥${formatDouble2(rule.rmb)}%（${formatDouble2(rule.rebate)}%旺金币）")
                        }
                    }
                }

                else -> { // 每满返利及其余规则
                    when (rewardType) {
                        1 -> { //仅返旺金币
                            append("返${formatDouble2(rule.rebate)}旺金币")
                        }

                        2 -> { //仅返人民币
                            append("返${formatDouble2(rule.rmb)}人民币")
                        }

                        3 -> { //自选人民币或旺金币
                            append("返¥${formatDouble2(rule.rmb)}（${formatDouble2(rule.rebate)}旺金币）")
                        }
                    }
                }
            }
            // The separator is skipped after the last index, so n rules give n-1 separators.
            if (index != (targetRule?.size ?: 0) - 1) {
                append("； ")
            }
        }
    }.toString()

    // For option 3, a rewardSetting of 2 is reported as RMB and anything else, including null, as
    // 旺金币. An unknown rewardType falls back to "仅支持旺金币".
    val rewardType_2: String get() = when (rewardType) {
        1 -> { //仅返旺金币
            "仅返旺金币"
        }

        2 -> { //仅返人民币
            "仅返人民币"
        }

        3 -> { //自选人民币或旺金币
            "可自选\"人民币\"或\"旺金币\"，已选：${if (rewardSetting == 2) "【人民币】" else "【旺金币】"}"
        }

        else -> {
            "仅支持旺金币"
        }
    }

    // These pass the current-accounting values straight to formatDouble2 with no placeholder for
    // null.
    val performance_2 get() = formatDouble2(performance)
    val actualPerformance_2 get() = formatDouble2(actualPerformance)

    // These read secondaryTargetInfo, the second accounting. When that object is null, null is
    // passed to formatDouble2.
    val actualPerformance2 get() = formatDouble2(secondaryTargetInfo?.actualPerformance)
    val performance2 get() = formatDouble2(secondaryTargetInfo?.performance)
    val totalRebate2 get() = formatDouble2(secondaryTargetInfo?.totalRebate)
    val retroactiveRebate2 get() = formatDouble2(secondaryTargetInfo?.retroactiveRebate)
    // The "%" is appended only when the rate is present. Otherwise the placeholder "- -" is shown.
    val smallMarketTotalRate2 get() =
        if (isNotNull(secondaryTargetInfo?.smallMarketTotalRate)) "${
            formatDouble2(secondaryTargetInfo?.smallMarketTotalRate)
        }%" else "- -"

    val monthGoalRate2 get() = if (isNotNull(secondaryTargetInfo?.monthGoalRate)) "${
        formatDouble2(
            secondaryTargetInfo?.monthGoalRate
        )
    }%" else "- -"

    // A null rewardAmount shows "0", unless accountingMethod is 1 (小标目标完成率), in which case it
    // shows "- -". A null accountingMethod also gives "0".
    val rewardAmount_2 get() =
        if (isNotNull(rewardAmount)) formatDouble2(rewardAmount) else if (accountingMethod != 1) "0" else "- -"

    val invalidRewardAmount_2 get() = formatDouble2(invalidRewardAmount)
    val penaltyAmount_2 get() = formatDouble2(penaltyAmount)
    val issuedRewardAmount_2 get() = formatDouble2(issuedRewardAmount)
    // Target and rate values all follow one pattern: formatted when present, "- -" when null, and
    // rates get "%".
    val smallMarketTotal_2 get() =
        if (isNotNull(smallMarketTotal)) formatDouble2(smallMarketTotal) else "- -"

    val smallMarketTotalRate_2 get() =
        if (isNotNull(smallMarketTotalRate)) "${formatDouble2(smallMarketTotalRate)}%" else "- -"

    val monthGoal_2 get() = if (isNotNull(monthGoal)) formatDouble2(monthGoal) else "- -"
    val monthGoalRate_2 get() =
        if (isNotNull(monthGoalRate)) "${formatDouble2(monthGoalRate)}%" else "- -"

    // rewardType 3 defers to rewardSetting. Any unmatched combination returns an empty string,
    // unlike getRewardType_2, which defaults to 旺金币.
    val rebateUnit: String get() {
        if (rewardType == 1) {
            return "旺金币"
        }
        if (rewardType == 2) {
            return "人民币"
        }
        if (rewardType == 3) {
            if (rewardSetting == 1) {
                return "旺金币"
            }
            if (rewardSetting == 2) {
                return "人民币"
            }
        }
        return ""
    }

    // categoryIdName goes straight into the template, so a null value appears as the text null
    // after the label.
    val categoryIdName_2: CharSequence get() {
        return "任务可参与产品组：${this.categoryIdName}"
    }
}
