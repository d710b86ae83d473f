/*
 * Pairs a sub-type name with two amounts, either possibly null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class AmountList(
    val amount: Double?,
    val amountExpireInOneMonth: Double?,
    val subTypeName: String
)
