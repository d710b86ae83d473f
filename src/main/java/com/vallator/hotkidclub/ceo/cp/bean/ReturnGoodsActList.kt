package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 退货活动展示信息（按线路）
 */
data class ReturnGoodsActList(
    val actShowRuleDesc:Array<String>,
    val actShowTagName:String,
    val lineName:String,
):Serializable
