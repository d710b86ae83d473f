/*
 * Runs the buy-and-gift promotion screen: it reads an activity id from the launching intent, asks
 * the view model for the activity's zones, and reacts to each activity bean by either inflating a
 * stub or requesting left-side classification data. Selecting a left category requests its
 * products, which fill the right list, and pull-down or load-more on the refresh layout moves that
 * selection one category up or down. Changing the rule tab rebuilds the horizontal gift strip from
 * that rule's gift list. Every add-to-cart path shares one listener, which stamps the activity id
 * on the request and refreshes the subtotal.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.size
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.BuyClassifyProductAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBuyGiftAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBBuyAreaGiveAwayViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBuyAreaActiviesBinding
import com.vallator.hotkidclub.ceo.extension.showStatus
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse
import com.vallator.hotkidclub.ceo.mvp.model.response.toTagStr
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.SimpleAddCarSuccessListener
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

/**
 * 小B 买赠专区活动界面
 */
class SmallBBuyAreaActivity : BaseVMRepositoryMActivity<SmallBBuyAreaGiveAwayViewModel, ActivityBuyAreaActiviesBinding>(R.layout.activity_buy_area_activies), Add2ShopCarManagerEndViewAnchor {

    companion object {
        /**
         * 打开这个活动
         */
        @JvmStatic
        fun start(context: Context, activityId: String) {
            val i = Intent(context, SmallBBuyAreaActivity::class.java)
            // The "ID" key must match the key that mActivityId reads back.
            i.putExtra("ID", activityId)
            context.startActivity(i)
        }
    }

    /**
     * Lazy, so the extra is read on first use, once the intent is available.
     */
    private val mActivityId by lazy {
        intent.getStringExtra("ID")
    }

    private val mSmallBuyGiftAdapter: SmallBuyGiftAdapter by lazy {
        SmallBuyGiftAdapter()
    }

    private val mLeftAdapter: SmallBGiveAwayClassifyLeftAdapter by lazy {
        SmallBGiveAwayClassifyLeftAdapter()
    }

    private val mRightAdapter: BuyClassifyProductAdapter by lazy {
        BuyClassifyProductAdapter(this)
    }

    override fun getViewModel(app: Application): SmallBBuyAreaGiveAwayViewModel {
        return SmallBBuyAreaGiveAwayViewModel(app)
    }

    private val mRefreshHeader: ClassifyRefreshHeader by lazy {
        ClassifyRefreshHeader(this)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.constraint_title_bar)
                .init()

        // 标题部分
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRight.setOnClickListener { BShopCarActivity.open(this) }

