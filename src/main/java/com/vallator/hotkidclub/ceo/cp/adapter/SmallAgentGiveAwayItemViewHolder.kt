/*
 * Holders for gift rows in the after-sale return list, with one subclass per layout. The adapter
 * sets from before calling setData. Normal shows a full product row with price 0 and a
 * struck-through supply price. RandomGift shows only quantity and tags, and leaves its "look"
 * button to the adapter's child-click handling.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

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

/**
 * 功能：经销售后的
 */
abstract class SmallAgentGiveAwayItemViewHolder(view: View) : MyBaseViewHolder(view) {
    /**
     * Set by the adapter on every bind. A value of 1 enables the product-detail click in Normal
     * and shows the quantity in RandomGift.
     */
    var from = 1

    abstract fun setData(info: ProductBean)

    class Normal(view: View) : SmallAgentGiveAwayItemViewHolder(view) {
        override fun setData(info: ProductBean) {
            setNetImageView(R.id.iv_product_image, info.itemImageNames,
                ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))
            setText(R.id.tv_product_name, info.name)
            val batchList = info.commodityBatchList
            // The specs line is always hidden for gifts; setGone with false hides a view.
            setGone(R.id.tv_product_specs, false)
            if (batchList != null && batchList.isNotEmpty()) {
                // The date shows only when the first batch has a non-empty productionDesc.
                setText(R.id.tv_product_date,
                    "生产月份：" + batchList[0].productionDesc).setGone(R.id.tv_product_date,
                    !batchList[0].productionDesc.isNullOrEmpty())
            } else {
                setGone(R.id.tv_product_date, false)
            }
            // Joins the names with 、 and no trailing separator; for example, [A, B, C] gives
            // "产品组：A、B、C".
            if (!info.groupNameList.isNullOrEmpty()) {
                val group = StringBuilder()
                group.append("产品组：")
                for ((index, o) in info.groupNameList.withIndex()) {
                    group.append(o)
                    if (index != info.groupNameList.size - 1) {
                        group.append("、")
                    }
                }
                setGone(R.id.ll_product_group, true)
                setText(R.id.tv_product_group, group)
            } else {
                setGone(R.id.ll_product_group, false)
            }

            setText(R.id.tv_quantity, "x${info.quantity}")
            // A gift is shown as costing 0, with the supply price struck through beside it as the
            // original value.
            setText(R.id.tv_product_price, "0")

            getView<View>(R.id.commodity_money_right).apply {
                this as TextView
                // Strike-through is added to the existing paint flags, which keep their values.
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            if (info.isOptional == null || 1 != info.isOptional) {
                setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(info.supplyPrice))
            } else {
                setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(info.supplyPrice))
            }
            setGone(R.id.tv_gift_tag, true)
            // Opens the gift product page for productTemplateCode, launched from AppManager's
            // current activity.
            if(from == 1){
                getView<LinearLayout>(R.id.mRootView).setOnClickListener {
                    val currentActivity = AppManager.getAppManager().currentActivity()
                    GiftProductActivity.open(currentActivity,info.productTemplateCode)
                }
            }
        }
    }

    /**
     * No image or name is bound. The discount and money views are hidden, and the quantity shows
     * only when from is 1.
     */
    class RandomGift(view: View) : SmallAgentGiveAwayItemViewHolder(view) {
        override fun setData(info: ProductBean) {
            setText(R.id.tv_quantity, "x${info.quantity}")
            setText(R.id.tv_product_price, "0")
            setGone(R.id.commodity_discount, false)
            setGone(R.id.tv_gift_tag, true)
            setGone(R.id.commodity_money_right, false)
            setGone(R.id.tv_quantity,from == 1)
            // Routes taps on tv_look_gift to the adapter's item-child-click listener.
            addOnClickListener(R.id.tv_look_gift)
        }
    }
}
