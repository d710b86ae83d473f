/*
 * Pairs tag info with its commodities and a page count, like Label but without brand names.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

data class LabelTag(
    val pageCount: Int?,
    val tagInfo: TagInfo?,
    val commodityInfo: List<CommodityInfo>?,
)
