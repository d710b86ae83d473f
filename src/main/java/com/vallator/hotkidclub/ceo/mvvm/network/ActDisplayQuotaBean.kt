/*
 * Holds a partner's available display amounts, overall and two category-specific ones, all
 * nullable (null by default, as the quota query's fallback builds it).
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class ActDisplayQuotaBean(
        val availableDisplayAmount: Double? = null,
        val childDairyAvailableDisplayAmount: Double? = null,
        val supremeLoveAvailableDisplayAmount: Double? = null,
        //合伙人key
        val memberKey: Int? = null
)
