/*
 * Binds one gift line of a shop order into a list row. Normal shows the name, flavour,
 * description, quantity, a 0 price, the image, a tag and the retail price struck through.
 * RandomGift shows the quantity and a 0 price, hides the discount and the struck price, and leaves
 * its button click to the adapter.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.kit.Kits
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.MyTextUtil

abstract class ShopOrderGiveAwayItemViewHolder(view: View) : MyBaseViewHolder(view) {

    class Normal(view: View) : ShopOrderGiveAwayItemViewHolder(view) {

        override fun setData(info: ProductBean) {
            val buyOriginalPrice = mContext.getString(R.string.shop_order_details_price)
            // Any parse failure, such as a non-numeric value, falls back to 0.0 so the bind goes
            // on. A value of "8.5" becomes 8.5, which is then formatted by getOneDecimal and
            // followed by 折.
            val discount = try {
                info.discountPercentage.toDouble()
            } catch (e: Exception) {
                0.00
            }

            val url = info.itemImageNames
            val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)

            setText(R.id.tv_product_name, info.name)
            setText(R.id.tv_good_flavour, MyTextUtil.formSubString(info.productTemplateName))
            setText(R.id.tv_product_size, MyTextUtil.formSubString(info.description))
            setText(R.id.tv_product_price, "0")
            setText(R.id.commodity_discount, "${DataFormatUtils.getOneDecimal(discount)}折")
            // The discount text is filled in, then false is passed to setVisible for the same view
            // on every bind.
            setVisible(R.id.commodity_discount, false)
            setText(R.id.tv_quantity_add, "x${info.quantity}")
            // The same default picture is given as both images in the options.
            setNetImageView(R.id.iv_product_image, url, options)
            setVisible(R.id.buySendTag, true)
            (getView(R.id.commodity_money_right) as TextView).let {
                // Adds strike-through to the existing paint flags on each bind.
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Unlike the retail holder, the struck price here is the item's own retailPrice,
                // formatted to two decimals.
                it.text = "¥${DoubleMathUtils.formatDouble2(info.retailPrice)}"
            }
        }
    }

    class RandomGift(view: View) : ShopOrderGiveAwayItemViewHolder(view) {

        override fun setData(info: ProductBean) {
            val ss = SpannableString("\u00A50")
            ss.setSpan(AbsoluteSizeSpan(Kits.Dimens.sp2px(mContext, 12f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(R.id.tv_product_quantity, "x${info.quantity}")
            setText(R.id.tv_product_price, "0")
            setVisible(R.id.buySendTag, true)
            setVisible(R.id.commodity_discount, false)
            setVisible(R.id.commodity_money_right, false)
            // The look-gift tap is left to the adapter's child-click listener.
            addOnClickListener(R.id.tv_look_gift)
        }
    }



    abstract fun setData(info: ProductBean)
}
