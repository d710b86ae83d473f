/*
 * Shows a product detail page, and its companion routes callers to either
 * SmallProductDetailActivity or this class, depending on LocalUserInfoManager.isSmallOrMerchant()
 * at call time. initData subscribes the bottom menu to ShopCarManager before base setup runs.
 * createBaseProductViewHolder builds a BProductViewHolder whose EventRegister maps each view event
 * onto actions from the base activity. mEventContext supplies the page flags and rules for showing
 * coupon, seckill and buy-and-send sections, and menuEvent turns integer bottom-menu codes into
 * actions.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.droidlover.xdroidmvp.router.Router

import com.vallator.hotkidclub.ceo.bb.adapter.viewholder.BProductViewHolder
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.internalLaunchService
import com.vallator.hotkidclub.ceo.common.ui.activity.FullReductionZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallProductDetailActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SkuDateDialog
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem

class BProductDetailActivity : BaseProductDetailActivity() {

    companion object {

        /**
         * Extra key filled only by start; open never writes it.
         */
        const val CONFIG_ID = "config_id"

        /**
         * 这里函数跳转处理s容器和b容器
         */
        @JvmOverloads
        @JvmStatic
        fun open(activity: Context, ptKey: String?, defaultCheckedKey : String? = null) {
            // The target class is chosen per call. "Product_isLoadGuessLike" is true only when
            // this class is the target, and "Product_Default_Pt_Key" is put only for a non-empty
            // key, so null and "" leave the extra absent.
            activity.startActivity(Intent(activity,
                if (LocalUserInfoManager.isSmallOrMerchant()) {
                    SmallProductDetailActivity::class.java
                } else {
                    BProductDetailActivity::class.java
                }).apply {
                putExtra("Product_Key", ptKey)
                putExtra("Product_isLoadGuessLike", !LocalUserInfoManager.isSmallOrMerchant())
                if (!TextUtils.isEmpty(defaultCheckedKey)) {
                    putExtra("Product_Default_Pt_Key", defaultCheckedKey)
                }
            })
        }

        @JvmOverloads
        @JvmStatic
        fun start(activity: Activity, ptKey: String?, configId:String? = null) {
            // Unlike open, this needs an Activity and always writes CONFIG_ID, even when configId
            // is null.
            activity.startActivity(Intent(activity,
                if (LocalUserInfoManager.isSmallOrMerchant()) {
                    SmallProductDetailActivity::class.java
                } else {
                    BProductDetailActivity::class.java
                }).apply {
                putExtra("Product_Key", ptKey)
                putExtra(CONFIG_ID, configId)
                putExtra("Product_isLoadGuessLike", !LocalUserInfoManager.isSmallOrMerchant())
            })
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        //监听购物车
        ShopCarManager.getInstance().subscribe(menu as IShopCar.ShopObserver)
        // The menu is cast to a ShopObserver and subscribed before super.initData, so it is
        // already listening when base initialization runs.
        super.initData(savedInstanceState)
    }

    /**
     * 分享点击
     */
    override fun share(commodity: CommodityStandardsBean?) {
        //目前b端没有分享功能
    }

    /**
     * 返回b端的产品View事件仓库
     */
    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        // The holder@ label lets clickToSeeGift read this view holder's standBean; most other
        // callbacks read topViewHolder.standBean instead.
        return BProductViewHolder(this).apply holder@{
            //事件仓库注册
            eventRegister = EventRegister(lifecycle).apply {
                onClickToShare = { share(topViewHolder.standBean) }
                // All three callback arguments are ignored, so every add action uses the top
                // holder's current standBean.
                onClickToAdd = { _, _, _ -> addToShopCar(topViewHolder.standBean) }
                onClickService = { internalLaunchService() }
                onClickProductCommodity = { launchShopCar() }
                onClickAddress = { productDetailClickAddressLogic() }
                onClickGetCoupon = { getCouponForCommodity(couponResult) }
                onClickBack = { finish() }
                onClickChoose = { showSkuDialog() }
                onUpdateMenuStatus = { menuInfo -> updateMenuStatus(menuInfo, menu) }
                // SkuDateDialog type codes used here: 0 for shelf life, 1 for produce date, 2 for
                // barcode.
                onShowShelfLife = { showSkuDateDialog(it, 0) } //点击查看保质期
                onShowBarCode = { showSkuDateDialog(it, 2) } //点击查看条形码
                onShowProduceDate = { showSkuDateDialog(it, 1) } //点击查看生产日期
                onSecKillBuryingPointCall = { secKillBuryingPoint(it.toString()) } //秒杀埋点
                // Nothing happens when this holder has no standBean.
                clickToSeeGift = { this@holder.standBean?.let { SeeGiftBottomDialog(it.ptKey, this@BProductDetailActivity, true).show() } } //点击查看赠品
                eventContext = mEventContext
                onClickCollection = { collecitonCommodity() } //点击收藏
                onClickBanner = { bannerList, position -> //点击查看banner大图
                    val mPosition = position
                    val mList = ArrayList<String>()
                    bannerList.forEach {
                        // Only cover URLs are copied, and the position is passed through
                        // unchanged; an empty banner list opens no viewer.
                        mList.add(it.coverUrl)
                    }
                    if (mList.size > 0) {
                        LookBigImgActivity.start(this@BProductDetailActivity.context, mList, mPosition)
                    }
                }
                // jumpPage is checked before choiceType. For example, jumpPage "0" with choiceType
                // "0" still opens the H5 page. With a null item, neither "0" check matches, so
                // FullReductionZoneActivity opens with a null reductionId.
                clickToFullReduce = { //点击满减跳转
                    val type = it?.choiceType
                    if ("0" == it?.jumpPage) {
                        Router.newIntent(this@BProductDetailActivity.context)
                            .putString("H5_URL", it?.jumpUrl)
                            .to(WebH5TGPageActivity::class.java)
                            .launch()
                    } else if ("0" == type) {
                        //跳转大类
                        BMainActivity.start(this@BProductDetailActivity.context, 1)
                    } else {
                        //跳转满减活动专区
                        FullReductionZoneActivity.open(this@BProductDetailActivity.context,
                            it?.reductionId)
                    }
                }
            }
        }
    }

    /**
     * An empty list shows no dialog.
     */
    private fun showSkuDateDialog(data: List<DialogSkuAdapter.Data>, type: Int) {
        if (data.isEmpty()) {
            return
        }
        SkuDateDialog(this, data, type).show()
    }

    /**
     * The getter builds a new EventContext on every read, so callers never share one instance.
     */
    override val mEventContext: EventContext
        get() = object : EventContext {
            override val isGift: Boolean = false

            override val isWholeSalePage: Boolean = true

            override val pageName: String = "b端商品详情"

            override fun hasCouponData(list: List<CouponBean>?): Boolean {
                return !list.isNullOrEmpty()
            }

            // A null box yields false here and in hasBuyAndSendComponentLogic. Seckill needs a
            // non-null secKillDetailResponse, and buy-and-send needs a non-empty ruleResponseList.
            override fun hasShowSecKillComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return tart?.secKillDetailResponse != null
            }

            override fun hasBuyAndSendComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return !tart?.ruleResponseList.isNullOrEmpty()
            }
        }

    /**
     * Codes are 0 for service, 1 for cart, 2 for the seckill button, 3 for add to cart and 4 for
     * share or buy now; other codes do nothing. For example, mEvent 2 with secKillStatus 3 adds to
     * cart just as code 3 does, and unlisted statuses do nothing.
     */
    override fun menuEvent(mEvent: Int, secKillStatus: Int) {
        when (mEvent) {
            0 -> internalLaunchService()
            1 -> launchShopCar()
            2 -> when (secKillStatus) {
                0 -> toast("商品活动已经抢光，别点了点不动了\n～等下次秒杀吧！")
                1 -> alreadyRemind()
                2 -> remindMeLogic()
                3 -> addToShopCar(topViewHolder.standBean)
            }
            3 -> addToShopCar(topViewHolder.standBean)
            // CEO users are routed to share; everyone else goes through addToShopCar with isBuyNow
            // = true.
            4 -> {
                //是否是CEO
                if (LocalUserInfoManager.isCEO()) {
                    share(topViewHolder.standBean)
                } else {
                    addToShopCar(topViewHolder.standBean, isBuyNow = true)
                }
            }
        }
    }

    override fun showActDialog(data: List<ChangeActivitiesItem>) {
        // b端不需要
    }
}
