/*
 * Carries an activity's tag names, rule descriptions and numeric rule and tag-type codes; every
 * field is nullable and defaults to null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ActTagName(
    var actBuyLabelName: String?=null,//活动购买获得标签名称
    var tagName: String?=null,//活动标签名
    var actShowRuleDesc: MutableList<String>?=null,//活动展示规则描述
    var rule: Int?=null,//活动规则
    var actDetailShowTagName: String?=null,//活动详情展示标签名
    var actShowTagName: String?=null,//活动展示标签名
    var tagType: Int?=null,//标签类型
) : Serializable
