/*
 * Presale reservation settings for a product, with combined and single reservation flags, each
 * paired with its own tag list.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class MonthReserveResponse(
    val expectDeliveryTimeDesc: String?, //"月光卡预售商品发起预约至发货时间"
    val supportShowFlag: Int?,           //"是否支持显示-重要字段" 1---显示商品详情；0---不显示商品详情
    var combinationReserveFlag: Int?,    //"预约标记" 1---支持预约；0---不支持预约
    val combinationReserveTagList: List<ActTagResponse>?,
    var singleReserveFlag: Int?,         //"单品预约标记" 1---支持预约；0---不支持预约
    var singleReserveTagList: List<ActTagResponse>?,
):Serializable
