package com.vallator.hotkidclub.ceo.mvp.bean

//促销文案
data class ActBuyPartEveryResponse(
        val rule: Int,
        val actBuyLabelName: String?,
        val actShowTagName: String?,
        val actDetailShowTagName: String?,
        val actShowRuleDesc: List<String>?
)
