/*
 * Holds one month's box and unit counts, optional real counts, and image URLs.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SkuInvMonthInfoBean(
    var checkYearMonth: String?,
    var boxNum: Int?,
    var unitNum: Int?,
    var skuDisplayImageUrls : List<String>? ,
    var realBoxNum : Int? = null,
    var realUnitNum : Int? = null
)
