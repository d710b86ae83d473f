/*
 * Holds one product's display, price, stock, seckill, presale and cart-quantity fields as a data
 * class, so equality, copy and toString come from its constructor properties.
 */
package com.vallator.hotkidclub.ceo.cc.bean

import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ActSecKillActivityReserve
import com.vallator.hotkidclub.ceo.mvp.model.response.SecKillDetailResponse

/**
 * Every property is nullable, and only buyCartNum (0) and startSaleNum (1) have defaults, so
 * callers must pass every other field, even as null. name and buyCartNum are var and can change
 * after construction.
 */
data class TemplateVoBean(
    val discountPercentage: Double?,
    val displayName: String?,
    val inventory: Int?,
    val listImages: String?,
    val origPrice: Double?,
    val ptKey: Int?,
    val multiPtKeyNum: Int?,
    val retailPrice: Double?,
    val sold: Int?,
    val supplyPrice: Double?,
    var name: String?,
    val actTags: Array<String>?,
    val seckillPrice: String?,
    val secKillCommodityInfo: SecKillDetailResponse?,
    //预售活动信息
    val actSecKillActivityReserve: ActSecKillActivityReserve?,
    //标签
    val productPictureLabelResponseList: List<LabelBean>?,
    //箱规
    val unit: String?,
    //购买数量  默认是0
    var buyCartNum: Int? = 0,
    //startSaleNum 起购数量
    val startSaleNum: Int? = 1,
    //buyAddNum 购买增量
    val buyAddNum: Int?,
    //normalLimitCount 限购数量
    val normalLimitCount: Int?,


)
