package com.vallator.hotkidclub.ceo.cp.ui.widget

/**
 * item见面对应属性
 */
data class WorkBenchItemBean(
    var itemName: String,
    var itemType: String?,
    var itemValue: String,
    var itemUnit:String?,
    var itemChange: Boolean //是否按价格格式显示数值
)
