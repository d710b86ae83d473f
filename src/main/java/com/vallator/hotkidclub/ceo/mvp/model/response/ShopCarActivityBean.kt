/*
 * Serializable cart activity group that carries the activity's id and tag texts, the cart items it
 * covers, its subtotal tips and numeric mode flags.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class ShopCarActivityBean(
    var activityId: String? = "",
    var actShowTagName: String? = null,
    var actTagNameExtend: String? = null,
    var actName: String? = "",
    var cartItemList: List<ShopCarItem>? = null,
    var subtotalTipsResponse: SubtotalTipsBean? = null,
    var way: Int? = null,// 1：只交订金会获得该品赠品，2：支付全额获得赠品；
    var isFull: Int? = null,// 0-可用凑单，1-不可用凑单
    var type: Int? = null,// 1-换购满赠,null-其他
    var actBuyLabelName: String? = null, // 购买标签
    var actDetailShowTagName: String? = null
) : Serializable {

    /**
     * Falls back to the fixed tag 满赠 only when actBuyLabelName is null, so an empty label is shown
     * as is.
     */
    val showActTagName: String
        get() = actBuyLabelName ?: "满赠"

}
