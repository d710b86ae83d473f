/*
 * Models one product offer inside a timed sale activity, carrying discount and price values, a
 * stock-state code, start, end and current times kept as strings, a nested product template and
 * cart quantities. Every field is nullable, and Serializable lets instances go wherever Java
 * serialization is required.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * Only unit, buyAddNum and normalLimitCount lack defaults, so every constructor call must pass
 * them. buyCartNum starts at 0 and startSaleNum at 1. As a data class, equals and copy cover all
 * fields, including productTemplate.
 */
data class SeckillZoneProductBean(
    //活动ID
    var activityId: String? = null,
    //折扣数值
    var discountNum: String? = null,
    //折扣数值
    var ceoDiscountNum: String? = null,
    //折扣展示
    var discountShow: String? = null,
    /*
    类型
    SECKILL_SPECIAL专场
    SECKILL_LIMITED 限时抢购
    RUSH_TO_BUY 整点抢购
    BARGAIN 超值特惠
    SPECIAL_SEA_NEW 新品首发日
    */
    var type: String? = null,
    //0全部可见  1非该城市不可见   230天内为购买过用户不可见
    var status: Int? = null,
    //1:商品id2:规格id3:专区标签key4:专区id
    var scope: String? = null,
    //普通活动KEY
    var ptKey: String? = null,
    //是否在途标识:0 无货 1 有在途商品
    var isNotice: Int? = null,
    /*
        秒杀库存状态

        仓库售罄：活动已下线或者结束，或者商品不存在
        已售完：秒杀商品已售完，或者已抢购过秒杀商品
        未开始：在秒杀时间前
        已结束：在秒杀时间后
        立即抢购：秒杀进行中
         */
    //是否还有库存 0售罄；1未开始；2已结束；3立即抢；4仓库售罄
    var seckillBought: Int? = null,
    //秒杀价格
    var seckillPrice: Double? = null,
    //秒杀数量
    var seckillTotality: Int? = null,
    //开抢时间
    var startTime: String? = null,
    //结束时间
    var endTime: String? = null,
    //现在时间
    var currentTime: String? = null,
    //商品信息
    var productTemplate: ProductTemplateBean? = null,
    val unit: String?,
    val buyCartNum: Int? = 0,
    val startSaleNum:Int? = 1,
    val buyAddNum: Int?,
    val normalLimitCount:Int?//已购买数量
) : Serializable
