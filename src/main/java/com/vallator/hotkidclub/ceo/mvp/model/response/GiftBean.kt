/*
 * Holds one prize entry shown on the wheel, with its counts, prices, image, display names and
 * selection state. Every constructor property except repeatFlag is nullable and defaults to null,
 * so an instance can be built from any subset of values. repeatFlag is non-null and starts at 0.
 * Because this is a data class, equals, hashCode and copy cover all constructor properties,
 * including repeatFlag. isLocalChecked has no backing field; it is a Boolean view that reads and
 * writes isCheck.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 *
 * class describe 展示转盘中礼品详情bean
 * */
data class GiftBean(
        /**
         * 活动id
         */
        var id: Int? = null,
        /**
         * 规则id
         */
        var ruleId: Int? = null,
        /**
         * 对应中奖记录里的 ptKey
         */
        var ptKey: String? = null,
        /**
         * 数量
         */
        var count: Int? = null,
        /**
         * 剩余数量
         */
        var remainingCount: Int? = null,
        /**
         * 排序
         */
        var sorting: Int? = null,
        /**
         * 商品每月限制抽取数量
         */
        var everyCount: Int? = null,
        /**
         * 创建时间
         */
        var createTime: String? = null,
        /**
         * 修改时间
         */
        var updateTime: String? = null,
        /**
         * 投放时间
         */
        var productDate: String? = null,
        /**
         * 是否删除，1:删除、0：未删除
         */
        var isDelete: Int? = null,
        /**
         * 商品图片
         */
        var listImages: String? = null,
        /**
         * 商品简称
         */
        var displayName: String? = null,
        /**
         * 商品简称
         */
        var name: String? = null,
        /**
         * 零售价
         */
        var retailPrice: Double? = null,
        /**
         * 原价
         */
        var origPrice: Double? = null,
        /**
         * 水车价
         */
        var supplyPrice: Double? = null,
        /**
         * 是否选中 1:选中，0：未选中
         */
        var isCheck: Int? = null,
        /**
         * 选中的 数量
         */
        var selectedQuantity: Int? = null,
        /**
         * 用于奖品详情页，置灰
         */
        var remainingCountFlag: Int? = null,
        /**
         * 手动赋值
         */
        var quantity: Int? = null,
        /**
         * 传给接口的数量，非显示处使用
         */
        var giftCount: Int? = null,
        /**
         * 重复抽取的次数，注意：非原后台接口返回值。请勿清零此属性
         */
        var repeatFlag: Int = 0
) : Serializable {
    /**
     * 是否选中 1:选中，0：未选中
     * true：选中
     * false：未选中
     */
    var isLocalChecked: Boolean
        get():Boolean = if (isCheck == 1) true else false
        set( checked) {
            // Writes only 1 or 0. The getter treats only exactly 1 as checked, so a null or any
            // other value reads as false. For example, setting false on a null isCheck stores 0,
            // and a later read still returns false.
            isCheck = if (checked) 1 else 0
        }
}
