/*
 * Holds the string and integer codes for order states, after-sale states and product types, and
 * maps status codes to Chinese display labels. getStringStatues covers normal order states plus
 * the general after-sale codes. getAfterSaleStatues covers only after-sale codes, mixing the
 * general and small-b constants.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import kotlin.jvm.JvmStatic

object EnumOrderStatus {
    /**小b订单状态*/
    const val SMALLB_AFTERSALE_ALL = "0"
    const val SMALLB_AFTERSALE = "1"
    const val SMALLB_REFUNDING = "2"
    const val SMALLB_AFTERSALE_SUCCESS = "3"
    const val SMALLB_AFTERSALE_CLOSED = "4"

    /**普通订单状态标记*/
    const val ALL = "ALL" //全部订单状态

    const val SUBMITTED = "SUBMITTED" //待付款

    const val PROCESSING = "PROCESSING" //待发货

    const val DELIVERING = "DELIVERING" //待收货

    const val RECEIVED = "RECEIVED" //已签收

    const val COMPLETE = "COMPLETE" //已完成

    const val CLOSED = "CLOSED" //交易关闭

    const val CANCEL = "CANCEL" //已取消

    const val SERVICED = "SERVICED" //售后

    const val INVALID = "INVALID" //失效
    const val AFTERSALEALL = "0" //全部售后

    const val AFTERSALE = "1" //售后中

    const val AFTERSALESUCCESS = "2" //售后成功

    const val AFTERSALECLOSED = "3" //售后关闭

    const val SMALLB_NOAFTERSALE = 1 //无售后
    const val SMALLB_AFTERSALEING = 2 //售后中
    const val SMALLB_FULLREFUND = 3 //全额退款
    const val SMALLB_PARTIALREFUND = 4 //部分退款

    //普通商品
    const val NORMAL_PRODUCT_TYPE = 0
    //试用商品
    const val TRIALS_PRODUCT_TYPE = "9"
    //金卡商品
    const val GOLD_PRODUCT_TYPE = 4

    @JvmStatic
    fun getStringStatues(status:String): String = when(status) {
        SUBMITTED -> "待付款"
        PROCESSING ->  "待发货"
        DELIVERING -> "运输中"
        RECEIVED -> "已收货"
        COMPLETE -> "已完成"
        CANCEL -> "取消"
        CLOSED -> "交易关闭"
        SERVICED -> "售后"
        INVALID -> "已失效"
        AFTERSALE -> "售后中"
        AFTERSALESUCCESS -> "售后成功"
        AFTERSALECLOSED -> "售后关闭"
        ALL -> ALL
        else -> "未知状态"
    }

    @JvmStatic
    fun getAfterSaleStatues(status:String): String = when(status) {
        AFTERSALE -> "售后中"
        AFTERSALESUCCESS -> "售后成功"
        SMALLB_AFTERSALE_SUCCESS -> "售后成功"
        SMALLB_AFTERSALE_CLOSED -> "售后关闭"
        else -> "未知状态"
    }
}
