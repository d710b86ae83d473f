/*
 * Serializable reward performance data whose helpers turn nullable coin, RMB and per-label rebate
 * amounts into display strings, treating null as 0.0 and formatting through
 * DoubleMathUtils.formatDouble2.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

data class AccountingPerformanceBean(
    val obtainedCoin: Double?,
    val obtainedRmb: Double?,
    val obtainedRmbRateCoin: Double?,
    val rmbRateCoin: Double?,
    val supremeCoin: Double?,
    val supremeRmb: Double?,
    val targetLabelRewardInfos: List<TargetLabelRewardInfo>?
) : Serializable {
    data class TargetLabelRewardInfo(
        val labelName: String?,
        val obtainedRebate: Double?,
        val supremeRebate: Double?
    ) : Serializable {
        fun getSupremeRebate_2(): String {
            // A null supremeRebate yields the prefix followed by formatDouble2(0.0).
            return "最高得 +"+DoubleMathUtils.formatDouble2(supremeRebate?:0.0)
        }
        fun getObtainedRebate_2(): String {
            return "已获得 +"+DoubleMathUtils.formatDouble2(obtainedRebate?:0.0)
        }
    }
    /**
     * The maximum coin and RMB texts put the amount straight after the label without a plus sign,
     * unlike the obtained texts.
     */
    fun getSupremeCoin_2() = "最高得旺金币" + DoubleMathUtils.formatDouble2(this.supremeCoin?:0.0)
    fun getObtainedCoin_2() = "已获得 +" + DoubleMathUtils.formatDouble2(this.obtainedCoin?:0.0)
    fun getSupremeRmb_2() = "最高得人民币" + DoubleMathUtils.formatDouble2(this.supremeRmb?:0.0)
    fun getObtainedRmb_2() = "已获得 +" + DoubleMathUtils.formatDouble2(this.obtainedRmb?:0.0)
}
