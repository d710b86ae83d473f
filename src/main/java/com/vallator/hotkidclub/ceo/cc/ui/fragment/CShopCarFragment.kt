/*
 * Shows the shopping cart screen: it loads cart data through the presenter into CShopCarAdapter,
 * keeps the bottom menu, freight tip and edit toggle in step with that data, and turns item, menu
 * and bus events into dialogs, activity launches and further requests. Reads and checkout both
 * return through callback fields that replace the adapter's data or move checkout to its next
 * stage. Shared state links these steps: willUpdateWhenStart decides whether the next lazy start
 * reloads the cart, lock lets only one cart fetch run at a time, and isUpdateData and
 * isReceivedCoupon carry checkout state across asynchronous replies. Checkout runs: gift checks,
 * quantity adjustment and re-upload, coupon receipt, server check, then PayRetailOrderActivity.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.util.NetUtils
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.shopcar.CShopCarAdapter
import com.vallator.hotkidclub.ceo.cc.presenter.CShopCarPresenter
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CollectBillActivity
import com.vallator.hotkidclub.ceo.cc.view.CFreightView
import com.vallator.hotkidclub.ceo.cc.view.CMenu
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ShowBuyAndSendChooseGuideCall
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.addShowBuyAndSendChooseGuideTask
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.deleteLocalCheckedItem
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.notifyLocalCheckStatusChange
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.notifyToggleLocalChecked
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.BuyAndSendLogic
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.ShopCarDataPretreatment
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.allHasGiftUnAccalimed
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.allHasGiftUnAccalimedRepeta
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.commitData
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.proceed
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.showCustomChooseGuideLogic
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.targetCommitItemsData
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.updateData
import com.vallator.hotkidclub.ceo.common.widget.ChangePromotionBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.ChooseGiftBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.ShopCarGuideDialog
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.getWindowLocation
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayRetailOrderActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CouponPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.DiscountDetailPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.ShopCarEmptyView
import kotlin.jvm.JvmStatic
import java.util.concurrent.locks.ReentrantLock
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Registers itself with ShopCarManager in initData, so onShopCarNumChange is called while the
 * fragment lives.
 */
