/*
 * Fills in the hooks of BaseProductDetailActivity for a wholesale product page instead of driving
 * the page itself. initData subscribes the menu to ShopCarManager. createBaseProductViewHolder
 * builds the view holder and wires an EventRegister for share, back, activity-entry and banner
 * clicks, and passes it mEventContext, whose answers decide which components are shown. open is
 * the entry point and packs the product key and display flags into the intent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.common.viewholder.SmallBusinessProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBSeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * 小B的商品详情页
 */
class SmallBusinessProductDetailActivity : BaseProductDetailActivity() {

    /**
     * Created on first access, which here is the first activity-entry click.
     * ViewModelProvider(this) scopes it to this activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(SmallCommonViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The cast throws if menu does not implement IShopCar.ShopObserver.
        ShopCarManager.getInstance().subscribe(menu as IShopCar.ShopObserver)
    }

    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        // Captured because inside with the receiver this is the view holder, not the activity.
        val context = this
        with(SmallBusinessProductViewHolder(context)) {
            menu.gone()
            val eventRegister = EventRegister(lifecycle)

            eventRegister.onClickToShare = context::share
            eventRegister.onClickBack = context::finish
            eventRegister.eventContext = mEventContext

            // 点击活动入口按钮
            eventRegister.onClickImageConfigListener = {
                // Only the success path is handled: linkPop is opened through LinkPopClick when it
                // is non-null, and otherwise nothing happens.
                mViewModel.getImageConfig(true, 2, successCallBack = {
                    if (linkPop.isNotNull()) {
                        LinkPopClick.onClick(context, linkPop, false, null, null)
                    }
                })
            }

            // 点击头图
            eventRegister.onClickBanner = { bannerList, index ->
                val list = ArrayList<String>()
                // For three tags and
                // index 1, the viewer opens on the second of three cover URLs; an empty list opens
                // nothing.
                for (item in bannerList) {
                    list.add(item.coverUrl)
                }
                if (list.size > 0) {
                    LookBigImgActivity.start(this@SmallBusinessProductDetailActivity.context, list, index)
                }
            }

            // Every callback has to be set on the register before it is handed to the holder here.
            this.eventRegister = eventRegister
            return this
        }
    }

    /**
     * The custom getter builds a new anonymous EventContext on every read, so each access returns
     * a fresh object with the same fixed answers.
     */
    override val mEventContext: EventContext
        get() = object : EventContext {
            override val isWholeSalePage = true

            override val pageName = "b端商品详情"

            override fun hasShowBannerBottomTag(list: List<LabelBean>?): String? {
                return super.hasShowBannerBottomTag(list)
            }

            override val isGift: Boolean = false

            override fun hasCouponData(list: List<CouponBean>?): Boolean {
                // null and an empty list give false. A list holding only null entries still
                // counts, so [null] gives true.
                return if (list == null) false else list.isNotEmpty()
            }

            override fun hasShowSecKillComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return tart?.secKillDetailResponse != null
            }

            override fun hasBuyAndSendComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                // Returns false when tart or its ruleResponseList is null, and otherwise true only
                // if the list has at least one rule.
                if (tart == null || tart.ruleResponseList == null) {
                    return false
                }
                return tart.ruleResponseList!!.isNotEmpty()
            }

        }

    override fun showActDialog(data: List<ChangeActivitiesItem>) {
        SmallBSeeGiftBottomDialog(this as AppCompatActivity, data).show()
    }

    override fun share(commodityStandardsBean: CommodityStandardsBean?) {
    }

    override fun menuEvent(item: Int, currentStatus: Int) {

    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(activity: Context, ptKey: String?, defaultCheckedKey: String? = null) {
            val intent = Intent(activity, SmallBusinessProductDetailActivity::class.java)
            intent.putExtra("Product_Key", ptKey)
            intent.putExtra("Product_isLoadGuessLike", !LocalUserInfoManager.isSmallOrMerchant())
            if (!TextUtils.isEmpty(defaultCheckedKey)) {
                intent.putExtra("Product_Default_Pt_Key", defaultCheckedKey)
            }
            activity.startActivity(intent)
        }

    }
}
