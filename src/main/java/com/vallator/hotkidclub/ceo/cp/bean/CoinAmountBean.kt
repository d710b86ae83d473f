/*
 * Carries one coin balance of a subtype, with selection and enable flags and the amounts that
 * expire on each date, and maps the subtype to a display name.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CoinAmountBean(
    val amountSubTypeId: String?,
    val subType: Int?,
    val subTypeName: String?,
    val amount: Double?,
    var type: Int?,
    var isCheck: Boolean? = false,
    var isEnable: Boolean? = true,
    val coinCurrencyDetailResponseList: List<CoinCurrencyDetailBean>? = null
) : Serializable {

    /**
     * 旺金币类型：1、产品组币；2、spu币；3、产品组年节币；其他为通用币
     */
    val coinTypeName: String get() {
        // A null subtype becomes 0, so it falls to the general coin name.
        return when (subType ?: 0) {
            1 -> "产品组币"
            2 -> "spu币"
            3 -> "产品组年节币"
            else -> "通用币"
        }
    }
}
