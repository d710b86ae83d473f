package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

// 使用data class定义SKU项数据类
data class SkuItem(
    val productionDate: String?,  // 允许null值
    val confirmBoxNum: Int,  // 需要整数类型，不能为null
    val confirmUnitNum: Int,
    val inventoryBoxNum: Int,
    val inventoryUnitNum: Int,
    val inventoryImageUrl: String?  // 图片URL可能没有，允许null值
)
