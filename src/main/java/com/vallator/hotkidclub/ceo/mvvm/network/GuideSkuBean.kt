/*
 * Sku description with editable opening box and unit stock for the current month and a mutable
 * list of per-month inventory rows, and the daily-operation stock rows.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.bean.GuideActStockInfo

data class GuideSkuBean(
    val flavor: String?,//口味
    val fullCaseNum: Int?,//箱规
    //当月期初箱库存编辑存储
    var monthBoxNum: Int?,
    //当月期初单位箱库存编辑存储
    var monthUnitNum: Int?,
    val singlePackUnit: String?,
    val sku: String?,//产品编码
    val skuImages: String,//产品图片地址
    val skuName: String,//产品名称
    val skuSpec: String?,//规格
    var skuInfoMonthList: MutableList<GuideBdSkuMonthInfoBean>?,
    //日常经营库存（销售、试饮、赠送）记录
    var skuInfoMonthDailyList: MutableList<GuideActStockInfo>? = null,
)
