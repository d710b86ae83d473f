/*
 * Runs the cart screen. It loads the cart through the presenter, fills the adapter and the
 * invalid-item and exchange-item views, and keeps the bottom menu, freight tip, coupon component,
 * free-shipping text and rebate view in step with that data. A load goes getCarList, then
 * adapter.setNewData, which fires onSetNewData to recompute visibility, then proceedRequest, which
 * fetches postage and rebate or coupons and discount depending on isSmallB. Edits go through
 * requestUpdateShopCarData and successUpdateShopCar, which can continue into checkout when a
 * quantity adjustment was pending. Three pieces of shared state steer the flow:
 * willUpdateWhenStart decides whether onStartLazy reloads, mPaySyncLock blocks repeated checkout
 * taps, and lock keeps cart loads from overlapping.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xdroidmvp.util.NetUtils

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.view.BFreightView
import com.vallator.hotkidclub.ceo.cc.view.CollectCouponComponent
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.BuyAndSendLogic
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.ShopCarDataPretreatment
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.smallCommitData
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.smallTargetCommitItemsData
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.smallUpdateData
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTrialProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CarPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallShopCarAdapter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.deleteLocalCheckedItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.notifyLocalCheckStatusChange
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.notifyToggleLocalChecked
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog.ChangeActivitiesBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallExchangeShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallInvalidShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.widget.ShopCarRidgeInfoView
import com.vallator.hotkidclub.ceo.cp.ui.widget.SmallShopCarEmptyView
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CouponPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.DiscountDetailPopWindow
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.RebateBean
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

import java.util.concurrent.locks.ReentrantLock

/**
 * ShopCarManager calls this fragment back through onShopCarNumChange once initData has subscribed
 * it. All view wiring happens in initData, so the other methods assume that initData has already
 * run.
 */
