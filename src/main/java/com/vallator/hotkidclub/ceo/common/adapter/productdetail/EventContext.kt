/*
 * Declares the page-state queries a product detail page answers for shared components: coupon
 * presence, gift mode, wholesale page, and whether buy-and-send or seckill components show. Only
 * the banner tag lookup has a default body.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail

import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean

interface EventContext {

    val pageName: String

    /**
     * 是否有优惠券信息
     */
    fun hasCouponData(coupons: List<CouponBean>?): Boolean

    /**
     * 是否是为你送礼
     */
    val isGift: Boolean

    /**
     * 是否展示买赠组件
     */
    fun hasBuyAndSendComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean

    /**
     * 是否展示秒杀组件
     */
    fun hasShowSecKillComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean

    /**
     * 是否是批发页面
     */
    val isWholeSalePage: Boolean

    /**
     * Returns the file URL of the first label whose labelLocation is "5". Labels at "3", "5", "5"
     * give the first "5" label's URL. The result is null for a null list, no match, or a null URL.
     */
    fun hasShowBannerBottomTag(tart: List<LabelBean>?): String? {
        val list =
            tart?.filter { it.labelLocation == "5" }
        return list?.getOrNull(0)?.labelFileUrl
    }

}
