/*
 * Shows a product detail page for the distribution mall by building a SmallProductViewHolder whose
 * EventRegister sends each UI event to a method of this activity or of the base class. The
 * register is bound to the activity lifecycle and carries mEventContext. That context marks the
 * page as wholesale and decides when the coupon, seckill and buy-and-send sections appear. Bottom
 * menu clicks arrive in menuEvent as an item and status pair and mostly act on the standBean held
 * by topViewHolder. Some events query mViewModel and show the result in a dialog or toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.FullReductionZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.internalLaunchService
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.common.viewholder.SmallProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.dialog.FullDiscountDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBSeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SkuDateDialog
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * @description 铺货商城商详页面
 */
class SmallProductDetailActivity : BaseProductDetailActivity() {
    /**
     * Created on first use through ViewModelProvider, so it is scoped to this activity.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Runs after super.initData, so the menu is handed to the ShopCarManager singleton only
        // once the base setup has finished.
        ShopCarManager.getInstance().subscribe(menu)
    }

    /**
     * Builds the view holder and wires every click callback before registering them. Most
     * callbacks are method references into this activity, so the holder never needs to know the
     * activity's type.
     */
    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        return SmallProductViewHolder(this).apply {
            // The register takes the activity lifecycle, and each setter stores a callback that
            // the view holder invokes later.
            val register = EventRegister(lifecycle).apply {
                onClickToShare = this@SmallProductDetailActivity::share
                onClickToAdd = this@SmallProductDetailActivity::addToShopCar
                onClickService = this@SmallProductDetailActivity::internalLaunchService
                onClickProductCommodity = this@SmallProductDetailActivity::showCommodityDialog
                onClickAddress = this@SmallProductDetailActivity::showAddressDialog
                onClickGetCoupon = this@SmallProductDetailActivity::showCouponDialog
                onClickBack = this@SmallProductDetailActivity::finish
                onClickChoose = this@SmallProductDetailActivity::showChooseDialog
                onUpdateMenuStatus = { updateMenuStatus(it, menu) }
                // Copies standBean into a local so the null check holds for the call. When no spec
                // is loaded, the chosen month is ignored.
                onClickBatchListener = { month ->
                    val standBean = standBean
                    standBean?.let {
                        getGoodsRequiredInfoInfo(standBean.ptKey.toString(), month)
                    }
                }
                // The second argument picks the dialog variant: 0 for shelf life, 1 for produce
                // date and 2 for barcode, as the three setters here pass.
                onShowShelfLife = {
                    showSkuDateDialog(it, 0)
                }
                onShowBarCode = {
                    showSkuDateDialog(it, 2)
                }
                onShowProduceDate = {
                    showSkuDateDialog(it, 1)
                }
                onSecKillBuryingPointCall = {
                    secKillBuryingPoint(it.toString())
                }
                clickToSeeGift = {
                    // Queries only when a spec is present, sending its ptKey as a one-element
                    // array together with "1".
                    val standBean = standBean
                    if (standBean != null) {
                        p.queryActByPtInfo(arrayOf(standBean.ptKey.toString()), "1")
                    }
                }
                eventContext = mEventContext
                onClickCollection = {
                    //收藏
                    collecitonCommodity()
                }

                // A null image URL is turned into an empty string before the download starts.
                onClickDownLoadListener = { url, productImageUrl ->
                    mWorkDownloadView.downLoad(productImageUrl ?: "")
                }

                onClickDownLoadVideoListener = {
                    downLoadDialogShow(it)
                }

                onClickImageConfigListener = {
                    // The callback opens linkPop through LinkPopClick only when linkPop is not
                    // null. Otherwise the config request has no visible effect.
                    mViewModel.getImageConfig(true, 2) {
                        if (linkPop.isNotNull()) {
                            LinkPopClick.onClick(
                                this@SmallProductDetailActivity,
                                linkPop,
                                false,
                                null,
                                null
                            )
                        }
                    }
                }
                onClickTrialShopListener = { ptkey, startSaleNum, buyAddNum ->
                    handlerAddCar(ptkey, startSaleNum, buyAddNum)
                }
                onClickReserveListener = {
                    menu.updateReserveBottom()
                }
                onClickBanner = { bannerList, position ->
                    val mImgList: ArrayList<String> = arrayListOf()
                    for (bean in bannerList)
                        mImgList.add(bean.coverUrl)
                    if (mImgList.size > 0) {
                        LookBigImgActivity.start(context, mImgList, position)
                    }
                }
                clickToFullReduce = {
                    // The checks run in order. If jumpPage is "0", jumpUrl opens in the H5 page.
                    // Otherwise, if choiceType is "0", BMainActivity starts with 1. In every other
                    // case the full reduction zone opens with reductionId. A null item fails both
                    // checks and reaches the last branch with a null id.
                    val choiceType=it?.choiceType
                    if ("0" == it?.jumpPage) Router.newIntent(context)
                        .putString("H5_URL", it?.jumpUrl)
                        .to(WebH5TGPageActivity::class.java)
                        .launch()
                        else if ("0" == choiceType)
                           BMainActivity.start(context,1)
                        else
                        FullReductionZoneActivity.open(context, it?.reductionId)
                }
                onClickFullDiscountListener = {
                    // The loading dialog is shown before the query, and its dismissal is passed to
                    // the query as a suspend lambda. The returned data fills a FullDiscountDialog.
                    showDialog()
                    mViewModel.queryActProductReductionInfoByActId(it,suspend { dismissDialog() }){ mData ->
                        FullDiscountDialog.Builder(context)
                            .setData(mData)
                            .show()
                    }

            }

            }

            // Registering last hands the fully configured register to the view holder.
            eventRegister = register
        }
    }

    /**
     * 加入购物车 (铺货商城试吃商城加购商品)
     */
    private fun handlerAddCar(ptKey: String, startSaleNum: Int, buyAddNum: Int) {
        p?.apply {
            handlerAddCar(
                lifecycleScope,
                0,
                ptKey,
                startSaleNum,
                buyAddNum,
                success = {
                    "已在试吃商城加购成功".showToast()
                },
                error = {
                    it?.apply {
                        message?.showToast()
                    }
                }
            )
        }
    }

    private fun showSkuDateDialog(data: List<DialogSkuAdapter.Data>, type: Int) {
        // An empty list opens no dialog.
        if (data.isEmpty()) return
        SkuDateDialog(this, data, type).show()
    }

    /**
     * item picks the menu button, and for item 2, status picks the action. Status 0 shows a
     * sold-out toast, 1 and 2 handle reminders, 3 adds to the cart, 4 sets a product notification
     * and 7 calls handlerSalableView. Other statuses do nothing. For example, item 2 with status 3
     * behaves the same as item 3.
     */
    override fun menuEvent(item: Int, status: Int) {
        when (item) {
            0 -> internalLaunchService()
            1 -> launchShopCar()
            2 -> {
                when (status) {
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
                        addToShopCar(topViewHolder.standBean)
                    }
                    4 -> {
                        p.setProductNotify(topViewHolder.standBean?.ptKey.toString())
                    }
                    7 -> {
                        handlerSalableView(topViewHolder.standBean)
                    }
                }
            }

            3 -> {
                addToShopCar(topViewHolder.standBean)
            }
            4 -> {
                // CEO users share the product. Everyone else adds it to the cart with isBuyNow set
                // to true.
                if (LocalUserInfoManager.isCEO())
                    share(topViewHolder.standBean)
                else
                    addToShopCar(topViewHolder.standBean, isBuyNow = true)
            }
        }
    }



    override fun share(commodityStandardsBean: CommodityStandardsBean?) {
    }

    /**
     * Every read of this property builds a new object, so isGift, which only that object can set,
     * starts as false each time.
     */
    override val mEventContext: EventContext
        get() = object : EventContext {
            override val isWholeSalePage: Boolean = true

            override val pageName: String = "b端商品详情"

            override var isGift: Boolean = false
                private set

            // The coupon section needs a non-empty list, and a null list counts as empty.
            override fun hasCouponData(couponBeans: List<CouponBean>?): Boolean {
                return !couponBeans.isNullOrEmpty()
            }

            // The seckill section shows only when seckill detail data is present.
            override fun hasShowSecKillComponentLogic(t: BoxBean<ProductPostageBean>?): Boolean {
                return t?.secKillDetailResponse != null
            }

            // The buy-and-send section shows when ruleResponseList holds at least one rule. A null
            // box or a null list both give false.
            override fun hasBuyAndSendComponentLogic(t: BoxBean<ProductPostageBean>?): Boolean {
                return t?.ruleResponseList.isNullOrEmpty().not()
            }
        }

    /**
     * Shows the activity items in a bottom dialog created fresh on each call.
     */
    override fun showActDialog(data: List<ChangeActivitiesItem>) {
        SmallBSeeGiftBottomDialog(this, data).show()
    }
}
