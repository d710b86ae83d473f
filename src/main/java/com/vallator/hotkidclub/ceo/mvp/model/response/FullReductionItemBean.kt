package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * 商品满减bean
 */
data class FullReductionItemBean(
        // 条件类型  1件，2元
        var fdType: Int?,
        // 1件、已满xx元
        var fdTag: String?,
        // 优惠：-xx元
        var fdAmount: Double?,
        // 最多可优惠1件
        var fdDetailInfo: String?,
        // 商品集合  满减item
        var fdProductItems: List<FDProductItemBean>?
) : Serializable