class CShopCarFragment : BaseLazyFragment<CShopCarPresenter>(), IShopCar.ShopObserver, BuyAndSendLogic,
    ShopCarDataPretreatment {

    companion object {
        const val SHOW_BACK_NAV = "show_back_nav"
        const val TEXT_TITLE = "购物车"
        const val TEXT_EDIT = "编辑"
        const val TEXT_FINISH = "完成"

        @JvmStatic
        fun newInstance(showBackNav: Boolean): CShopCarFragment {
            val args = Bundle()
            args.putBoolean(SHOW_BACK_NAV, showBackNav)
            val fragment = CShopCarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These lookups resolve from rootView on first access, so they must not be touched before the
     * layout from getLayoutId is inflated.
     */
    val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }

    val toolbar by lazy { rootView.findViewById<Toolbar>(R.id.toolbar) }

    /**
     * lazy(NONE) drops the default synchronisation, so the first access to each of these views
     * must come from a single thread.
     */
    private val recyclerView by lazy(NONE) { rootView.findViewById<RecyclerView>(R.id.recycler_view) }

    private val refresh by lazy(NONE) { rootView.findViewById<SmartRefreshLayout>(R.id.refresh) }

    private val menu by lazy(NONE) { rootView.findViewById<CMenu>(R.id.menu) }

    private val rightTopController by lazy(NONE) { rootView.findViewById<TextView>(R.id.toolbar_small_title) }

    private val freightTip by lazy(NONE) { rootView.findViewById<CFreightView>(R.id.freightTip) }

    private val shopCarAdapter by lazy { CShopCarAdapter() }

    private val mEmptyView by lazy { ShopCarEmptyView(context) }

    private var mShowBackNav = false

    /**
     * Starts true so the first onStartLazy loads the cart. ShopCarEvent tag 1, checkout and
     * ShopCarManager changes set it to true again, and each successful fetch sets it to that
     * fetch's willAbsUpdate.
     */
    private var willUpdateWhenStart = true

    //结算前是否需要先更新购物车数据
    private var isUpdateData = false
    /**
     * Guide callback handed to the adapter. When invoked with a view, it opens ShopCarGuideDialog,
     * which highlights the rectangle computed around that view.
     */
    private val showBuyAndSendChooseGuide =
        ShowBuyAndSendChooseGuideCall { v ->
            ShopCarGuideDialog().let {
                it.show(context, childFragmentManager) {
                    showBuyAndSendChooseGuideRect(v, this@CShopCarFragment)
                }
            }
        }

    private fun getShowBuyAndSendChooseGuide() = showBuyAndSendChooseGuide

    /**
     * Guards requestShopCarData: it is taken before getCarList and released only in that call's
     * completion lambda, so at most one cart fetch is in flight.
     */
    private val lock = ReentrantLock()

    override fun getLayoutId(): Int {
        return R.layout.cfragment_shopcar
    }

    override fun getNetData() {

    }

    /**
     * Cart items are not fetched here. The first load comes from onStartLazy because
     * willUpdateWhenStart starts true; only the postage data is requested at the end.
     */
    override fun initData(savedInstanceState: Bundle?) {

        arguments?.let {
            mShowBackNav = it.getBoolean(SHOW_BACK_NAV)
        }

        if (mShowBackNav) {
            toolbar.setNavigationIcon(R.drawable.action_back)
            toolbar.setNavigationOnClickListener { context.finish() }
        }

        ImmersionBar.with(this)
            .statusBarView(R.id.head_home)
            .init()
        centerTitle.text = TEXT_TITLE
        rightTopController.visibility = View.VISIBLE
        rightTopController.text = TEXT_EDIT
        centerTitle.setTextColor(resources.getColor(R.color.white))

        refresh?.let {
            initLoadingStatusViewIfNeed(it)
            it.setEnableLoadMore(false)
            // Pull-to-refresh reloads both cart and postage. If a cart fetch already holds the
            // lock, only the postage request is sent.
            it.setOnRefreshListener {
                requestShopCarData()
                requestPosterData( true)
            }
        }

        ShopCarManager.getInstance().subscribe(this)

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            shopCarAdapter.bindToRecyclerView(it)
        }
        shopCarAdapter?.let {

            // The adapter passes its locally changed data. Null is replaced by an empty
            // ShopCarData, and the result is uploaded with a progress dialog.
            it.onOperationDataChangeCallBack = {
                requestUpdateShopCarData(true, it ?: ShopCarData())
            }

            it.onSetNewData = {
                // Valid and invalid items both count. For example, 0 effective plus 2 invalid
                // gives 2, so the menu, freight tip and edit toggle stay visible; only a total of
                // 0 hides them.
                val hasItem =
                    shopCarAdapter.calculate.goodEffectiveItemsCount() + shopCarAdapter.calculate.goodInvalidItemsCount() != 0

                menu.visibility = if (hasItem) View.VISIBLE else View.GONE
                freightTip.visibility = if (hasItem) View.VISIBLE else View.GONE
                rightTopController.visibility = if (hasItem) View.VISIBLE else View.GONE

                if (hasItem) {
                    menu.updateTrigger()
                    freightTip.updateTrigger()
                }

                // Only the effective item count goes to ShopCarManager; invalid items are left
                // out.
                ShopCarManager.getInstance().updateValidQuality(false, shopCarAdapter.calculate.goodEffectiveItemsCount())
            }

            val eventRegister = it.eventRegister

            eventRegister.clickItemCallBack = { item, type ->
                if (item.configId.isNullOrEmpty()) {
                    CProductDetailActivity.open(context, item.productTemplateKey.toString())
                } else {
                    CProductDetailActivity.start(context, item.productTemplateKey.toString(), item.configId)
                }
            }
            eventRegister.clickToShowBuyAndSendActivity = { activityId ->
                SeeGiftBottomDialog(context as AppCompatActivity, activityId ?: "").show()
            }
            eventRegister.onLocalItemChooseChange = { item, isChecked ->
                menu.updateTrigger()
            }
            // On confirmation the cart is reloaded. Cancel and dismiss both report true through
            // the adapter's showDialog callback.
            eventRegister.clickToChangeActivity = { activityID, ruleID, actID, showDialog ->
                context?.let {
                    if (it is AppCompatActivity) {
                        ChangePromotionBottomDialog(it, ruleID, actID, activityID) {
                            requestShopCarData()
                        }.run {
                            setOnCancelListener { showDialog.invoke(true) }
                            setOnDismissListener { showDialog.invoke(true) }
                            show()
                        }
                    }
                }
            }
            eventRegister.clickToChooseBuyAndSend = { titleId, isCanChoose, activityID, item ->
                context?.let {
                    // Nothing happens unless the host is an AppCompatActivity, the item is
                    // non-null and its way parses to 2. A null isCanChoose counts as not choosable
                    // and shows the toast.
                    if (it is AppCompatActivity && item != null && item.way?.toInt() == 2) {
                        if (isCanChoose == true) {
                            ChooseGiftBottomDialog(it, item) { requestShopCarData(showDialog = true) }.show()
                        } else {
                            toast("还差一点您就可以选择了，再去凑凑单吧")
                        }
                    }
                }
            }

            eventRegister.clickGiftTopToLook = { item ->
                if (item != null) {
                    context?.let {
                        if (it is AppCompatActivity) {
                            SeeGiftBottomDialog(it, item, true).show()
                        }
                    }
                } else {
                    runCatching {
                        toast("活动ID为NULL")
                    }
                }
            }

            eventRegister.clickGiftTopToCollectionBill = { isToHome, item ->
                context?.let {
                    if (it is AppCompatActivity) {
                        // isToHome opens the main activity on tab 1; otherwise the activity screen
                        // for that item opens.
                        if (isToHome) {
                            CMainActivity.start(it, 1)
                        } else {
                            BuyAndSendActiviesActivity.open(it, item)
                        }
                    }
                }
            }

            // Both the item and the requested status are ignored; a full cart reload picks up the
            // new state.
            eventRegister.shopCarSecKillItemRequestChangeStatus = {
                scItem, newStatus ->
                requestShopCarData()
            }

            // Lets adapter items observe this fragment's lifecycle.
            eventRegister.registerLifecycleItem = {
                lifecycle.addObserver(it)
            }

            //直接删除了之前的data 时序：先清楚本地数据，再让服务端进行检测
            eventRegister.clickItemDelete = { cce ->
                val nowDataSource = shopCarAdapter.currentShopCarData
                // Removes the deleted item by inequality from every valid group's list and from
                // the repeat list, editing the current data in place. A null list stays null. If
                // there is no current data, no upload is sent.
                nowDataSource?.let {
                    it.valid?.let {
                        it.forEach {
                            it.cartItemList = it.cartItemList?.filter {
                                it != cce
                            }
                        }
                    }
                    nowDataSource?.run {
                        repeatFlag?.let {
                            it.repeatCartItemList = repeatFlag?.repeatCartItemList?.filter { it != cce }
                        }
                    }
                }
                nowDataSource?.let {
                    requestUpdateShopCarData(true, nowDataSource)
                }
            }

            eventRegister.clickGetCoupon = {
                // A null calculator gives an empty list. The coupon window then receives the
                // commit form of the currently checked items.
                val list = shopCarAdapter.calculate?.nowCheckedItems() ?: emptyList()
                val commitItems = commitData(list, shopCarAdapter.currentShopCarData)
                CouponPopWindow().show(context, commitItems)
            }

            mEmptyView.setCallBack {
                // With a back nav the fragment sits in its own activity, so the main activity is
                // started on tab 0; otherwise a tab change event switches the hosting screen to
                // tab 0.
                if (mShowBackNav) {
                    CMainActivity.start(context, 0)
                } else {
                    BusProvider.getBus().post(MainActivityTabChangeEvent(0))
                }
            }

            it.emptyView = mEmptyView

        }

        menu?.run {

            caculaterShopCar = shopCarAdapter.calculate

            //设置删除回调
            deleteCallback = {
                shopCarAdapter.deleteLocalCheckedItem()
            }

            // 结算
            commitCallback = {

                // Checkout goes on only when both lists report size 0. A null list fails that test
                // and takes the else branch, where getOrNull on it yields null for the dialog.
                val targetUnclaimedList =
                    allHasGiftUnAccalimed(shopCarAdapter.currentShopCarData)

                val targetUnclaimedList_REPETA =
                    allHasGiftUnAccalimedRepeta(shopCarAdapter.currentShopCarData)

                //有订单已满足活动规则，但是还未选择领取/不使用礼品
                if (targetUnclaimedList?.size == 0) {

                    //有可重复选择的订单满足购买时送活动，但是还未选择领取/不使用礼品
                    if (targetUnclaimedList_REPETA?.size == 0) {

                        // updateData returns a map. When its isUpdateData entry is true, the
                        // adjusted data is uploaded first and successUpdateShopCar resumes
                        // commitShopCarData. When it is false, commit runs at once.
                        updateData(shopCarAdapter.currentShopCarData).let {

                            isUpdateData = it["isUpdateData"] as Boolean

                            if (isUpdateData) {
                                toast("您提交的数量不符合要求，已帮您自动调整数量")
                                it["data"]?.let {
                                    requestUpdateShopCarData(true, it as ShopCarData)
                                }
                            } else {
                                commitShopCarData()
                            }
                        }

                    } else {

                        // Opens the first repeatable gift order still unclaimed. The reload after
                        // choosing uses a progress dialog.
                        ChooseGiftBottomDialog(
                                context as AppCompatActivity,
                                targetUnclaimedList_REPETA?.getOrNull(0)) { requestShopCarData(showDialog = true) }.show()
                    }

                } else {
                    ChooseGiftBottomDialog(
                            context as AppCompatActivity,
                            targetUnclaimedList?.getOrNull(0)) { requestShopCarData(showDialog = true) }.show()
                }
            }

            //全选与非全选
            onCheckedChangeCallBack = {

                // In edit mode only the local check marks flip, for deletion; outside it the
                // adapter's own toggleChecked runs.
                if (shopCarAdapter.eventRegister.isEditStatus) {
                    shopCarAdapter.notifyToggleLocalChecked(it)
                    menu.updateTrigger()
                } else {
                    shopCarAdapter?.toggleChecked(it)
                }

            }

            discountDetailCallback = {
                DiscountDetailPopWindow().show(context, shopCarAdapter?.currentShopCarData?.wpCartDiscountInfo,
                    it?.toDouble() ?: 0.0, mShowBackNav)
            }

        }

        freightTip?.run {

            // The same calculator feeds the menu, so both views read the same checked state.
            caculaterShopCar = shopCarAdapter.calculate

            gotoBill = {
                CollectBillActivity.open(this@CShopCarFragment.context)
            }

        }

        // 右上角切换状态
        rightTopController?.run {
            setOnClickListener {
                // toggleMode returns the new mode. updateEditStatus maps 1 to the edit label and 0
                // to the finish label, and the trigger refreshes the menu for that mode.
                updateEditStatus(menu.toggleMode(menu.nowMod))
                menu.updateTrigger()
            }
        }

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<ShopCarEvent>() {
            override fun onEvent(t: ShopCarEvent?) {
                // Tag 1 does not fetch now; it only marks the cart for reload on the next lazy
                // start.
                if (t?.tag == 1) {
                    willUpdateWhenStart = true
                }
            }

        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                // Tag 0 fetches right away with willAbsUpdate true, so willUpdateWhenStart stays
                // true after success and the next lazy start fetches again.
                if (t?.tag == 0) {
                    requestShopCarData(true)
                }
            }
        })

        requestPosterData( true)
    }

    /**
     * Builds the guide highlight from the view's window location, taken with offsets 0 and minus
     * the status bar height, and widened 20 px to the left. A location of (100, 300) for a 200×50
     * view gives RectF(80, 300, 300, 350).
     */
    private fun showBuyAndSendChooseGuideRect(
            view: View,
            context: Fragment
    ): RectF {
        view.getWindowLocation(0, -ImmersionBar.getStatusBarHeight(context)).apply {
            Rect(this[0] - 20, this[1], this[0] + view.width, this[1] + view.height).let {
                return RectF(
                        it.left.toFloat(),
                        it.top.toFloat(),
                        it.right.toFloat(),
                        it.bottom.toFloat()
                )
            }
        }
    }

    /**
     * Entered from the menu when no quantity adjustment is needed, or from successUpdateShopCar
     * after one.
     */
    private fun commitShopCarData() {

        val couponBeanSelected = shopCarAdapter?.currentShopCarData?.wpCartDiscountInfo

        //有优惠券可领取
        if (couponBeanSelected != null && couponBeanSelected.usedCouponStatus == -1) {
            // In this branch checkout does not start here; receiveCouponSuccess and
            // receiveCouponFailed both start it, with isReceivedCoupon set to match.
            p?.receiveCoupon(couponBeanSelected.couponCode)
        } else {

            val list = shopCarAdapter.calculate?.nowCheckedItems() ?: emptyList()
            val commitItems = commitData(list, shopCarAdapter.currentShopCarData)
            // With no checked items to commit nothing is sent and no message is shown.
            if (commitItems.isNotEmpty()) {
                // Set before leaving for payment, so returning to the cart reloads it.
                willUpdateWhenStart = true
                p?.checkAndShopAgain(commitItems, successCommit, faildCommit)
            }
        }

    }

    /**
     *  控制编辑与完成
     */
    private fun updateEditStatus(mod: Int) {

        // Only modes 1 and 0 are handled; any other value leaves the label and check state
        // unchanged.
        when (mod) {
            1 -> {
                rightTopController?.text = TEXT_EDIT
                shopCarAdapter?.notifyLocalCheckStatusChange(false)
            }
            0 -> {
                rightTopController?.text = TEXT_FINISH
                shopCarAdapter?.notifyLocalCheckStatusChange(true)
            }
        }

    }

    // 是否发送请求
    private fun requestShopCarData(willAbsUpdate: Boolean = false, showDialog: Boolean = false) {

        // A call made while a fetch holds the lock is dropped, not queued, so its willAbsUpdate
        // and showDialog values are lost.
        if (!lock.isLocked) {

            lock.lock()

            p.run {

                getCarList(CallBack({ it ->

                    it.data.let { data ->
                        this@CShopCarFragment.apply {
                            // When the guide should show, its task is queued on the adapter before
                            // the data arrives, and the data goes through proceed first; otherwise
                            // the raw data is set.
                            if (showCustomChooseGuideLogic(data)) {
                                shopCarAdapter.addShowBuyAndSendChooseGuideTask(getShowBuyAndSendChooseGuide())
                                shopCarAdapter.setNewData(proceed(data))
                            } else {
                                shopCarAdapter.setNewData(data)
                            }
                        }
                    }

                    // With the default false, a fresh load clears any pending reload.
                    // LoginStatusEvent passes true to keep one pending.
                    willUpdateWhenStart = willAbsUpdate

                }, {
                    toast(it?.message ?: "连接异常")
                    showNetErrorPage()
                }, {
                    // Third lambda of CallBack: unlocking here lets later fetches run again. The
                    // refresh indicators are also closed.
                    lock.unlock()
                    refresh.finishRefresh()
                    refresh.finishLoadMore()
                }), showDialog)
            }
        }


    }

    private fun showNetErrorPage() {
        // The failed-load page appears only when the device is offline; otherwise the caller's
        // toast is the only feedback.
        if (!NetUtils.getInstance().isNetworkConnected(getContext())) {
            showLoadFailed()
        }
    }

    fun getLock(): ReentrantLock = lock

    //成功回调+删除回调
    private val successUpdateShopCar: (IResponse.UpLoadShopCarResult?) -> Unit = {
        it?.let {

            BusProvider.getBus()
                .post(RefreshEvent(1048585))

            shopCarAdapter?.setNewData(it.data)

            if (isUpdateData) {
                isUpdateData = false
                //继续提交
                commitShopCarData()
            }
        }
    }

    fun getSuccessUpdateShopCar() = successUpdateShopCar

    private val faildUpdateShopCar: (NetError?) -> Unit = {
        isUpdateData = false
        toast(it?.message ?: "连接异常")
        showNetErrorPage()
    }

    fun getFaildUpdateShopCar() = faildUpdateShopCar

    private fun requestUpdateShopCarData(showDialog: Boolean, shopCarData: ShopCarData) {
        p?.updateShopCar(showDialog, shopCarData, successUpdateShopCar, faildUpdateShopCar)
    }

    private val successPoster: (IResponse.PostageInfoResult?) -> Unit = {
        it?.run {
            try {
                // Any failure reading or parsing the discount value, such as null or non-numeric
                // text, sets the postage column to 0.0.
                freightTip.columnPostage = data.lstDiscount.value.toDouble()
            } catch (e: Exception) {
                freightTip.columnPostage = 0.0
            }
        }
    }

    fun getSuccessPoster() = successPoster

    private val faildPoster: (NetError?) -> Unit = {
        toast(it?.message ?: "连接异常")
        showNetErrorPage()
    }

    fun getFaildPoster() = faildPoster

    private fun requestPosterData(showDialog: Boolean) {
        p?.getListDiscount(showDialog, successPoster, faildPoster)
    }

    //结算接口请求是否成功
    private val successCommit: (IResponse.CheckoutResult?) -> Unit = {
        it?.run {
            val list = shopCarAdapter.calculate?.nowCheckedItems() ?: emptyList()
            val commitItems = targetCommitItemsData(list, shopCarAdapter?.currentShopCarData)
            if (commitItems.isNotEmpty()) {
                PayRetailOrderActivity.start(
                    activity,
                    commitItems,
                    1,
                    isReceivedCoupon
                )
                //提交完成后立马重置状态
                isReceivedCoupon = false
            }
        }
    }

    fun getSuccessCommit() = successCommit

    private val faildCommit: (NetError?) -> Unit = {
        toast(it?.message ?: "连接异常")
        if (it?.code == 400) {
            requestShopCarData(showDialog = true)
        }
    }

    fun getFaildCommit() = faildCommit

    override fun newP(): CShopCarPresenter {
        return CShopCarPresenter()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Hides the failed-load page, then fetches again; a fetch already running drops this retry.
     */
    override fun onLoadRetry() {
        showLoadSuccess()
        requestShopCarData()
    }

    override fun onStartLazy() {
        // The flag is cleared before the request, so a fetch skipped by the lock still does not
        // run again on the next start.
        if (willUpdateWhenStart) {
            willUpdateWhenStart = false
            requestShopCarData()
        }
        // Every start returns the cart to mode 1, the normal non-edit state with the edit label.
        menu?.updateMode(1)
        updateEditStatus(1)
        menu.updateTrigger()
    }

    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        // ORs in the manager's change flag so a pending reload is never cleared here; the two
        // counts are not used.
        willUpdateWhenStart = willUpdateWhenStart || ShopCarManager.getInstance().hasChanged()
    }

    //表示刚领取完成优惠券
    private var isReceivedCoupon = false

    /**
     * Marks the coupon as received, then runs the same check-and-checkout as commitShopCarData's
     * else branch. successCommit passes the flag to the payment screen.
     */
    fun receiveCouponSuccess() {
        isReceivedCoupon = true
        val list = shopCarAdapter.calculate?.nowCheckedItems() ?: emptyList()
        val commitItems = commitData(list, shopCarAdapter.currentShopCarData)
        if (commitItems.isNotEmpty()) {
            //一开始返回购物车便设置状态为需要更新数据
            willUpdateWhenStart = true
            p?.checkAndShopAgain(commitItems, successCommit, faildCommit)
        }
    }

    /**
     * Same checkout as after success, but with the flag false, so payment proceeds without the
     * coupon.
     */
    fun receiveCouponFailed() {
        isReceivedCoupon = false
        val list = shopCarAdapter.calculate?.nowCheckedItems() ?: emptyList()
        val commitItems = commitData(list, shopCarAdapter.currentShopCarData)
        if (commitItems.isNotEmpty()) {
            //一开始返回购物车便设置状态为需要更新数据
            willUpdateWhenStart = true
            p?.checkAndShopAgain(commitItems, successCommit, faildCommit)
        }
    }

    fun getCouponListSuccess(data: CouponList) {

    }
}
