/*
 * Holds a task and target payload and turns its raw numeric codes and amounts into display strings
 * for the UI. ObjectTaskBean owns optional target lists and a package summary. Each TaskTargetInfo
 * carries its own TargetRule ladder plus commodity and order lists, and its computed properties
 * read only its own fields and those rules. All text is built in custom getters, so nothing is
 * cached and every read recomputes from the val fields. Amounts go through
 * DoubleMathUtils.formatDouble2, and missing values are shown as placeholder text.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable
import kotlin.math.abs

/**
 * Every nested type also implements Serializable, because Java serialization walks the whole
 * object graph and a non-serializable member would make it fail with NotSerializableException.
 */
data class ObjectTaskBean(
    val currentCategoryDesc: String,

    // 目标信息列表（可空，可能没有具体目标）
    val targetInfos: List<TaskTargetInfo>?,

    // 目标包信息（可空）
    val targetPackageInfo: TaskTargetPackageInfo?,

    // 合同标识、目标周期、到期时间（可空）
    val contractFlag: Boolean?,
    val targetCycle: Int?,
    val targetExpiryDate: String?,

    // 预计到账工作日数
    val expectedDays: String,
): Serializable {

    /**
     * expectedDays is inserted as-is, so any value, numeric or not, appears verbatim in the
     * message.
     */
    val expectedDay: String
        get() = "返利发放中，预计${expectedDays}个工作日到账"


    // ========== 子数据类 ==========

    data class TaskTargetInfo(
        val targetStyle: Int,            // 1=多阶梯叠加，其他=最高阶梯
        val accountingMethod: Int,       // 核算方式 1=小标目标完成率，其他=盘价业绩
        val activityStatus: Int,         // 活动状态
        val applyType: Int,

        val invoiceStatus: Int,
        val cycleStartTime: String?,     // 周期开始（可空）
        val cycleEndTime: String?,       // 周期结束
        val performance: Double?,              // 业绩
        val smallMarketTotal: Double?,         // 小标目标
        val smallMarketTotalRate: Double?,     // 完成率
        val receiveTime: String?,              // 返利核算完成时间
        val receiveEndTime: String?,              // 领取截止时间
        val schedule: Float?,            // 进度（可空）

        val jumpType: Int?,              // 外链类型（可空）
        val jumpLink: String?,           // 外链（可空）

        val rewardAmount: Double?,             // 发放返利
        val rewardStatus: Int,           // 返利发放状态

        val rewardType: Int,
        val rewardSetting: Int,

        val targetDesc: String,          // 目标说明

        val targetId: String,
        val targetName: String,          // 目标名称
        val labelName: String,           // 标签名称
        val targetStatus: Int,           // 目标状态

        val single: Int,
        val targetRule: List<TargetRule>?,     // 规则列表

        val targetCommodityInfos: List<TargetCommodityInfo>?,  // 商品信息
        val targetCommodityNames: List<String>?,               // 商品名
        val targetOrderInfos: List<TargetOrderInfo>?,          // 订单信息

        val ruleType: Int,                                // 规则类型

    ) : Serializable {

        // Builds one clause per TargetRule in list order. Each clause has a threshold prefix, then
        // a reward amount whose field and unit come from rewardType and rewardSetting. With
        // ruleType 1, rewardType 1 and two rules, the non-detail result reads
        // 核算规则：单笔订单满A元返B%旺金币;满C元返D%旺金币, where A to D are the formatted fullAmount and rebate
        // values. A null targetRule leaves only the prefix or the header.
        fun getOrderAccountingMethod(isDetail: Boolean = false): String {
            val sb = StringBuilder()
            if (isDetail) sb.append("订单总业绩\n")
            targetRule?.forEachIndexed { i, rule ->
                if (ruleType == 2) {
                    sb.append("每满${DoubleMathUtils.formatDouble2(rule.fullAmount)}元")
                } else {
                    sb.append("满${DoubleMathUtils.formatDouble2(rule.fullAmount)}元")
                }
                // With ruleType 1 the reward gets a percent sign, and other values show an
                // absolute amount. An unknown rewardType matches no branch, so the clause keeps
                // its threshold but gets no reward text.
                if (ruleType == 1) {
                    when (rewardType) {
                        1 -> {
                            sb.append("返${DoubleMathUtils.formatDouble2(rule.rebate)}%旺金币")
                        }

                        2 -> {
                            sb.append("返${DoubleMathUtils.formatDouble2(rule.rmb)}%人民币")
                        }

                        3 -> {
                            // For rewardType 3, only rewardSetting 2 selects rmb. Any other
                            // setting falls back to rebate.
                            if (rewardSetting == 2) {
                                sb.append("返${DoubleMathUtils.formatDouble2(rule.rmb)}%人民币")
                            } else {
                                sb.append("返${DoubleMathUtils.formatDouble2(rule.rebate)}%旺金币")
                            }
                        }

                    }
                } else {
                    when (rewardType) {
                        1 -> {
                            sb.append("返${DoubleMathUtils.formatDouble2(rule.rebate)}旺金币")
                        }

                        2 -> {
                            sb.append("返${DoubleMathUtils.formatDouble2(rule.rmb)}人民币")
                        }

                        3 -> {
                            if (rewardSetting == 2) {
                                sb.append("返${DoubleMathUtils.formatDouble2(rule.rmb)}人民币")
                            } else {
                                sb.append("返${DoubleMathUtils.formatDouble2(rule.rebate)}旺金币")
                            }
                        }

                    }
                }

                // Separators go only between clauses, so the last clause has no trailing
                // semicolon. Detail mode also breaks the line after each separator.
                if (i != targetRule.size - 1) {
                    sb.append(";")
                    if (isDetail) sb.append("\n")
                }
            }
            // Detail output starts with its own header line and skips the single-order prefix.
            return if (isDetail) sb.toString() else "核算规则：单笔订单$sb"
        }


        // Unknown rewardType values default to the coin-only text. For type 3, any rewardSetting
        // other than 2 is reported as coin.
        val rewardType_2: String
            get() = "返利形式：" + when (rewardType) {
                1 -> {
                    "仅支持旺金币"
                }

                2 -> {
                    "仅支持人民币"
                }

                3 -> {
                    "可自定义设置返利发放方式，已选：${if (rewardSetting == 2)"人民币"else "旺金币"}"
                }

                else -> {
                    "仅支持旺金币"
                }
            }

        // Unlike rewardType_2, unknown types and a type-3 rewardSetting outside 1 and 2 give an
        // empty unit instead of defaulting to coin.
        val rebateUnit: String
            get() = when(rewardType) {
                1 -> {
                    "旺金币"
                }

                2 -> {
                    "人民币"
                }

                3 -> {
                    when(rewardSetting){
                        1 -> {
                            "旺金币"
                        }

                        2 -> {
                            "人民币"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> {
                    ""
                }
            }

        // When isNotNull reports false, the placeholder "- -" is shown. Otherwise the ?: 0.00 only
        // narrows the nullable type for the formatter.
        val smallMarketTotal_2: String
            get() = if (smallMarketTotal.isNotNull()) DoubleMathUtils.formatDouble2(smallMarketTotal?:0.00) else "- -"

        val smallMarketTotalRate_2: String
            get() = if (smallMarketTotalRate.isNotNull()) "${DoubleMathUtils.formatDouble2(smallMarketTotalRate?:0.00) }%" else "- -"

        // A missing amount shows "- -" when accountingMethod is 1 and "0" for every other method.
        val rewardAmount_2: String
            get() = if (rewardAmount.isNotNull()) DoubleMathUtils.formatDouble2(rewardAmount?:0.00) else if (accountingMethod == 1) "- -" else "0"

        // String templates print a null start or end time as the word null, whereas
        // taskReceiveEndTime substitutes an empty string.
        val taskTime: String
            get() = "任务时间：$cycleStartTime-$cycleEndTime"

        val taskReceiveEndTime: String
            get() = "领取截止时间：${receiveEndTime ?:""}"

        // receiveTime is interpolated the same way, so a null value also becomes literal text
        // here.
        val taskEndTime: String
            get() = "任务已结束，$receiveTime 实际返利核算完成"

        // There is no placeholder here, so a null performance shows the formatted zero.
        val performance_2: String
            get() = DoubleMathUtils.formatDouble2(performance?:0.00)

        // The two branches differ only in the method label. targetStyle 1 selects the
        // stacked-ladder wording and every other value the highest-ladder wording.
        val accountingMethod_2: String
            get() = "核算规则：${
                if (accountingMethod == 1) "【小标目标完成率】达成的【${if (targetStyle != 1) "最高阶梯" else "多阶梯叠加"}】发放返利"
                else "【盘价业绩】达成的【${if (targetStyle != 1) "最高阶梯" else "多阶梯叠加"}】发放返利"
            }"

    }

    data class TargetRule(
        val ruleId: String,
        val accountingMethod: Int,    // 核算方式
        val flag: Boolean,
        val fullAmount: Double,       // 下限
        val ladder: Double,
        val rebate: Double,           // 旺金币返利
        val rmb: Double,              // 人民币返利
        val ruleType: Int,
        val invoiceStatus: Int,
        val rewardStatus: Int,
        val targetStatus: Int,
    ) : Serializable {
        /**
         * Values whose absolute size is at least 10000 are divided by 10000. With accountingMethod
         * 2, fullAmount 25000 gives formatDouble2(2.5) followed by 万, and 9999 stays unscaled with
         * no suffix. With accountingMethod 1 the suffix is % and the amount is never scaled down
         * by 10000.
         */
        private val formatAmount: String
            get() {
                return if (abs(fullAmount) < 10000 || accountingMethod == 1) {
                    DoubleMathUtils.formatDouble2(fullAmount) + (if (accountingMethod == 1) "%" else "")
                } else {
                    DoubleMathUtils.formatDouble2(fullAmount / 10000) + "万"
                }
            }

        val fullAmount_2: String get() = "满$formatAmount"

        /**
         * Unlike getOrderAccountingMethod, these use the rule's own ruleType to decide on the
         * percent sign.
         */
        val hRmb: String get() = "返${DoubleMathUtils.formatDouble2(rmb)}${if (ruleType == 1) "%" else ""}"

        val hCoin: String get() = "返${DoubleMathUtils.formatDouble2(rebate)}${if (ruleType == 1) "%" else ""}"

        /**
         * Gives the same text as fullAmount_2 and vRebate, without the leading 满.
         */
        val fullAmount2: String get() = formatAmount

        val vRebate get() = "满$formatAmount"
    }

    data class TargetCommodityInfo(
        val commodityName: String?,
        val commoditySpecs: String?,
        val sku: String?,
    ) : Serializable

    data class TargetOrderInfo(
        val flag: Boolean?,
        val invoiceStatus: Int?,
        val orderId: String?,
        val orderRebate: Double?,
        val orderTotalAmount: Double?,
        val rewardStatus: Int?,
        val ruleId: String?,
        val targetStatus: Int?,
    ): Serializable

    data class TaskTargetPackageInfo(
        val completedTargetTotals: Int,
        val pendingTargetTotals: Int,
        val rewardAmount: Int,
        val targetId: String,
        val targetPackageStatus: Int,
        val targetTotals: Int,
    ) : Serializable {
        /**
         * Shows the raw counts, for example 2/3, with no formatting.
         */
        val progressText: String get() = "$completedTargetTotals/$targetTotals"
        /**
         * Computes an integer percent by truncation: 2 of 3 gives 66. When targetTotals is 0,
         * Double division yields NaN for 0/0, which toInt turns into 0, and Infinity otherwise,
         * which becomes Int.MAX_VALUE.
         */
        val progress: Int get() = ((completedTargetTotals.toDouble() / targetTotals) * 100).toInt()
    }
}
