package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Description:退币明细字段
 *
 */
data class SubCoinCurrencyDetail(
    val amountSubTypeId: String?,
    val amountSubTypeIdDesc: String?,//amountSubTypeIdDesc	string
    val changeAmount: Double?//changeAmount	number
)
