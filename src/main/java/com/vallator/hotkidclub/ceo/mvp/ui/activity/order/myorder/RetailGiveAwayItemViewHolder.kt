/*
 * Binds one gift line of an order into a list row, in one of two layouts. Normal fills the name,
 * quantity, a fixed price of 0, the template name, a struck-through price and the image, and can
 * open the gift product screen. RandomGift shows the quantity and a 0 price, hides the price
 * extras and leaves its button click to the adapter. Both read the shared from field inside
 * setData, so it must be set before each bind.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.kit.Kits
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.MyTextUtil
import com.vallator.hotkidclub.ceo.utils.ProductUtils

abstract class RetailGiveAwayItemViewHolder(view: View) : MyBaseViewHolder(view) {

    /**
     * Mode flag read during setData; only the value 1 is ever tested, and it is the default.
     */
    var from:Int = 1

    class Normal(view: View) : RetailGiveAwayItemViewHolder(view) {

        override fun setData(info: ProductBean) {
            (getView(R.id.commodity_money_right) as TextView).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
            // The struck price uses element 1 of the list calculatePrice builds from the supply,
            // retail and original prices; formatDouble2 then renders it after a ¥ sign.
            val list = ProductUtils.calculatePrice(info.supplyPrice, info.retailPrice, info.origPrice)
            setText(R.id.tv_product_name, info.name)
            setText(R.id.tv_product_quantity, "x${info.quantity}")
            setText(R.id.tv_product_price, "0")
            setText(R.id.tv_product_size, MyTextUtil.formSubString(info.productTemplateName))
            setText(R.id.commodity_money_right, "¥${DoubleMathUtils.formatDouble2(list[1])}")
            setGone(R.id.buySendTag,true)
            setGone(R.id.commodity_discount, false)
            setGone(R.id.tv_product_date, false)
            if (info.itemImageNames != null){
                val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
                ILFactory.getLoader().loadNet(getView(R.id.iv_product_image) as ImageView, info.itemImageNames, options)
            }
            // Only when from is 1 does a tap on the whole row open the gift product screen for
            // this item's template code.
            if (from == 1) {
                (getView(R.id.mRootView) as LinearLayout).setOnClickListener {
                    GiftProductActivity.open(AppManager.getAppManager().currentActivity(), info.productTemplateCode)
                }
            }
        }
    }

    class RandomGift(view: View) : RetailGiveAwayItemViewHolder(view) {

        override fun setData(info: ProductBean) {
            val ss = SpannableString("\u00A50")
            ss.setSpan(AbsoluteSizeSpan(Kits.Dimens.sp2px(mContext, 12f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(R.id.tv_product_quantity, "x${info.quantity}")
            setText(R.id.tv_product_price, "0")
            setGone(R.id.buySendTag,true)
            setGone(R.id.commodity_discount, false)
            setGone(R.id.commodity_money_right, false)
            // The flag passed here is true exactly when from is 1.
            setGone(R.id.tv_product_quantity,from == 1)
            // Registers the look-gift view for child clicks, so its tap is handled by the
            // adapter's listener and not in this holder.
            addOnClickListener(R.id.tv_look_gift)
        }
    }



    abstract fun setData(info: ProductBean)
}
