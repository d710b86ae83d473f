/*
 * Pairs category info with its commodities, brand name strings and a page count; every field is
 * nullable.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

data class Label(
    val pageCount: Int?,
    val categoryInfo: CategoryInfo?,
    val commodityInfo: MutableList<CommodityInfo>?,
    val brandSpuNameList: List<String>?
)
