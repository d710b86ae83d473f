/*
 * Builds on BaseProductDetailActivity to show one product's detail screen. The companion methods
 * start it with the product key in the intent, and initData subscribes the bottom menu to
 * ShopCarManager. createBaseProductViewHolder routes every click and callback from the top view
 * holder back to methods of this activity, through an EventRegister tied to the activity
 * lifecycle. The EventContext from getMEventContext tells the shared components which sections to
 * show. menuEvent maps bottom-menu presses to service, cart, reminder, purchase and share actions,
 * and share requires login before handing the bean to ShareUtil.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.cc.adapter.viewholder.CProductViewHolder
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.FullReductionZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.internalLaunchService
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.ShareUtil

class CProductDetailActivity : BaseProductDetailActivity() {

    companion object {
        /**
         * Key under which start stores the optional configId in the intent.
         */
        const val CONFIG_ID = "config_id"

        /**
         * Puts the product key and the guess-like flag in the intent. The default checked key is
         * added only when it is non-empty, so a null or empty value leaves that extra absent.
         */
        @JvmStatic
        @JvmOverloads
        fun open(activity: Activity, ptKey: String?, defaultCheckedKey: String? = null) {
            val intent = Intent(activity, CProductDetailActivity::class.java)
            intent.putExtra("Product_Key", ptKey)
            intent.putExtra("Product_isLoadGuessLike", true)
            if (!TextUtils.isEmpty(defaultCheckedKey)) {
                intent.putExtra("Product_Default_Pt_Key", defaultCheckedKey)
            }
            activity.startActivity(intent)
        }

        /**
         * Unlike open, this always puts the CONFIG_ID extra, even when configId is null, and never
         * sets a default checked key; JvmOverloads adds a two-argument overload for Java callers.
         */
        @JvmOverloads
        @JvmStatic
        fun start(activity: Activity, ptKey: String?, configId: String? = null) {
            val intent = Intent(activity, CProductDetailActivity::class.java)
            intent.putExtra("Product_Key", ptKey)
            intent.putExtra(CONFIG_ID, configId)
            intent.putExtra("Product_isLoadGuessLike", true)
            activity.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Runs after the base setup in super.initData, and registers the bottom menu with the
        // shared ShopCarManager.
        ShopCarManager.getInstance().subscribe(menu)
    }

    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        // Each setter below binds one view-holder event to a method of this activity by function
        // reference, so the view holder itself holds no page logic.
        return CProductViewHolder(this).apply {
            eventRegister = EventRegister(lifecycle).apply {
                onClickToShare = this@CProductDetailActivity::share
                onClickToAdd = this@CProductDetailActivity::addToShopCar
                onClickService = { internalLaunchService() }
                onClickGetCoupon = this@CProductDetailActivity::getCoupon
                onClickBack = this@CProductDetailActivity::onBackPressed
                onClickChoose = this@CProductDetailActivity::showChooseDialog
                onUpdateMenuStatus = { updateMenuStatus(it, menu) }
                onSecKillBuryingPointCall = {
                    secKillBuryingPoint(it.toString())
                }

                //活动详情 查看赠品
                clickToSeeGift = {
                    // Does nothing until standBean is loaded; the gift dialog is built from that
                    // bean's ptKey.
                    standBean?.run {
                        SeeGiftBottomDialog(ptKey, this@CProductDetailActivity, true).show()
                    }

                }

                eventContext = mEventContext

                //时间结束 回调
                onTimeFinishCallBack = {
                    // When the countdown ends, the detail is fetched again so the page shows the
                    // state after the timed activity.
                    getDetail()
                }

                //收藏
                onClickCollection = {
                    collecitonCommodity()
                }

                onClickBanner = { tag, it ->
                    val mTagList = ArrayList<String>()
                    // Collects each banner item's cover URL, null entries included, and opens the
                    // image viewer at the tapped index; an empty list opens nothing. For example,
                    // tapping position 1 of three banners opens the viewer on the second URL.
                    for (data in tag) mTagList.add(data.coverUrl)
                    if (mTagList.size > 0)
                        LookBigImgActivity.start(context, mTagList, it.toInt())
                }

                clickToFullReduce = clickToFullReduce@{

                    // A jumpPage of "0" opens the H5 page at jumpUrl and stops there. Otherwise a
                    // choiceType of "0" starts CMainActivity with 1, and any other choiceType,
                    // null included, opens FullReductionZoneActivity with reductionId.
                    if ("0" == it?.jumpPage){
                        Router.newIntent(context)
                                .putString("H5_URL", it.jumpUrl)
                                .to(WebH5TGPageActivity::class.java)
                                .launch()
                        return@clickToFullReduce
                    }
                    it?.choiceType.let { type ->
                        if ("0" == type){
                            CMainActivity.start(context,1);
                        }else{
                            FullReductionZoneActivity.open(context, it?.reductionId)
                        }

                    }
                }
            }
        }
    }

    /**
     * Gives fixed answers for this page: never a gift and never wholesale. Coupons show only for a
     * non-empty list, seckill only when secKillDetailResponse is present, and buy-and-send only
     * when ruleResponseList is non-empty; a null tart gives false for all three.
     */
    override val mEventContext: EventContext
        get() = object : EventContext {
            override val pageName: String = "c端商品详情"
            override val isGift: Boolean = false
            override val isWholeSalePage: Boolean = false
            override fun hasCouponData(coupons: List<CouponBean>?): Boolean {
                return coupons.isNullOrEmpty().not()
            }

            override fun hasShowSecKillComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return tart?.secKillDetailResponse != null
            }

            override fun hasBuyAndSendComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return tart?.ruleResponseList.isNullOrEmpty().not()
            }
        }

    /**
     * Item 0 launches service, 1 opens the cart and 3 adds the current standBean to the cart. Item
     * 2 depends on currentStatus: 0 shows a sold-out toast, 1 calls alreadyRemind, 2 calls
     * remindMeLogic and 3 adds to the cart. Any other item or status does nothing.
     */
    override fun menuEvent(item: Int, currentStatus: Int) {
        when (item) {
            0 -> {
                internalLaunchService()
            }

            1 -> {
                launchShopCar()
            }

            2 -> {
                when (currentStatus) {

                    0 -> {
                        toast("商品活动已经抢光，别点了点不动了\n～等下次秒杀吧！")
                    }

                    1 -> {
                        alreadyRemind()
                    }

                    2 -> {
                        remindMeLogic()
                    }

                    3 -> {
                        addToShopCar(topViewHolder?.standBean)
                    }
                }
            }

            3 -> {
                addToShopCar(topViewHolder?.standBean)
            }

            4 -> {
                // For CEO users item 4 shares the product; all other users add it to the cart with
                // toShopCar set to true.
                if (LocalUserInfoManager.isCEO()) {
                    share(topViewHolder?.standBean)
                } else {
                    addToShopCar(topViewHolder?.standBean, isAddCar = true)
                }
            }
        }
    }


    override fun share(commodityStandardsBean: CommodityStandardsBean?) {
        // A null bean does nothing, and a logged-out user is sent to LoginActivity with nothing
        // shared or logged.
        commodityStandardsBean?.let {

            if (LocalUserInfoManager.isLogin().not()) {
                LoginActivity.start(this@CProductDetailActivity, "商品详情")
                return
            }

            // Records an entry through GreenDaoUtils with the product name and this page's
            // beginTime before the share starts.
            GreenDaoUtils.insertDataStart("101",
                "商品${it.name}详情页-底部悬浮栏-买",
                3,
                beginTime,
                0,
                0,
                ""
            )

            if (LocalUserInfoManager.isCEO().not()) {
                // Writes 0.00 into the bean that was passed in, not a copy, so later readers of
                // that same object see the zeroed supply price.
                commodityStandardsBean.supplyPrice = 0.00
            }
            ShareUtil.getShareUtilInstance().share(this@CProductDetailActivity, commodityStandardsBean, "商品详情")
        }
    }

    /**
     * Overridden with an empty body, so this page shows nothing for the activity list it is given.
     */
    override fun showActDialog(data: List<ChangeActivitiesItem>) {

    }
}
