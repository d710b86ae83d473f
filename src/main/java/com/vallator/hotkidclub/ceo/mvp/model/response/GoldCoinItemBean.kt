/*
 * Response data for one coin category: names, type code, total amount and AmountList sub-entries,
 * each of which may be null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class GoldCoinItemBean(
    val coinPrimaryName: String?,
    val coinPrimaryType: Int?,
    val coinSubName: String?,
    val totalAmount: Double?,
    val subList: List<AmountList>?
)
