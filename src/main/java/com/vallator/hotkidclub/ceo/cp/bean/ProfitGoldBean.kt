/*
 * Serializable data class holding an apply type code, its name, an amount and a proportion.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ProfitGoldBean(
    val applyType: Int,
    val typeName: String,
    val amount: Double,
    val proportion: String
) : Serializable
