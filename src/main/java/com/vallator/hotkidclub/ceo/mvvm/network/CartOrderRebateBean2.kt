package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 购物车返点规则类2
 */
data class CartOrderRebateBean2(
    val prepaymentFlag: Boolean, //账期支持开关  false 关 true 开
    val vehicleFlag: Boolean, //车销支持开关  false 关 true 开
    val prepaymentSpuFlag: Boolean, //账期品返利支持开关  false 关 true 开
    val prepayment: List<RebateBean>?, //账期返利规则
    val vehicleRebate: List<RebateBean>?, //车销返利规则
    val prepaymentSpuList: List<RebateBean>? //账期品返利规则
) : Serializable