@Deprecated(message = "废弃")
class SmallShopCarFragment : BaseLazyFragment<SmallShopCarPresenter>(), IShopCar.ShopObserver,
    BuyAndSendLogic, ShopCarDataPretreatment {

    /**
     * Every view below is looked up lazily from rootView, so none may be touched before the layout
     * is inflated. The NONE mode skips synchronisation, so these views must only be read on the
     * main thread.
     */
    private val centerTitle: TextView by lazy { rootView.findViewById(R.id.center_title) }
    private val toolbar: Toolbar by lazy { rootView.findViewById(R.id.toolbar) }
    private val rightTopController: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.toolbar_small_title
        )
    }
    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.recycler_view
        )
    }
    private val refresh: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.refresh
        )
    }
    /**
     * The bottom bar reads totals from the adapter calculator and from mExchangeItem, and its
     * callbacks start select-all, delete and checkout.
     */
    private val menu: SmallMenu by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById(R.id.menu) }
    private val freightTip: BFreightView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.freightTip
        )
    }
    private val collectCoupon: CollectCouponComponent by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.collectCoupon
        )
    }

    /**
     * Holds the free-shipping condition text. Only proceedRequest and setTipsGone change its text
     * or visibility.
     */
    private val tvSmallFree: TextView by lazy(LazyThreadSafetyMode.NONE)
    {

        rootView.findViewById(R.id.tv_small_free)

    }

    /**
     * Lists the invalid products. Its delete button sends an update that carries only the valid
     * groups.
     */
    private val mInvalidItem: SmallInvalidShopCarItem by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.invalid_item
        )
    }
    /**
     * Lists exchange items. Every entry in its mList is appended to both product lists with a last
     * argument of 2.
     */
    private val mExchangeItem: SmallExchangeShopCarItem by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.exchange_item
        )
    }
    private val mEmptyView: SmallShopCarEmptyView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(
            R.id.view_empty
        )
    }

    // 控制所有布局的显示和隐藏
    private val mllListView: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(R.id.ll_list)
    }

    /**
     * Shows mRebateList. It receives null whenever the tips are hidden or there are no products.
     */
    private val mRidge: ShopCarRidgeInfoView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById(R.id.ridge)
    }

    /**
     * Scoped to this fragment. It supplies the empty-view image config after every load, and the
     * cart-order rebate for small-B users.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(SmallCommonViewModel::class.java)
    }

    /**
     * Runs once per view. It reads the back-navigation flag, styles the toolbar, wires every
     * adapter, menu and view callback, and subscribes to ShopCarManager and the bus. It does not
     * load the cart itself: the first load comes from onStartLazy, because willUpdateWhenStart
     * starts out true.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Arguments are set only by newInstance. Without them mShowBackNav stays false, and no
        // back icon or finish handler is installed.
        if (arguments != null) {
            mShowBackNav = requireArguments().getBoolean(SHOW_BACK_NAV)
        }
        if (mShowBackNav) {
            toolbar.setNavigationIcon(R.drawable.gy_left_black)
            toolbar.setNavigationOnClickListener { context.finish() }
        }
        ImmersionBar.with(this).statusBarView(R.id.head_home)
            .init()

        centerTitle.text = TEXT_TITLE
        rightTopController.visibility = View.VISIBLE
        rightTopController.text = TEXT_EDIT
        rightTopController.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_343434
            )
        )
        centerTitle.setTextColor(ContextCompat.getColor(context, R.color.color_343434))

        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        mEmptyView.callBack = { setEmptyClick() }

        // Only pull-to-refresh is enabled. A pull reloads the cart with a loading dialog, and the
        // after callback ends the refresh animation.
        refresh?.let {
            initLoadingStatusViewIfNeed(it)
            it.setEnableLoadMore(false)
            it.setEnableRefresh(true)
            it.setOnRefreshListener {
                requestShopCarData(false, true)
            }
        }
        // Subscribing here is what makes onShopCarNumChange fire when the shared cart count
        // changes elsewhere.
        ShopCarManager.getInstance().subscribe(this)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // With splitting off, a multi-touch gesture is not split across children, so two cart
            // rows cannot take touches at the same time.
            isMotionEventSplittingEnabled = false
            shopCarAdapter.bindToRecyclerView(this)
        }

        // The bean carries only the adapter's current valid groups, or an empty list when no data
        // is loaded yet, with nothing invalid in it. It goes through the normal update path, with
        // a dialog.
        mInvalidItem.onDelClickListener = {

            //直接删除失效商品, 品类/赠品/换购均为空
            val bean = SmallShopCarBean().also {
                it.valid = shopCarAdapter.mSmallShopCarData?.valid ?: listOf()
            }
            requestUpdateShopCarData(true, bean)
        }
        mExchangeItem.apply {
            mClickToProductInfo = {
                SmallTrialProductActivity.open(this@SmallShopCarFragment.context, it)
            }
            // After a successful quantity change, the exchange counts are fetched again, which
            // updates mExchangeItem through successCeoFreeCartItem. The error path also fetches
            // again, so the view shows the server state either way.
            mClickUpdateItem = { id, productId, quantity ->
                p?.updateCeoFreeCartItem(
                    id,
                    quantity,
                    productId,
                    errorUpdateCeoFreeCartItem
                ) {
                    p?.getCeoFreeCartItemCounts(
                        false, errorCeoFreeCartItem,
                        successCeoFreeCartItem
                    )
                }
            }
            // Inside the callback the receiver is the gold-coin result. Its four amounts are
            // formatted into one multi-line text that a single-button info dialog shows.
            mClickQueryAllGoldCoin = {
                p?.queryAllGoldCoin {

                    // 不删除
                    var value = ("可用日金币总计：" + this.totalAmount.formatMoney() + "\n")
                    value += ("\n通用日金币全部商品可用：\n")
                    value += ("通用日金币：" + this.commonTypeTotalAmount.formatMoney() + "\n")
                    value += ("\n产品组日金币仅可以使用在产品组内的商品：\n")
                    value += ("产品组日金币：" + this.productGroupTotalAmount.formatMoney() + "\n")
                    value += ("\n单品币仅能使用在单一品项上：\n")
                    value += ("SPU专属日金币：" + this.spuAmountTotalAmount.formatMoney())

                    GiveRidgeInfoDialog.Builder(context)
                        .setInfo1Visible(View.GONE)
                        .setTitle("日金币详情")
                        .setData2(value)
                        .setButtonText("确认")
                        .show()
                }
            }
        }

        with(shopCarAdapter) {

            // The adapter reports changed data here. A null bean is replaced with an empty one, so
            // an update request is always sent.
            onOperationDataChangeCallBack = {
                requestUpdateShopCarData(true, it ?: SmallShopCarBean())
            }
            // This runs after every setNewData and is also called directly from
            // successCeoFreeCartItem. The menu appears when effective, invalid or checked exchange
            // items exist: for example 0 + 0 + 2 = 2, which is not 0, so it is shown. The freight
            // tip additionally needs a user who is not small-B.
            onSetNewData = {
                val showMenuView = (calculate.goodEffectiveItemsCount()
                        + calculate.goodInvalidItemsCount()
                        + mExchangeItem.checkedGoodItemCount()) != 0
                menu.visibility = if (showMenuView) View.VISIBLE else View.GONE
                freightTip.visibility =
                    if (showMenuView && !LocalUserInfoManager.isSmallB()) View.VISIBLE else View.GONE
                rightTopController.visibility =
                    if (showMenuView) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                setEmptyVisibility()
                // It passes true only when there is at least one product, so the free-shipping
                // text and ridge can appear. An empty cart hides them.
                setTipsGone(getProduceList().isNotEmpty())
                if (showMenuView) {
                    menu.updateTrigger.invoke()
                    freightTip.updateTrigger.invoke()
                }
                // Publishes the effective item count to the shared cart manager.
                ShopCarManager.getInstance()
                    .updateValidQuality(true, calculate.goodEffectiveItemsCount())

                // Stores the cart total from the discount info, or 0.0 when none arrived.
                LocalUserInfoManager.setBBTotalPrice(
                    mSmallShopCarData?.wpCartDiscountInfo?.cartAllAmount ?: 0.0
                )
            }
            with(eventRegister) {

                //点击商品 - 跳转商品详情
                clickItemCallBack = { data, axis ->

                    BProductDetailActivity.open(context, data.productTemplateKey)
                }

                //购物车选中/未选中状态改变
                onLocalItemChooseChange = { item, key ->
                    menu.updateTrigger.invoke()
                }

                //点击买赠活动 - 按活动类型跳转
                clickToShowBuyAndSendActivity = { activityId ->
                    if (activityId != null)
                        (p as SmallShopCarPresenter).getActivitiesInfo(
                            activityId
                        ) { it ->
                            if (it != null) {

                                // A non-empty jump address always wins and opens the web page on
                                // the current activity. Otherwise the result's way value picks the
                                // target: 1 or 3 opens the buy area, 2 opens the giveaway page,
                                // and any other value, null included, opens the main screen chosen
                                // by user type.
                                if (!it.activityJumpAddr.isNullOrEmpty()) {

                                    Router.newIntent(AppManager.getAppManager().currentActivity())
                                        .putString(
                                            "H5_URL",
                                            it.activityJumpAddr
                                        )
                                        .to(WebH5TGPageActivity::class.java)
                                        .launch()
                                } else {
                                    if (it.way?.toInt() == 1 || it.way?.toInt() == 3) {
                                        SmallBBuyAreaActivity.start(context, activityId)
                                    } else if (it.way?.toInt() == 2) {
                                        SmallBGiveAwayActivity.open(context, activityId)
                                    } else {
                                        if (LocalUserInfoManager.isGenuineUser()) {
                                            BMainActivity.start(context, 1)
                                        } else {
                                            SmallCustomerMainActivity.start(context, 0)
                                        }
                                    }
                                }
                            }
                        }

                }

                //点击切换活动 - 弹出活动选择框
                clickSmallToChangeActivity = { activityID ->
                    p?.getActivitiesList {
                        // An empty activity list only shows a toast. On confirm the chosen
                        // activity change is committed, and then the cart reloads without a
                        // dialog.
                        if (it.isNotEmpty()) {
                            ChangeActivitiesBottomDialog.Builder(context)
                                .setData(activityID, buildChangeActivitiesData(it))
                                .setOnConformClick {
                                    p?.commitProductActivityIdChange(it) {
                                        requestShopCarData(false, false)
                                    }
                                }
                                .show()
                        } else {
                            "暂无活动数据".showToast()
                        }
                    }
                }

                //满足条件时跳转赠品选择页
                clickToChooseBuyAndSend = { key, isThanAll, title, data ->
                    if (context is AppCompatActivity) {
                        // Only way 2 acts here. The giveaway page opens when isThanAll is true,
                        // and otherwise a "collect more" toast appears. Other ways do nothing.
                        if (data != null) {
                            if (data.way?.toInt() == 2) {
                                if (isThanAll == true) {
                                    SmallBGiveAwayActivity.open(context, data.activityId ?: "")
                                } else {
                                    "还差一点您就可以选择了，再去凑凑单吧".toast()
                                }
                            }
                        }
                    }
                }

                //赠品栏点击 - 去凑单或跳转买赠活动页
                clickGiftTopToCollectionBill = { type, activityId ->
                    if (context is AppCompatActivity) {
                        // True means the user needs more items, so the main shopping screen opens,
                        // chosen by user type. False opens the buy-and-send activity page for
                        // activityId.
                        if (type) {
                            if (LocalUserInfoManager.isGenuineUser()) {
                                BMainActivity.start(context, 1)
                            } else {
                                SmallCustomerMainActivity.start(context, 0)
                            }
                        } else {
                            BuyAndSendActiviesActivity.open(context, activityId)
                        }
                    }
                }

                //秒杀失效禁用需要去刷新列表
                shopCarSecKillItemRequestChangeStatus = { _, _ ->
                    requestShopCarData(false, false)
                }

                //删除与添加时的绑定生命周期
                registerLifecycleItem = {
                    // Items register observers on the fragment lifecycle, so their observing
                    // follows this fragment's lifecycle.
                    lifecycle.addObserver(it)
                }

                //增加与删除本地状态同步
                clickItemDelete = { item ->
                    mSmallShopCarData?.valid?.forEach {
                        // Every group's list is rebuilt without the item, compared by equality. A
                        // null list stays null. The whole bean is then sent as an update.
                        it.cartItemList = it.cartItemList?.filter { self ->
                            self != item
                        }
                    }
                    // When no cart data is loaded yet, nothing is sent.
                    mSmallShopCarData?.apply {
                        requestUpdateShopCarData(
                            true,
                            this
                        )
                    }
                }
            }
        }

        menu?.let {
            it.caculaterShopCar = shopCarAdapter.calculate
            it.caculaterExShopCar = mExchangeItem
            it.deleteCallback = { shopCarAdapter.deleteLocalCheckedItem() }
            it.commitCallback = {
                // showDialog(true) sets mPaySyncLock before checkout starts. Every checkout path
                // must end in showDialog(false), or later taps only show the "too fast" toast.
                if (!mPaySyncLock) {
                    showDialog(true)
                    StatisticsUtil.onEventMap(
                        "ZW-GWC-Qujiesuan",
                        mutableMapOf(Pair("type", "常态订单")),
                    )
                    allowCommit()
                } else {
                    "你点的太快了!".toast()
                }
            }
            // In edit mode the select-all box changes only the local marks used for deletion, and
            // the menu is redrawn at once. In normal mode it goes to the adapter's toggleChecked.
            it.onCheckedChangeCallBack = { isCheck ->
                if (shopCarAdapter.eventRegister.isEditStatus) {
                    shopCarAdapter.notifyToggleLocalChecked(isCheck)
                    it.updateTrigger.invoke()
                } else
                    shopCarAdapter.toggleChecked(isCheck)
            }
            // A null discount is shown as 0.0.
            it.discountDetailCallback = { discount ->
                DiscountDetailPopWindow().show(
                    it.context,
                    shopCarAdapter.mSmallShopCarData?.wpCartDiscountInfo,
                    discount ?: 0.0,
                    mShowBackNav
                )
            }
        }
        freightTip?.apply {
            caculaterShopCar = shopCarAdapter.calculate
            gotoBill = {
                // With a back arrow the fragment sits in its own screen, so a main activity is
                // started. When embedded, a tab-change event is posted instead: tab 1 for genuine
                // users, tab 0 for others.
                if (mShowBackNav) {
                    if (LocalUserInfoManager.isGenuineUser()) {
                        BMainActivity.start(context, 0)
                    } else {
                        SmallCustomerMainActivity.start(context, 0)
                    }
                } else {
                    if (LocalUserInfoManager.isGenuineUser()) {
                        BusProvider.getBus().post(MainActivityTabChangeEvent(1))
                    } else {
                        BusProvider.getBus().post(MainActivityTabChangeEvent(0))
                    }
                }
            }
        }

        collectCoupon?.getCouponCallback = {
            // The coupon popup gets commit data built from the currently checked items and the
            // adapter's cart bean.
            val commitList =
                smallCommitData(
                    shopCarAdapter.calculate.nowCheckedItems(),
                    shopCarAdapter.mSmallShopCarData
                )
            CouponPopWindow().show(collectCoupon.context, commitList)
        }
        // toggleMode returns the new mode, which updateEditStatus maps: 0 means edit, 1 means
        // normal.
        rightTopController?.setOnClickListener {
            updateEditStatus(menu.toggleMode(menu.nowMod))
            menu.updateTrigger.invoke()
        }
        // Tag 1 only marks the cart as stale. The reload happens at the next onStartLazy.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<ShopCarEvent>() {
            override fun onEvent(event: ShopCarEvent?) {
                if (event?.tag == 1) {
                    willUpdateWhenStart = true
                }
            }
        })
        // Tag 0 reloads at once, with a dialog.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(event: LoginStatusEvent?) {
                if (event?.tag == 0) {
                    requestShopCarData(false, true)
                }
            }
        })
    }

    //region

    // 结算进行中，防止重复提交
    private var mPaySyncLock = false

    /**
     * Chosen by newInstance. It decides between starting an activity and posting a tab event in
     * the navigation callbacks.
     */
    private var mShowBackNav = false

    /**
     * 显示加载框
     */
    fun showDialog(isShow: Boolean) {

        // The checkout lock always mirrors the loading dialog, so hiding the dialog is what
        // re-enables checkout.
        mPaySyncLock = isShow
        if (isShow) {

            // The context is cast to AppCompatActivity, so the host must be one.
            mDialog.showDialogForLoading(context as AppCompatActivity, "请稍后", false)
        } else {
            mDialog.cancelDialogForLoading()
        }
    }

    /**
     * Three outcomes are possible. When popupFlag is set, a gift prompt is shown and the method
     * stops. When smallUpdateData reports adjusted quantities, an update is sent and checkout
     * resumes in successUpdateShopCar. Otherwise commitShopCarData runs directly.
     */
    private fun allowCommit() {

        // 本地过滤弹窗
        if (shopCarAdapter.mSmallShopCarData != null && shopCarAdapter.mSmallShopCarData?.popupFlag == true) {
            // The prompt is popupDoc, a newline, then the selected gift amount. Only the number is
            // coloured: the span runs from the character after 择 up to, but not including, 元. In
            // "已选择N元赠品" only N turns red.
            val doc = SpannableStringBuilder()
            doc.append(shopCarAdapter.mSmallShopCarData?.popupDoc ?: "").append('\n')
            val value =
                shopCarAdapter.mSmallShopCarData?.giftAmountSelected ?: 0.0
            val content = "已选择" + DoubleMathUtils.formatDouble2(value) + "元赠品"
            val spString = SpannableString(content)
            val indexStart = content.indexOf("择")
            val indexEnd = content.indexOf("元")
            if (indexStart != -1 && indexEnd != -1) {
                try {
                    // A parse failure is only logged, and the amount stays uncoloured.
                    val color = Color.parseColor("#F12525")
                    spString.setSpan(
                        ForegroundColorSpan(color),
                        indexStart + 1, indexEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    "购物车 赠品弹窗拼接 error, cause by: ${e.message}".log()
                }
            }
            doc.append(spString)
            SmallCommonDialog.Builder(context)
                .setCloseVisible(false)
                .setCancelVisible(true)
                .setCancelText("直接下单")
                .setConformText("选择赠品")
                .setTips(doc, true)
                .setOnClick {
                    // The "choose gift" button opens the giveaway page for actBuyPoolId, or for an
                    // empty id when there is none.
                    SmallBGiveAwayActivity.open(
                        context!!,
                        shopCarAdapter.mSmallShopCarData?.actBuyPoolId ?: ""
                    )
                }
                .setOnCancelClick {
                    // "Order directly" takes the lock again and commits straight away, skipping
                    // the quantity adjustment check.
                    showDialog(true)
                    commitShopCarData()
                }
                .show()
            // show() does not wait for a choice, so the lock and spinner are released while the
            // prompt is still open.
            showDialog(false)

            return
        }

        // The map must hold a Boolean under isUpdateData and a SmallShopCarBean, or null, under
        // data. When adjusted, isUpdateData stays true so that the update's success callback
        // continues into commitShopCarData.
        val smallUpdateData = smallUpdateData(shopCarAdapter.mSmallShopCarData)
        isUpdateData = smallUpdateData["isUpdateData"] as Boolean
        if (isUpdateData) {
            "您提交的数量不符合要求，已帮您自动调整数量".toast()
            (smallUpdateData["data"] as SmallShopCarBean?)?.let {
                requestUpdateShopCarData(false, it)
            }
        } else {
            commitShopCarData()
        }
    }

    /**
     * Carries the pending checkout across the asynchronous update. successUpdateShopCar reads it
     * and clears it.
     */
    private var isUpdateData = false

    private fun commitShopCarData() {

        // Set before leaving for the order screens, so the cart reloads when the user comes back.
        willUpdateWhenStart = true
        val value = shopCarAdapter.mSmallShopCarData?.wpCartDiscountInfo
        if (value != null && value.usedCouponStatus == -1) { // 立即领取平台优惠券
            p?.receiveCoupon(value.couponCode, false)
        } else { //直接结算
            // When the coupon is not to be claimed, checkout is validated with the selected items,
            // and the result goes to successCommit or failCommit.
            val list = this.getSelectProduceList()
            if (list.isNotEmpty()) {
                p?.checkAndShopAgain(list, false, successCommit, failCommit)
            } else {
                showDialog(false)
            }
        }
    }

    /**
     * Both buffers are cleared and refilled on each call, and the getters return the field itself.
     * A caller that keeps a returned list sees it change on the next call.
     */
    private val mSelectProducts = mutableListOf<ItemsBean>()
    private val mProducts = mutableListOf<ItemsBean>()
    /**
     * Set by receiveCouponNext, forwarded to PayAgentOrderActivity, and reset after navigation.
     */
    private var isReceivedCoupon = false

    /**
     * State 0 enters edit mode: the title reads "finish", local check marks are enabled, and the
     * tips are hidden. State 1 restores normal mode and lets setTipsGone show the tips again.
     */
    private fun updateEditStatus(state: Int) {
        when (state) {
            0 -> {
                rightTopController?.text = TEXT_FINISH
                shopCarAdapter.notifyLocalCheckStatusChange(true)
                setTipsGone(false)
            }
            1 -> {
                rightTopController?.text = TEXT_EDIT
                shopCarAdapter.notifyLocalCheckStatusChange(false)
                setTipsGone(true)
            }
            else -> {}
        }
    }

    /**
     * Null means the postage info is not loaded, or there are no products. successCeoFreeCartItem
     * uses the null to trigger proceedRequest.
     */
    private var mSmallPostageData: SmallPostageData? = null
    /**
     * Despite its name, true shows the tips whenever their data exists and products are present,
     * and false always hides them. For example: true, with postage loaded and 3 products, makes
     * the text visible.
     */
    private fun setTipsGone(emptyProduce: Boolean = false) {
        if (emptyProduce) {
            tvSmallFree.visibility =
                if (mSmallPostageData.isNotNull() && getProduceList().isNotEmpty()) View.VISIBLE else View.GONE
            mRidge.setData(if (mRebateList.isNotEmpty() && getProduceList().isNotEmpty()) mRebateList else null)
        } else {
            tvSmallFree.visibility = View.GONE
            mRidge.setData(null)
        }
    }


    /**
     * Starts true so that the first onStartLazy loads the cart. Only a load that succeeds resets
     * it, to the caller's willAbsUpdate.
     */
    private var willUpdateWhenStart = true 
    /**
     * The lock works as a busy flag. A call made while a load is in flight is dropped, not queued,
     * and the after callback releases the lock. Genuine users also fetch exchange-item counts
     * alongside every cart load.
     */
    private fun requestShopCarData(willAbsUpdate: Boolean = false, showDialog: Boolean = false) {

        if (!lock.isLocked) {
            lock.lock()
            (p as SmallShopCarPresenter).getCarList(CallBack<IResponse.SmallShopCarResult>({
                // A successful load replaces the adapter data and the invalid list, and its
                // willAbsUpdate value decides whether the next start reloads again.
                shopCarAdapter.setNewData(it.data!!)
                mInvalidItem.setData(it.data!!.invalid)
                willUpdateWhenStart = willAbsUpdate
            }, failCallBack = {
                (it?.message ?: "连接异常").toast()
                collectCoupon.visibility = View.GONE
                ShopCarManager.getInstance().loadUserShopCar()
                showNetErrorPage()
            }, onComplete = {
                lock.unlock()
                refresh.finishRefresh()
                refresh.finishLoadMore()
                setEmptyVisibility()

                proceedRequest()
                mViewModel.getImageConfig(false, 1) {
                    // The empty view's image config is fetched again after every load attempt,
                    // whether it succeeded or failed.
                    mEmptyView.setData(this)
                }
            }), showDialog)
            if (LocalUserInfoManager.isGenuineUser()) {
                p?.getCeoFreeCartItemCounts(false, errorCeoFreeCartItem, successCeoFreeCartItem)
            }
        }
    }

    /**
     * For small-B users with products, this fetches the rebate and postage, and hides the coupon
     * component. With no products, it clears postage and rebate state and hides the tips. Other
     * users get no free-shipping tips; they see the coupon component when the adapter has data,
     * and coupons and freight discount are requested.
     */
    private fun proceedRequest() {
        val isB = LocalUserInfoManager.isSmallB()
        if (isB) {
            collectCoupon.visibility = View.GONE
            val produce = getProduceList()
            if (produce.isNotEmpty()) {
                mViewModel.queryCartOrderRebate(
                    0,
                    successOrderRebate
                )
                p?.getPostageInfo(produce, {
                    // data is the postage result passed as the lambda receiver. Delivery type 1
                    // shows the base quantity and the server's text. Any other type uses package
                    // condition 2 and a fixed text.
                    mSmallPostageData = data
                    tvSmallFree.visibility =
                        if (mSmallPostageData.isNotNull()) View.VISIBLE else View.GONE
                    menu?.let { menu ->
                        if (data.deliveryType == 1) {
                            menu.updatePackageConditions(1)
                            menu.updateBaseDeliveryQuantity(data.baseDeliveryQuantity)
                            tvSmallFree.text = data.carFreeDeliveryQuantity
                        } else {
                            menu.updatePackageConditions(2)
                            tvSmallFree.text = "包邮条件：纯休闲品订单满5000包邮，非休闲及混合品订单满20000包邮"
                        }
                    }
                }, {
                    if (it != null) {
                        it.message?.toast()
                    }
                })
            } else {
                mSmallPostageData = null
                mRebateList.clear()
                setTipsGone(false)
            }
        } else {
            setTipsGone(false)
            collectCoupon.visibility =
                if (shopCarAdapter.mDataList.size > 0) View.VISIBLE else View.GONE
            p?.getCounponList()

            requestPosterData()
        }
    }

    /**
     * Only its held state is checked, never its owner, so it acts as a simple in-flight flag for
     * cart loads.
     */
    private val lock = ReentrantLock()

    private fun requestUpdateShopCarData(
        showDialog: Boolean,
        shopCarData: SmallShopCarBean
    ) {
        // The result goes to successUpdateShopCar or failUpdateShopCar. showDialog controls the
        // presenter's own dialog.
        p?.updateShopCar(showDialog, shopCarData, successUpdateShopCar, failUpdateShopCar)
    }

    private fun requestPosterData() {
        // The result goes to successPoster, which feeds the freight tip.
        p?.getListDiscount(false, successPoster, failPoster)
    }

    private fun showNetErrorPage() {
        // The failure page appears only when the device is offline. Online failures just show a
        // toast.
        if (!NetUtils.getInstance().isNetworkConnected(getContext())) {
            showLoadFailed()
        }
    }

    /**
     * Hides the failure page and reloads with a dialog.
     */
    override fun onLoadRetry() {
        showLoadSuccess()
        requestShopCarData(false, true)
    }

    //endregion

    override fun onStartLazy() {
        // Runs every time the fragment becomes visible. It reloads only when flagged, and it
        // always returns to normal mode and redraws the menu.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        if (willUpdateWhenStart){
            willUpdateWhenStart = false
            requestShopCarData(false, true)
        }
        menu?.updateMode(1)
        updateEditStatus(1)
        menu.updateTrigger.invoke()
    }

    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        // The OR keeps an earlier stale mark. The amounts themselves are not used.
        willUpdateWhenStart = willUpdateWhenStart || ShopCarManager.getInstance().hasChanged()
    }

    /**
     * After exchange items arrive, onSetNewData runs again, so menu visibility also counts checked
     * exchange items. Postage and rebate are fetched only if they are not loaded yet.
     */
    private val successCeoFreeCartItem:
            (SmallShopCarExchangeBean) -> Unit = {
        mExchangeItem.setData(it)
        shopCarAdapter.onSetNewData?.invoke()
        if (mSmallPostageData.isNull()) {
            proceedRequest()
        }
    }

    /**
     * Reports the failure and recomputes the empty state from whatever lists are already held.
     */
    private val errorCeoFreeCartItem:
            (NetError?) -> Unit = {
        (it?.message ?: "连接异常").toast()
        setEmptyVisibility()
        showNetErrorPage()
    }

    /**
     * Re-fetches the exchange counts even after a failed update, so the view falls back to the
     * server's quantities.
     */
    private val errorUpdateCeoFreeCartItem:
            (NetError?) -> Unit = {
        p?.getCeoFreeCartItemCounts(
            false, errorCeoFreeCartItem,
            successCeoFreeCartItem
        )
        (it?.message ?: "连接异常").toast()
        setEmptyVisibility()
        showNetErrorPage()
    }

    private val mRebateList: MutableList<RebateBean> = mutableListOf()

    /**
     * Replaces the rebate list with the response's vehicle rebates, or with an empty list when
     * there are none.
     */
    private val successOrderRebate: (CartOrderRebateBean2?) -> Unit = {
        mRebateList.clear()
        mRebateList.addAll(it?.vehicleRebate ?: emptyList())
        mRidge.setData(mRebateList)
    }

    /**
     * Replaces the cart data with the server's version, then refreshes postage, rebate and
     * coupons. It resumes checkout when allowCommit left isUpdateData set; otherwise it releases
     * the lock and dialog.
     */
    private val successUpdateShopCar: (IResponse.SmallUpLoadShopCarResult?) -> Unit = {

        if (it != null) {
            BusProvider.getBus().post(RefreshEvent(1048585))

            shopCarAdapter.setNewData(it.data as SmallShopCarBean)
            mInvalidItem.setData(it.data.invalid)

            proceedRequest()

            if (isUpdateData) {
                isUpdateData = false
                commitShopCarData()
            } else {
                showDialog(false)
            }
        }
    }

    /**
     * Always releases the checkout lock. A 400 code reloads the cart without a dialog, to resync
     * the local state.
     */
    private val failUpdateShopCar: (NetError?) -> Unit = {
        isUpdateData = false
        showDialog(false)
        (it?.message ?: "连接异常").toast()

        setEmptyVisibility()
        showNetErrorPage()

        if (it != null && it.code == 400) {
            requestShopCarData(false, false)
        }
    }

    private val successPoster: (IResponse.PostageInfoResult?) -> Unit = {
        if (it != null) {
            try {
                // Any failure is caught, an unparsable value for example, and the column postage
                // falls back to 0.0.
                val value = it.data.lstDiscount.value.toDouble()
                freightTip.columnPostage = value
            } catch (e: Exception) {
                freightTip.columnPostage = 0.0
            }
        }
    }

    private val failPoster: (NetError?) -> Unit = {
        showNetErrorPage()
        (it?.message ?: "连接异常").toast()
    }

    /**
     * Small-B users pick a pay type in a dialog: choices 1, 2 and 3 open the order screen with
     * that type, and other values do nothing. Other users go straight to the order screen with the
     * coupon flag. Either way the lock is released at the end.
     */
    private val successCommit: (IResponse.CheckoutResult?) -> Unit = {
        if (it != null) {
            val produce = this.getSelectProduceList()
            if (produce.isNotEmpty()) {
                if (LocalUserInfoManager.isSmallB()) {
                    CarPayTypeDialog.Builder(context!!)
                        .setCallBack { isShow->
                            when (isShow) {
                                1 -> SmallPayAgentOrderActivity.open(
                                    context,
                                    produce,
                                    placeType = 1,
                                    orderType = 1
                                )
                                2 -> SmallPayAgentOrderActivity.open(
                                    context,
                                    produce,
                                    placeType = 1,
                                    orderType = 2
                                )
                                3 -> SmallPayAgentOrderActivity.open(
                                    context,
                                    produce,
                                    placeType = 1,
                                    orderType = 3
                                )
                            }
                        }
                        .show()
                } else {
                    PayAgentOrderActivity.start(
                        activity,
                        produce,
                        1,
                        isReceivedCoupon
                    )
                }
                isReceivedCoupon = false
            }
        }

        showDialog(false)
    }

    /**
     * Same recovery as failUpdateShopCar: release the lock, show a toast, and reload on code 400.
     */
    private val failCommit: (NetError?) -> Unit = {
        isReceivedCoupon = false
        showDialog(false)
        (it?.message ?: "连接异常").toast()

        if (it != null && it.code == 400) {
            requestShopCarData(false, false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.small_fragment_shopcar
    }

    /**
     * Left empty; loading is driven by onStartLazy and by refresh.
     */
    override fun getNetData() {
    }

    override fun newP(): SmallShopCarPresenter {
        return SmallShopCarPresenter()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Created on first use. initData binds it to the RecyclerView before any data can arrive.
     */
    private val shopCarAdapter by lazy { SmallShopCarAdapter() }

    companion object {

        const val TEXT_FINISH = "完成"
        const val TEXT_EDIT = "编辑"
        const val TEXT_TITLE = "购物车"
        const val SHOW_BACK_NAV = "show_back_nav"
        /**
         *@param showBackNav 控制左上角返回键

         */
        @JvmStatic
        fun newInstance(showBackNav: Boolean): SmallShopCarFragment {
            // The flag is stored in arguments and read back in initData.
            val arguments = Bundle()
            arguments.putBoolean(SHOW_BACK_NAV, showBackNav)
            val fragment = SmallShopCarFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Passes the coupon list, or null, to the coupon component.
     */
    fun getCouponListSuccess(t: CouponList?) {
        collectCoupon?.onUpdate(t?.coupons)
    }

    /**
     * Continues checkout after a coupon claim, remembering whether the coupon was claimed. With
     * nothing selected it only releases the lock.
     */
    fun receiveCouponNext(isNext: Boolean) {

        isReceivedCoupon = isNext
        val list = this.getSelectProduceList()
        if (list.isNotEmpty()) {
            p?.checkAndShopAgain(list, false, successCommit, failCommit)
        } else {
            showDialog(false)
        }
    }

    private val mDialog by lazy {
        LoadingDialog()
    }

    /**
     * Builds the commit list: checked cart items mapped by smallTargetCommitItemsData, plus every
     * exchange item with activity "0" and a last argument of 2. For example, 3 checked items and 1
     * exchange item give 4 entries.
     */
    private fun getSelectProduceList(): List<ItemsBean> {
        this.mSelectProducts.clear()
        with(shopCarAdapter) {
            val valueBeans = smallTargetCommitItemsData(
                calculate.nowCheckedItems(),
                mSmallShopCarData
            )
            if (valueBeans.isNotEmpty()) {
                this@SmallShopCarFragment.mSelectProducts.addAll(valueBeans)
            }
        }
        for (mutableExchange in mExchangeItem.mList) {
            val valueBean = ItemsBean(
                mutableExchange.productTemplateKey,
                mutableExchange.quantity,
                "0",
                0,
                0,
                0,
                2
            )
            this.mSelectProducts.add(valueBean)
        }
        return this.mSelectProducts
    }

    /**
     * Unlike getSelectProduceList, this takes every valid item, checked or not, with a last
     * argument of 0, and then appends the exchange items with 2. It is used for the postage query
     * and for emptiness checks.
     */
    private fun getProduceList(): List<ItemsBean> {
        this.mProducts.clear()
        for (mutable in shopCarAdapter.mValidList) {
            val bean =
                ItemsBean(
                    mutable.productTemplateKey,
                    mutable.quantity,
                    mutable.activityId,
                    mutable.isGive,
                    mutable.repeatFlag,
                    mutable.isOnlyNewMember,
                    0
                )
            this.mProducts.add(bean)
        }
        for (mutableExchange in mExchangeItem.mList) {
            val valueBean = ItemsBean(
                mutableExchange.productTemplateKey,
                mutableExchange.quantity,
                "0",
                0,
                0,
                0,
                2
            )
            this.mProducts.add(valueBean)
        }
        return this.mProducts
    }

    /**
     * Activities with repeatFlag 1 are merged into one group placed first, and every other
     * activity forms a group of its own. For example, [A(1), B(0), C(1)] becomes [[A, C], [B]].
     */
    private fun buildChangeActivitiesData(
        it: List<ActList>
    ): MutableList<MutableList<ActList>> {

        val result = mutableListOf<MutableList<ActList>>()
        val temp = mutableListOf<ActList>()
        it.forEach {
            if (it.repeatFlag == 1) {
                temp.add(it)
            } else {
                val self = mutableListOf<ActList>()
                self.add(it)
                result.add(self)
            }
        }
        if (temp.isNotEmpty())
            result.add(0, temp)

        return result
    }

    private fun setEmptyClick() {
        // With a back arrow a main activity is started, chosen by user type. When embedded, tab 0
        // is posted for every user.
        if (mShowBackNav) {
            if (LocalUserInfoManager.isGenuineUser()) {
                BMainActivity.start(context, 0)
            } else {
                SmallCustomerMainActivity.start(context, 0)
            }
        } else {
            if (LocalUserInfoManager.isGenuineUser()) {
                BusProvider.getBus().post(MainActivityTabChangeEvent(0))
            } else {
                BusProvider.getBus().post(MainActivityTabChangeEvent(0))
            }
        }
    }

    /**
     * The empty view shows only when the valid, exchange and invalid lists are all empty.
     * Otherwise the first visible block gets an 8dp top margin: the exchange item gets it when
     * there are no valid items, and the invalid item gets it when both lists above it are empty.
     */
    private fun setEmptyVisibility() {
        if (shopCarAdapter.mDataList.isEmpty() && mExchangeItem.mList.isEmpty()
            && shopCarAdapter.mInvalidList.isEmpty()
        ) {
            mEmptyView.setVisible(true)
            mllListView.visibility = View.GONE
        } else {
            mEmptyView.setVisible(false)
            mllListView.visibility = View.VISIBLE
            val exchangeParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            exchangeParams.setMargins(
                /* left = */ 0,
                /* top = */ if (shopCarAdapter.mDataList.isEmpty()) DisplayUtil.dip2px(context, 8F) else 0,
                /* right = */ 0,
                /* bottom = */ 0
            )
            mExchangeItem.layoutParams = exchangeParams
            val invalidParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            invalidParams.setMargins(
                /* left = */ 0,
                /* top = */ if (shopCarAdapter.mDataList.isEmpty() && mExchangeItem.mList.isEmpty()) {
                    DisplayUtil.dip2px(context, 8F)
                } else {
                    0
                },
                /* right = */ 0,
                /* bottom = */ 0
            )
            mInvalidItem.layoutParams = invalidParams
        }
    }

}
