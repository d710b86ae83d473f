/*
 * Carries one seckill activity's details: times, stock, sold count, price and status. Every field
 * is nullable and defaults to null, so absent values stay null; times and limitCount are plain
 * unparsed strings, and Serializable lets it travel whole.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class SecKillDetailResponse(
    var activityId: String? = null,
    var currentTime: String? = null,
    var discountNum: Int? = null, //活动库存
    var discountShow: String? = null, //折扣描述
    var endTime: String? = null,
    var isLimit: String? = null,//是否限购
    var isNotice: Int? = null, //是否通知
    var limitCount: String? = null,
    var percent: String? = null, //折扣百分比
    var reserveId: String? = null,
    var seckillBought: Int? = null, //已售
    var seckillPrice: Float? = null, //秒杀价
    var seckillTotality: Int? = null, //秒杀总数
    var startTime: String? = null,
    var status: Int? = null, //秒杀状态
    var unit: String? = null, //单位
    var startSaleNum: Int? = null,
) : Serializable
