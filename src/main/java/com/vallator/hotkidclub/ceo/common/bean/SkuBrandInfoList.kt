/*
 * Groups brand image, name, slogan and introduction for one sku, all nullable.
 */
package com.vallator.hotkidclub.ceo.common.bean

data class SkuBrandInfoList(
    val brandImage: String?,
    val brandIntroduction: String?,
    val brandName: String?,
    val brandSlogan: String?,
    val sku: String?
)
