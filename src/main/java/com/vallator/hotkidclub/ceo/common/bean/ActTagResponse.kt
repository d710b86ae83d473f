package com.vallator.hotkidclub.ceo.common.bean

/**
 * 活动页面接口返回数据中，会有actShowTagName字段；
 * 活动列表中的标签，来自活动详情中actShowTagName字段；
 * 活动列表中的标签的浮层点击后，弹出这个标签对应的actBuyLabelName和actShowRuleDesc字段。
 */
data class ActTagResponse(
    val actBuyLabelName:String?,//标签名
    val actShowTagName:String?,//标签集合
    val actShowRuleDesc:MutableList<String>?//描述集合
)
