/*
 * Groups a category's display info with its commodity list and a page count, all nullable.
 */
package com.vallator.hotkidclub.ceo.cc.bean

const val TAG_SEC_KILL = "SECKILL"

const val TAG_BUY = "BUY"


data class CClassify(
    val pageCount: Int?,
    val categoryInfo: CategoryInfo?,
    val commodityInfo: List<CommodityInfo>?,
)
