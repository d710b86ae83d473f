/*
 * Carries one SKU's monthly check entry, with box and unit counts and display image URLs, and
 * compares entries by SKU and check month alone.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class SubmitSkuMonthInfoBean(
    var checkYearMonth: String?,
    var boxNum: Int?,
    var unitNum: Int?,
    var skuDisplayImageUrls: MutableList<String>?,
    val sku: String?,
    val skuName: String?,
    val singlePackUnit: String?,
    val quantity: Int?,
    val skuImageUrl: String?,
) {
    // Equality only considers the sku and the check month
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SubmitSkuMonthInfoBean
        if (sku != other.sku) return false
        if (checkYearMonth != other.checkYearMonth) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, with null counting as 0, so equal beans share a
        // hash; reassigning checkYearMonth while the bean sits in a hash set changes its hash.
        var result = (sku?.hashCode() ?: 0) + 31
        result = 31 * result + (checkYearMonth?.hashCode() ?: 0)
        return result
    }

}
