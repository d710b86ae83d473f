/*
 * Describes an item's key, images, tags and cart quantity limits.
 */
package com.vallator.hotkidclub.ceo.common.bean

/**
 * Only buyCartNum and startSaleNum have defaults, 0 and 1; every other field must be given.
 */
data class PtKeyBean(
    val ptKey: String?,
    val configId: String?,
    val multiPtKeyNum: Int,
    val listImages: String?,
    val isOnlyNewMember: Int,
    val unit: String?,
    val actTags: List<String>,
    val buyCartNum: Int?=0,//加入了购物车的数量
    val startSaleNum: Int?=1,//起售数量
    val buyAddNum: Int?,//起步数和递增数
    val normalLimitCount: Int?//限购数量
)
