/*
 * Holds a usable coin amount per subtype and maps subtype codes to display labels.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class CoinAvailableDetailBean(
        /**
         * 类型 0-通用币  1-产品组币 2-SPU币
         * 3-产品组年节币
         */
        val amountSubType: Int?,
        val amountSubTypeId: String?,
        val useAmount: Double?
) {
    fun getAmountSubTypeName(): String {
        return when (amountSubType) {
            0 -> "通用币"
            1 -> "产品组币"
            2 -> "SPU币"
            3 -> "产品组年节币"
            else -> ""
        }
    }
}
