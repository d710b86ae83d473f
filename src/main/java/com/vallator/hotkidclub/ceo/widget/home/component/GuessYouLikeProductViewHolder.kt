/*
 * Binds one guess-you-like product card to a CommodityStandardsBean and wires its click actions.
 * The adapter calls communication for a full bind: it sets the wholesale flag, fills the views
 * through convert, registers the card, cart and share click handlers, then applies the seckill
 * display. payloadCommunication is the lighter partial-refresh path and only updates the circular
 * view for the product's ptKey. Every click handler captures the bean from the bind that
 * registered it.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ShareUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.home.PayloadDataCommunication

/**
 * 描述　：猜你喜欢
 */
class GuessYouLikeProductViewHolder(
    var context: Context,
    view: View
) :
    CommonCommodityViewBindHelper(view), PayloadDataCommunication {
    /**
     * Always true, and used both for setWhole and for SelectedAttributeDialog, so the card and the
     * attribute dialog share one wholesale setting.
     */
    private val mIsWholesale = true

    companion object {
        /**
         * attachToRoot is false, so parent only supplies layout params and the caller adds the
         * returned view itself.
         */
        fun getLayoutView(mLayoutInflater: LayoutInflater, parent: ViewGroup?): View {
            return mLayoutInflater.inflate(R.layout.item_guess_ulike_product, parent, false)
        }
    }

    override fun payloadCommunication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        val commodityStandardsBean = dataBean?.commodityStandardsBean
        // A null bean or ptKey reaches updateCircularView as the text "null", because toString is
        // called on the nullable result.
        updateCircularView(commodityStandardsBean?.ptKey.toString())
    }

    /**
     * Returns before binding anything or registering listeners when dataBean or its
     * commodityStandardsBean is null.
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        //更新购物车和设置批发属性
        val commodityStandardsBean: CommodityStandardsBean = dataBean?.commodityStandardsBean ?: return

        setWhole(mIsWholesale)
        convert(commodityStandardsBean)

        // A tap anywhere on the card logs an event with the ptKey and opens the product detail for
        // that ptKey.
        addOnClickListener(R.id.constraintRoot) {
            StatisticsUtil.onEventObject("SY-tuijianshangpin-b", commodityStandardsBean.ptKey.toString())
            //跳转至商品详情
            BProductDetailActivity.open(adapter.activity, commodityStandardsBean.ptKey.toString())
        }
        addOnClickListener(R.id.commodity_car) {
            // A repeat tap that DoubleCLickUtils reports as too fast is ignored, so one quick
            // double tap adds to the cart only once.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@addOnClickListener
            }
            //未登录跳转至登录界面
            if (!LocalUserInfoManager.isLogin()) {
                // A logged-out user is sent to login and nothing is added to the cart.
                LoginActivity.start(adapter.activity, "")
                return@addOnClickListener
            }
            // listImages may hold several comma-separated paths, and only the first is used for
            // the animation: "a.jpg,b.jpg" gives "a.jpg". An empty or null value is left
            // unchanged.
            var ptUrl = commodityStandardsBean.listImages
            if (!TextUtils.isEmpty(ptUrl)) {
                ptUrl = ptUrl!!.split(",")[0]
            }
            // 添加购物车动画
            val url = ImageURL.getTemplateURL(commodityStandardsBean.ptKey, ptUrl)
            // With multiPtKeyNum equal to 1 the product is added directly using its startSaleNum
            // and buyAddNum. Any other value opens the attribute dialog.
            if (1 == commodityStandardsBean.multiPtKeyNum) {
                // True only when actTags is non-null, non-empty and contains "SECKILL".
                val isSecKill = (commodityStandardsBean.actTags != null
                        && !commodityStandardsBean.actTags.isEmpty()
                        && commodityStandardsBean.actTags
                    .contains("SECKILL"))
                Add2ShopCarManger(context, getView<View>(R.id.commodity_image), url!!)
                    .add2ShopCar(
                        commodityStandardsBean.ptKey,
                        commodityStandardsBean.startSaleNum,
                        commodityStandardsBean.buyAddNum,
                        isSecKill
                    )
            } else {
                // The dialog is given the hosting activity's lifecycle before it is shown.
                SelectedAttributeDialog(context, commodityStandardsBean.ptKey, mIsWholesale)
                    .registerLifecycle(adapter.activity.lifecycle)
                    .show()
            }
        }
        addOnClickListener(R.id.commodity_share) {
            // Sharing also requires login, but unlike the cart button it has no fast-click guard.
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(adapter.activity, "")
                return@addOnClickListener
            }
            // Any exception thrown while sharing is caught and printed, so a failed share does not
            // crash the click.
            try {
                ShareUtil.getShareUtilInstance()
                    .share(adapter.activity, commodityStandardsBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //秒杀商品
        convertSecKill(commodityStandardsBean)
    }

}
