package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 购物车返点规则类
 * rebate	返点/元	number
threshold	门槛(合计)
 */
data class CartOrderRebateBean(
    val rebate: Double?,
    val threshold: Double?
) : Serializable
