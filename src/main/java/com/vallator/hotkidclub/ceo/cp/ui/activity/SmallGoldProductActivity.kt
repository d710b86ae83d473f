/*
 * Gift product detail screen built on BaseProductDetailActivity: open() puts the product keys into
 * the intent, and the base class then calls back here for the view holder, event context, menu
 * handling and data setup. The bottom menu is made visible in initData. Its trial-cart badge is
 * loaded from p's cart count at start and again after each successful add. Adding to the cart only
 * happens from menu item 2. Coupon, seckill, buy-and-send, activity-dialog and share behaviour are
 * all switched off.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.common.viewholder.SmallBTrialProductViewHolder
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

/**
 * Description：旺金币商品详情页
 * @see BaseProductDetailActivity
 */
@Deprecated("旺金币商品详情废弃")
class SmallGoldProductActivity : BaseProductDetailActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(activity: Context, ptKey: String?, defaultCheckedKey: String? = null) {
            val intent = Intent(activity, SmallGoldProductActivity::class.java)
            intent.putExtra("Product_Key", ptKey)
            // The default key extra is written only when it is non-null and non-empty, so the
            // receiving screen sees it as absent otherwise.
            if (!TextUtils.isEmpty(defaultCheckedKey)) {
                intent.putExtra("Product_Default_Pt_Key", defaultCheckedKey)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * The EventRegister is bound to this lifecycle: back closes the screen, and a banner tap opens
     * the full-screen image viewer at the tapped index.
     */
    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        return SmallBTrialProductViewHolder(this).apply {
            val register =
                EventRegister(lifecycle).apply {
                    onClickBack = { finish() }
                    eventContext = mEventContext
                    onClickBanner = { bannerList, index ->
                        val imgList = bannerList.mapTo(ArrayList()) { banner ->
                            banner.coverUrl
                        }
                        // With zero banners the viewer is not started at all.
                        if (imgList.isNotEmpty()) {
                            LookBigImgActivity.start(context, imgList, index)
                        }
                    }

                }
            eventRegister = register
        }
    }


    /**
     * Item 1 opens the cart. Item 2 adds to the cart only when the status is 3 and the product has
     * exactly one key (multiPtKeyNum == 1). Any other item, status or multi-key product does
     * nothing.
     */
    override fun menuEvent(item: Int, currentStatus: Int) {
        when (item) {
            //进入购物车
            1 -> launchShopCar()
            //加入试享购物车
            2 -> {
                //只处理状态3
                if (currentStatus == 3) {
                    // If standBean is still null, the tap is ignored.
                    topViewHolder.standBean?.let {
                        if (it.multiPtKeyNum == 1) {
                            //只有单商品直接加购
                            handlerAddCar(it)
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * The presenter receives the scope, type 2, the ptKey as a string, and startSaleNum and
     * buyAddNum as the quantities. On success it recounts the cart and plays the add-to-cart image
     * animation. On failure it toasts the error message, or fixed text when the message is null.
     */
    private fun handlerAddCar(it: CommodityStandardsBean) {
        p.handlerAddCar(
            lifecycleScope, 2,
            it.ptKey.toString(), it.startSaleNum, it.buyAddNum, { _ ->
                p.getFreeCarAmountCount(2, {
                    // cartAmount is formatted to two decimals and parsed back, so for example
                    // 3.456 becomes 3.46 on the badge.
                    menu.handlerTrialShopCarNumBadge(it.cartAmount.formatDouble2().toDouble())
                })
                Add2ShopCarManger(
                    this@SmallGoldProductActivity,
                    ImageURL.getTemplateURL(it.ptKey, it.listImages)!!
                ).createImageAndAnim()
            }, { e ->
                toast(e?.message ?: "网络异常")
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The base setup runs first, then the menu is shown and the initial badge count is
        // requested.
        super.initData(savedInstanceState)
        menu.visibility = View.VISIBLE
        p.getFreeCarAmountCount(2, {
            menu.handlerTrialShopCarNumBadge(it.cartAmount.formatDouble2().toDouble())
        })
    }

    /**
     * A new EventContext object is created on every call.
     */
    override val mEventContext: EventContext get() = object : EventContext {
        // Evaluated once per context object: users for whom isCC() is false get the wholesale
        // page.
        private val wholeSalePage = !LocalUserInfoManager.isCC()//CC
        override val isWholeSalePage = wholeSalePage
        override val pageName = "赠品商品详情"
        override val isGift = true
        override fun hasCouponData(list: List<CouponBean>?) = false
        override fun hasShowSecKillComponentLogic(tart: BoxBean<ProductPostageBean>?) = false
        override fun hasBuyAndSendComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean = false
    }

    /**
     * Left empty, so no activity dialog is shown.
     */
    override fun showActDialog(data: List<ChangeActivitiesItem>) {

    }

    /**
     * Left empty, so sharing does nothing.
     */
    override fun share(it: CommodityStandardsBean?) {

    }
}