        // 初始化 tab标签滚动
        mBinding.scopeSelectedList.configTabLayoutConfig {
            // Any tab selection change rebuilds the gift strip for the rule at the newly selected
            // index.
            setOnSelectIndexChange { _, _, _, _ ->
                updateBuyGiftAdapterUI()
            }
        }
        mBinding.rvHorBuy.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mSmallBuyGiftAdapter.bindToRecyclerView(this)
        }

        // 初始化分类部分
        mBinding.rvLeft.apply {
            layoutManager = LinearLayoutManager(context)
            mLeftAdapter.bindToRecyclerView(this)
        }
        // Pull-down refresh is enabled only when there is a previous category, and the header then
        // shows that category's name. For example, at index 2 it shows item 1's name.
        mLeftAdapter.requestNextLevelCall = { isMySelf, code ->
            mBinding.srlView.setEnableRefresh(mLeftAdapter.currentIndex > 0)
            if (mLeftAdapter.currentIndex > 0) {
                mRefreshHeader.setStatusText(mLeftAdapter.data[mLeftAdapter.currentIndex - 1].displayName)
            }
            // The footer is hidden on the last category. The name lambda indexes currentIndex + 1,
            // which exists only when that condition is false.
            mRightAdapter.isHideFooterView(mLeftAdapter.currentIndex >= mLeftAdapter.itemCount - 1) {
                mLeftAdapter.data[mLeftAdapter.currentIndex + 1].displayName ?: ""
            }
            mRealVM.getClassifyZoneList(isMySelf, mActivityId.toString(), code)
        }

        // 初始化商品目录部分
        mBinding.rvRight.apply {
            layoutManager = LinearLayoutManager(context)
            mRightAdapter.bindToRecyclerView(this)
        }
        mRightAdapter.sort(0, "price")
        mRightAdapter.clickViewEvent = { view, id ->
            if (!DoubleCLickUtils.isFastDoubleClick(view)) {
                BProductDetailActivity.open(this, id.toString())
            }
        }
        // A null bean or a null template does nothing. The template's ptKey is stored in the view
        // model so that onAdd2CarSuccess can later recognise this product's add.
        mRightAdapter.clickToCarEvent = setClickToCarEvent@{ view, classifyProductInfoBean ->
            val result = classifyProductInfoBean ?: return@setClickToCarEvent
            result.template?.let {
                mRealVM.targetAdd2CarPtKey = it.ptKey
                // Only the first entry of the comma-separated image list is used. For example,
                // "a.jpg,b.jpg" gives "a.jpg".
                val imageUrl = ImageURL.getTemplateURL(it.ptKey, it.listImages?.split(",")?.getOrNull(0))
                // Templates with more than one variant go through the attribute dialog. A
                // single-variant template is added directly, flagged as a seckill add when its
                // actTags contain "SECKILL".
                if (it.multiPtKeyNum != 1) {
                    SelectedAttributeDialog(mBinding.rvRight.context, it.ptKey, !LocalUserInfoManager.isCC(), onAdd2CarSuccess)
                            .registerLifecycle(lifecycle)
                            .show()
                } else {
                    Add2ShopCarManger(mBinding.rvRight.context, view, imageUrl!!).apply {
                        addShopCarListener(onAdd2CarSuccess)
                        add2ShopCar(it.ptKey, it.startSaleNum, it.buyAddNum,
                                !it.actTags.isNullOrEmpty() && it.actTags.contains("SECKILL"))
                    }
                }
            }
        }
        // 刷新控件配置
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            // The refresh ends at once and is used only as a gesture to step back one category. It
            // happens only when that category's row is currently laid out, because
            // findViewByPosition returns null otherwise.
            it.finishRefresh(-1)
            if (mLeftAdapter.currentIndex - 1 >= 0) {
                mBinding.rvLeft.layoutManager?.findViewByPosition(mLeftAdapter.currentIndex - 1)?.let {
                    mLeftAdapter.autoNextClassifyInfo(mLeftAdapter.currentIndex - 1, it)
                }
            }
        }, {
            // Load-more works the same way in the other direction: it advances to the next
            // category, if one exists and its row view is laid out.
            if (mLeftAdapter.currentIndex + 1 < mLeftAdapter.itemCount) {
                mBinding.rvLeft.layoutManager?.findViewByPosition(mLeftAdapter.currentIndex + 1)?.let {
                    mLeftAdapter.autoNextClassifyInfo(mLeftAdapter.currentIndex + 1, it)
                }
            }
        })

        // 初始化底部
        mBinding.menu.gotoShopCar = {
            // Opening the cart requires a login. Otherwise the login screen is started with this
            // zone's label.
            if (LocalUserInfoManager.isLogin()) {
                BShopCarActivity.open(this)
            } else {
                LoginActivity.start(this, "买赠专区")
            }
        }

        mBinding.layoutMain?.let { initLoadingStatusViewIfNeed(it) }
    }

    /**
     * One listener instance serves both the attribute dialog and Add2ShopCarManger, so both paths
     * get the same activity-id tagging and subtotal refresh.
     */
    private val onAdd2CarSuccess = object : SimpleAddCarSuccessListener() {

        override fun onBeforeAdd2Car(params: Add2ShopParams?, templatePtKey: Int, type: Int, isWholeSale: Boolean) {
            super.onBeforeAdd2Car(params, templatePtKey, type, isWholeSale)
            // Only the product whose add started from this screen gets the activity id. Adds of
            // other ptKeys pass through with their params unchanged.
            if (templatePtKey == mRealVM.targetAdd2CarPtKey) {
                params?.activityId = mRealVM.buyAndSendActivityBeanLiveData.value?.id
            }
        }

        override fun onAdd2CarSuccess(ptKey: Int, type: Int, isWholeSale: Boolean) {
            // A successful add re-fetches the subtotal, which the subtotalTipsBeanLiveData
            // observer then shows in the message and menu views.
            mRealVM.requestSubtotal()
        }

        override fun onBuyNow(bean: ItemsBean?, ptKey: Int, type: Int, isWholeSale: Boolean) {
            // Buy-now follows the same ptKey match as onBeforeAdd2Car, but sets actId on the item
            // bean instead.
            if (ptKey == mRealVM.targetAdd2CarPtKey) {
                bean?.actId = mRealVM.buyAndSendActivityBeanLiveData.value?.id
            }
        }
    }


    override fun onEvent() {
        super.onEvent()
        // The cart-count observer is registered here, so it follows the activity's lifecycle from
        // this point onward.
        lifecycle.addObserver(shopCarNumberLifecycle)

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {
                // Only RefreshEvents carrying this exact tag trigger a subtotal refresh; all other
                // tags are ignored.
                if (t?.tag == 1048585) {
                    mRealVM.requestSubtotal()
                }
            }
        })
        // Any cart change updates the count shown on the toolbar cart badge.
        ShopCarManager.getInstance().observeShopCar(this) { _, _ ->
            setShopCarPrice(R.id.toolbar_tv_shop_count)
        }

        mRealVM.subtotalTipsBeanLiveData.observe(this) {
            it?.let { bean ->
                mBinding.message?.subtotalTipsBean = bean
                mBinding.menu?.subtotalTipsBean = bean
            }
        }

        // Every emission does three things in order: it picks the scope branch, renders the status
        // and tags, and requests the subtotal.
        mRealVM.buyAndSendActivityBeanLiveData.observe(this) {
            updateIsFullScope(it.isFull == 1)
            updateBuySendUI(it)
            mRealVM.requestSubtotal()
        }

        mRealVM.leftDataLiveData.observe(this) {
            it?.let { data ->
                mBinding.rvLeft.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                mLeftAdapter.setNewData(data, true)
            }
        }

        mRealVM.rightDataLiveData.observe(this) {
            mRightAdapter.setNewData(it.commodityInfo?.toMutableList())
        }

        // 开始请求数据
        mRealVM.requestZones(mActivityId ?: "")
    }

    /**
     * Lazy so that mBinding and the adapter are touched only on first use in onEvent. Rows are
     * refreshed with a payload, so only partial rebinds happen.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
                isLazyLoader = false,
                recyclerView = mBinding.rvRight,
                adapterSize = { mRightAdapter.data.size },
                forEachTypeFilter = { false },
                forEachDataByIndex = {
                    mRightAdapter.notifyItemChanged(it, "payload")
                }
        )
    }

    /**
     * Returns the toolbar cart icon as the anchor view that Add2ShopCarManagerEndViewAnchor asks
     * for.
     */
    override fun endView(): AppCompatImageView {
        return mBinding.tvRight
    }

    private fun initTextView(context: Context, txt: String): AppCompatTextView {
        // The margins are raw pixels, while the padding and radius are converted from dp. The
        // background switches between two solid colours depending on whether the tab is selected.
        val params = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(16, 16, 16, 16)
        return ShapeTextView(context).apply {
            this.text = txt
            layoutParams = params
            this.textSize = 13f
            this.gravity = Gravity.CENTER
            this.setPadding(14f.dip2px(), 0, 14f.dip2px(), 0)
            this.shapeDrawableBuilder.setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_416FFC))
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_F7F7F9))
                    .setRadius(15f.dip2px(context))
                    .intoBackground()
        }
    }

    /**
     * When isFull is true, only the stub is inflated and no classification request is made.
     * Otherwise the left categories are requested with the value 5.
     */
    private fun updateIsFullScope(isFull: Boolean) {
        // 一共只有两种
        if (isFull) {
            mBinding.includeView.viewStub?.inflate()
        } else {
            // 开始请求分类数据
            mRealVM.requestLeftClassifyData(mActivityId ?: "", 5)
        }
    }

    private fun updateBuySendUI(data: BuyAndSendActivityBean) {
        // Status 0 and any unknown status each show a status page. Only status 1 renders the
        // title, time and rule content.
        when (data.status) {
            // 未开始
            0 -> showStatus(100)
            // 进行中
            1 -> {

                fun updateTimeUI(bean: BuyAndSendActivityBean) {
                    mBinding.tvTitle.text = bean.name
                    // Every hyphen becomes a dot. The bean is changed in place, so the LiveData
                    // value itself keeps the dotted form.
                    bean.startTime = bean.startTime?.replace("-", ".")
                    bean.endTime = bean.endTime?.replace("-", ".")
                    mBinding.time.text = "活动时间：${bean.startTime}-${bean.endTime}"
                }

                fun updateTags(bean: BuyAndSendActivityBean?) {
                    // Each rule becomes one tab through toTagStr, using the bean's rule and way.
                    // The tabs are appended to whatever children the tab layout already has.
                    val tipsList = bean?.ruleList?.map { it.toTagStr(bean.rule, bean.way) }
                    tipsList?.forEach {
                        mBinding.scopeSelectedList.addView(initTextView(this@SmallBBuyAreaActivity, it))
                    }
                    // The extra tip is shown only when there is more than one rule to choose from.
                    mBinding.tvBuyTip.visibility =
                            if (bean?.ruleList.size() > 1) View.VISIBLE
                            else View.GONE
                }

                updateTimeUI(data)
                // way 1 combined with giftBox 1 means a single hidden gift. That case hides the
                // tabs instead of building them.
                if (data.way == 1 && data.giftBox == 1) {
                    updateBuyMysteriousGiftAdapterUI()
                } else {
                    updateTags(data)
                }
            }
            else -> showStatus(101)
        }
    }

    /**
     * 更新头部折扣UI
     */
    private fun updateBuyGiftAdapterUI() {
        val data = mRealVM.buyAndSendActivityBeanLiveData.value
        val resultList = mutableListOf<BuyAndSendDataWrapper>().apply {
            // Uses the rule at the selected tab index. Its gift list is cast to
            // MutableList<GiftBean> before wrapping.
            val gifts = data.currentRule(mBinding.scopeSelectedList.currentItemIndex)?.giftList as? MutableList<GiftBean> ?: mutableListOf()
            gifts.forEach {
                // way 3 wraps each gift as a fixed gift and way 1 as a random gift. Any other way
                // adds a placeholder wrapper with -1 and null for each gift.
                this.add(when (data?.way) {
                    3 -> BuyAndSendDataWrapper.createFixGiftData(it)
                    1 -> BuyAndSendDataWrapper.createRandomGiftData(it)
                    else -> BuyAndSendDataWrapper(-1, null)
                })
            }
        }
        // Random-gift activities clear the strip's background to transparent.
        if (data?.way == 1) {
            mBinding.rvHorBuy.setBackgroundResource(R.color.transparent)
        }
        mSmallBuyGiftAdapter.setNewData(resultList)
    }

    /**
     * 更新神秘有礼UI
     */
    private fun updateBuyMysteriousGiftAdapterUI() {
        mBinding.scopeSelectedList.visibility = View.GONE
        val data = mRealVM.buyAndSendActivityBeanLiveData.value
        // Only rule 0 is read, and only its first gift is shown, in mysterious mode.
        val gifts = data.currentRule(0)?.giftList as? MutableList<GiftBean> ?: mutableListOf()
        val resultList = mutableListOf<BuyAndSendDataWrapper>()
        // With an empty gift list the adapter is left exactly as it was.
        if (gifts.isNotEmpty()) {
            resultList.add(BuyAndSendDataWrapper.createRandomGiftData(gifts.first()))
            mSmallBuyGiftAdapter.isMysterious = true
            mSmallBuyGiftAdapter.setNewData(resultList)
        }
    }

    /**
     * 取出指定下标的规则，没有则为 null
     */
    private fun BuyAndSendActivityBean?.currentRule(currentIndex: Int): RuleResponse? {
        // Returns null for a null bean, a null ruleList or an out-of-range index. For example,
        // index 2 on a two-rule list gives null.
        return this?.ruleList?.getOrNull(currentIndex)
    }

}
