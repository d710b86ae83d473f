/*
 * Shows the detail page for a gift product on top of BaseProductDetailActivity. open builds the
 * launch Intent with the gift flag and the product key. createBaseProductViewHolder chooses the
 * view holder and wires back and banner clicks to this activity. getMEventContext marks the page
 * as a gift and turns off buy-and-send, coupon and seckill logic. Menu, share and the activity
 * dialog are suppressed.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.common.viewholder.GiftProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.common.viewholder.SmallBGiftProductViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.widget.BannerTag

/**
 * 赠品商品详情页
 */
class GiftProductActivity : BaseProductDetailActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(activity: Activity, ptKey: String?, defaultCheckedKey: String? = null) {
            with(Intent(activity, GiftProductActivity::class.java)) {
                putExtra("Product_isGift", true)
                putExtra("Product_Key", ptKey)
                // TextUtils.isEmpty is true for null as well as empty, so in either case the
                // default key extra is left out.
                if (!TextUtils.isEmpty(defaultCheckedKey)) {
                    putExtra("Product_Default_Pt_Key", defaultCheckedKey)
                }
                activity.startActivity(this)
            }
        }
    }

    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        val holder =
            if (LocalUserInfoManager.isSmallOrMerchant())
                SmallBGiftProductViewHolder(this)
            else GiftProductViewHolder(this)
        holder.eventRegister = EventRegister(lifecycle).apply {
            onClickBack = { finish() }
            eventContext = mEventContext
            // Each tag adds one URL in order, so index still matches the tapped picture: with 3
            // tags and the second tapped, the viewer gets 3 URLs and index 1. No tags opens
            // nothing.
            onClickBanner = { pics: List<BannerTag>, index: Int ->
                val data = arrayListOf<String>()
                pics.forEach { data.add(it.coverUrl) }
                if (data.size > 0) {
                    LookBigImgActivity.start(context, data, index)
                }
            }
        }
        return holder
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //赠品不显示菜单
        menu.visibility = View.GONE
    }

    /**
     * No action on gift pages, since the menu is hidden.
     */
    override fun menuEvent(item: Int, currentStatus: Int) {

    }

    override fun share(commodityStandardsBean: CommodityStandardsBean?) {
    }


    override fun showActDialog(data: List<ChangeActivitiesItem>) {
        //赠品不显示活动弹窗
    }


    /**
     * Each call builds a new context, and wholeSalePage is read from the current user at that
     * moment.
     */
    override val mEventContext: EventContext
        get() = object : EventContext {
            private val wholeSalePage = !LocalUserInfoManager.isCC()
            private val gift = true

            override val isWholeSalePage = wholeSalePage
            override val pageName = "赠品商品详情"
            override val isGift = gift
            /**
             * These hooks return false for any input, so those components never show for gifts.
             */
            override fun hasBuyAndSendComponentLogic(box: BoxBean<ProductPostageBean>?): Boolean {
                return false
            }

            override fun hasCouponData(list: List<CouponBean>?): Boolean {
                return false
            }

            override fun hasShowSecKillComponentLogic(box: BoxBean<ProductPostageBean>?): Boolean {
                return false
            }
        }


}
