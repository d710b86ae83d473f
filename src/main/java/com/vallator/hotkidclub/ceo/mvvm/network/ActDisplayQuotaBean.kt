/*
 * Holds a partner's available display amounts, overall and two category-specific ones, all
 * nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class ActDisplayQuotaBean(
        val availableDisplayAmount: Double?,
        val childDairyAvailableDisplayAmount: Double?,
        val supremeLoveAvailableDisplayAmount: Double?,
        //合伙人key
        val memberKey: Int?
)
