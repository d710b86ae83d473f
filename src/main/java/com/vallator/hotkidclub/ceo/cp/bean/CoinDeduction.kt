/*
 * Immutable holder for one coin's balance, order-available amount, usable flag and product list;
 * every field may be null, so readers must handle missing values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CoinDeduction(
    val amountSubType: Int?,
    val amountSubTypeId: String?,
    val coinBalance: Double?,
    val coinName: String?,
    val orderAvailableAmount: Double?,
    val orderUsableFlag: Int?,
    val productList: List<DeductProductBean>?
)
