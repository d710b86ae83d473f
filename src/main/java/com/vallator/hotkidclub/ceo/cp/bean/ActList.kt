/*
 * Describes one promotional activity: display labels, rule descriptions, jump target, and numeric
 * codes for stacking, way and rule.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Only actShowRuleDesc may be null; activityJumpFlag is a String code while the other flags are
 * Int.
 */
data  class ActList  (
    val actBuyLabelName: String,// 购买标签，XX折购买/买一送一/赠xxx
    val commodityFlag: Int, // 0、非商品 1、商品
    val actShowRuleDesc: List<String>?,// 优惠活动，满XX件优惠XX件
    val actShowTagName: String,//活动标签
    val actDetailShowTagName: String,//活动标签
    val activityDesc: String, //活动描述
    val activityId: String,
    val activityJumpAddr: String, //活动跳转地址
    val activityJumpFlag: String, //活动跳转标志 0跳转 1平访
    val repeatFlag: Int, //是否可重复活动 0=非叠加 1=可叠加
    val way: Int, //活动类方式 1首单3单, 2回购类, 3 订单满减, 4赠品, 6不足包邮, 5 :异业活动, 6-6, 7-7
    val rule: Int, //规则：1免运费，2赠品，3赠券，4优惠减运费
) : Serializable
