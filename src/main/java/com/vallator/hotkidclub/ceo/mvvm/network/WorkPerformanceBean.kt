/*
 * Holds last month's product-group target and group list as serializable data. Its methods turn
 * nullable amounts into display text and show "- -" when a value is missing.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

/**
 *    desc   : 工作台上月业绩
 */
data class WorkPerformanceBean(
    val title: String?,
    val preSaleGoalTarget: Double?,
    val preSaleGoalTargetRebate: String?,
    val showFlag: Boolean?,
    val workBenchGroupListInfoList: List<WorkBenchGroupListInfo>?
) : Serializable {
    fun getPreSaleGoalTarget_2(): String {
        // formatMoney formats the target. A null rebate falls back to "0%", while a null target
        // shows "- -" for both figures.
        return if (preSaleGoalTarget.isNotNull()) {
            "上月产品组总目标:${formatMoney(preSaleGoalTarget)}，" +
                    "完成${preSaleGoalTargetRebate ?: "0%"}"
        } else {
            "上月产品组总目标:- -，完成- -"
        }
    }

    /**
     * 保留两位小数
     */
    fun getPrice2String(price: Double?): String {
        return if (price.isNotNull()) {
            // formatDouble2 receives the price, or 0.00 through the fallback. The !! throws if the
            // utility returns null.
            DoubleMathUtils.formatDouble2(price ?: 0.00)!!
        } else {
            "- -"
        }
    }


}
