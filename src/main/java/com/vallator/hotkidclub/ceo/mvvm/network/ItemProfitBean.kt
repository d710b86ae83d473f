package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**------------------------------------------------
» @Desc 用于记录 Gmv 数据的 Item
------------------------------------------------**/
data class ItemProfitBean(
        val orderCode: String?,
        val penaltyAmount: Double?, /*罚款金额*/
        val placedAt: String?,
        val productCommissionAmount: Double?, /*抽成金额*/
        val realityAmount: Double?, /*实际金额*/
        val rewardStatusDesc: String?, /*奖励状态名称*/
        val rewardTime: String?

) : Serializable {
}
