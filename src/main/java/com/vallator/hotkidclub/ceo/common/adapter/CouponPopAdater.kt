/*
 * Binds each coupon to a list row, showing the discount, a "spend X, save Y" line, the coupon name
 * and a claim button. The claim button's text and enabled state follow isCollected, and taps on it
 * go to the adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * Description: 优惠券弹窗列表
 */
class CouponPopAdater : MyBaseQuickAdapter<CouponBean, MyBaseViewHolder>(R.layout.item_coupon_pop) {


    var onClickReceiveCoupon: ((String) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder?, item: CouponBean, position: Int) {
        helper?.apply {
            setText(R.id.tv_discount, DoubleMathUtils.formatDouble2(item.discount))
            // The format uses positional arguments: the spend threshold (over) comes first and the
            // discount second, each passed through formatDouble2.
            val sb = String.format("满 %1\$s 减 %2\$s",
                    DoubleMathUtils.formatDouble2(item.over),
                    DoubleMathUtils.formatDouble2(item.discount))
            setText(R.id.tv_simple_desc, sb)
            setText(R.id.commodity_name, item.name)
            // Only 0 counts as unclaimed. Any other value shows the claimed text and disables the
            // button.
            if (item.isCollected == 0) {
                setText(R.id.tv_soon_get, "立即领取")
                setEnable(R.id.tv_soon_get, true)
            } else {
                setText(R.id.tv_soon_get, "已领取")
                setEnable(R.id.tv_soon_get, false)
            }
            // This is registered on every bind whatever the state. While the button is disabled it
            // takes no taps, so only unclaimed coupons reach the listener.
            addOnClickListener(R.id.tv_soon_get)
        }
    }

}
