/*
 * Provides view holders for gift product rows in agent order lists, with one subclass per row
 * layout. The adapter calls setData for each bound ProductBean, and it may call setHidePrice to
 * remove the price views. The from field, read inside setData, decides whether tapping the row
 * opens GiftProductActivity (Normal, SmallBNormal) or whether the quantity is shown (RandomGift).
 * Every variant shows its price as "0" and turns on a gift tag; in setGone, true shows a view and
 * false hides it.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.MyTextUtil
import com.vallator.hotkidclub.ceo.utils.ProductUtils

abstract class AgentGiveAwayItemViewHolder(view: View) : MyBaseViewHolder(view){

    abstract fun setData(info: ProductBean)
    abstract fun setHidePrice()

    /**
     * Defaults to 1 and must be set before setData, because setData reads it once while binding.
     */
    var from = 1

    class Normal(view: View) : AgentGiveAwayItemViewHolder(view) {

        override fun setHidePrice() {
            setGone(R.id.tv_money_sign,false)
            setGone(R.id.tv_product_price,false)
            setGone(R.id.commodity_money_right,false)
            setGone(R.id.tv_unit, false)
        }

        override fun setData(info: ProductBean) {
            //中划线
            (getView(R.id.commodity_money_right) as TextView).paint.apply {
                // Strike-through is added to the existing paint flags, which keep their values.
                flags = flags or Paint.STRIKE_THRU_TEXT_FLAG// 设置中划线
            }
            val discountList = ProductUtils.calculatePrice(info.supplyPrice, info.retailPrice, info.origPrice) //扣减折扣后的 销售价
            val retailPrice = if (info.supplyPrice <= 0.001) info.retailPrice else discountList[1] //销售价
            // If reading discountPercentage throws, 0.0 is used so that binding continues; the
            // value only feeds the discount label, which is hidden two lines later.
            val discount = try {
                info.discountPercentage
            } catch (e: Exception) {
                0.0
            }
            setNetImageView(R.id.iv_product_image, info.itemImageNames, ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))
            setText(R.id.tv_product_name, info.name)
            setText(R.id.tv_product_size, MyTextUtil.formSubString(info.productTemplateName))
            // The quantity gets an "x" prefix, so a quantity of 3 shows as "x3".
            setText(R.id.tv_quantity, "x" + info.quantity)

            // The price shows "0" because the item is a gift, while the struck-through label
            // carries the reference price.
            setText(R.id.tv_product_price, "0")
            // Normal strikes through the second value from calculatePrice, while SmallBNormal
            // shows the raw supplyPrice instead.
            setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(discountList[1]))
            setText(R.id.commodity_discount, "${DoubleMathUtils.formatDouble2(discount)}折")
            setGone(R.id.commodity_discount, false) //代理商审核页面隐藏折扣信息
            // Normal shows buySendTag, while the other two variants show tv_gift_tag.
            setGone(R.id.buySendTag,true)
            setGone(R.id.tv_product_date, false)//代理商审核页面隐藏保质期信息
            if (from == 1) {
                (getView(R.id.mRootView) as LinearLayout).setOnClickListener {
                    // The detail screen is opened from the current activity and keyed by
                    // productTemplateCode.
                    GiftProductActivity.open(AppManager.getAppManager().currentActivity(),info.productTemplateCode) // 点击商品详情
                }
            }
        }
    }

    class SmallBNormal(view: View) : AgentGiveAwayItemViewHolder(view) {

        override fun setHidePrice() {
            setGone(R.id.tv_money_sign,false)
            setGone(R.id.tv_product_price,false)
            setGone(R.id.commodity_money_right,false)
            setGone(R.id.tv_unit, false)
        }

        override fun setData(info: ProductBean) {
            //中划线
            (getView(R.id.commodity_money_right) as TextView).paint.apply {
                flags = flags or Paint.STRIKE_THRU_TEXT_FLAG// 设置中划线
            }
            val discountList = ProductUtils.calculatePrice(info.supplyPrice, info.retailPrice, info.origPrice) //扣减折扣后的 销售价
            val retailPrice = if (info.supplyPrice <= 0.001) info.retailPrice else info.supplyPrice
            val discount = try {
                info.discountPercentage
            } catch (e: Exception) {
                0.0
            }
            setNetImageView(R.id.iv_product_image, info.itemImageNames, ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))
            setText(R.id.tv_product_name, info.name)
            setText(R.id.tv_quantity, "x" + info.quantity)

            setText(R.id.tv_product_price, "0")
            setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(info.supplyPrice))
            setText(R.id.commodity_discount, "${DoubleMathUtils.formatDouble2(discount)}折")
            setGone(R.id.commodity_discount, false) //代理商审核页面隐藏折扣信息
            setGone(R.id.tv_gift_tag,true)
            setGone(R.id.tv_product_date, false)//代理商审核页面隐藏保质期信息
            // INVISIBLE keeps the size line's space in the layout, unlike GONE, so the row keeps
            // its alignment.
            getView<TextView>(R.id.tv_product_size).visibility = View.INVISIBLE
            if (from == 1) {
                (getView(R.id.mRootView) as LinearLayout).setOnClickListener {
                    GiftProductActivity.open(AppManager.getAppManager().currentActivity(),info.productTemplateCode) // 点击商品详情
                }
            }
        }
    }

    class RandomGift(view: View) : AgentGiveAwayItemViewHolder(view) {

        override fun setHidePrice() {
            // Unlike the other variants, this leaves tv_unit untouched.
            setGone(R.id.tv_money_sign,false)
            setGone(R.id.tv_product_price,false)
            setGone(R.id.commodity_money_right,false)
        }

        override fun setData(info: ProductBean) {
            setText(R.id.tv_quantity, "x${info.quantity}")
            setText(R.id.tv_product_price, "0")

            setGone(R.id.commodity_discount, false)
            setGone(R.id.tv_gift_tag,true)
            setGone(R.id.commodity_money_right, false)
            // The quantity is shown only when from is 1.
            setGone(R.id.tv_quantity,from==1)
            // No row-level click is set in this variant; tv_look_gift goes to addOnClickListener
            // instead.
            addOnClickListener(R.id.tv_look_gift)
        }

    }
}
