/*
 * Shopping-cart screen: it loads the cart through the presenter, shows it in BShopCarAdapter, and
 * keeps the bottom menu, freight tip, coupon strip and edit button in step through the adapter's
 * setOnSetNewData hook. Local edits such as deletes and quantity changes are uploaded with
 * requestUpdateShopCarData, and successUpdateShopCar then replaces the adapter data and runs
 * proceedRequest to refresh coupons and postage. Checkout goes through a fixed order: the commit
 * button calls showDialog(true), which also sets mPaySyncLock; allowCommit then checks for
 * unclaimed gifts and may auto-adjust and upload quantities; commitShopCarData may claim a coupon
 * first, which continues in receiveCouponSuccess or receiveCouponFailed; checkAndShopAgain finally
 * reaches successCommit, which opens the order page. willUpdateWhenStart decides whether
 * onStartLazy reloads the cart, and lock stops overlapping cart loads.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import com.vallator.hotkidclub.ceo.bb.adapter.shopcar.BShopCarAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.BShopCarPresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.view.BFreightView
import com.vallator.hotkidclub.ceo.bb.view.BMenu
import com.vallator.hotkidclub.ceo.cc.view.CollectCouponComponent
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CarPayTypeDialog
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.getWindowLocation
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CouponPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.DiscountDetailPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.ShopCarEmptyView
import java.util.concurrent.locks.ReentrantLock

class BShopCarFragment : BaseLazyFragment<BShopCarPresenter>(),
    IShopCar.ShopObserver, BuyAndSendLogic,
    ShopCarDataPretreatment {

    /**
     * Success handler for cart uploads. A non-null result posts a RefreshEvent, replaces the
     * adapter data (which fires setOnSetNewData) and refreshes coupons and postage. If allowCommit
     * had auto-adjusted quantities, the upload was only a step of checkout, so commit continues
     * and the loading dialog and mPaySyncLock stay up. Otherwise the dialog is closed.
     */
    val successUpdateShopCar : (IResponse.UpLoadShopCarResult?) -> Unit = {
        if(it == null) {

        }else {
            BusProvider.getBus().post(RefreshEvent(1048585))
            shopCarAdapter.setNewData(it.data)
            proceedRequest()
            // isUpdateData is set only in allowCommit; clearing it here keeps later ordinary
            // uploads from starting a commit.
            if(isUpdateData) {
                isUpdateData = false
                commitShopCarData()
            }else {
                showDialog(false)
            }
        }
    }

    /**
     * Closing the dialog also clears mPaySyncLock, so the commit button works again after a failed
     * upload; the error page appears only when the device is offline.
     */
    val faildUpdateShopCar : (NetError?) -> Unit = {
        isUpdateData = false
        showDialog(false)
        toast(it?.message ?: "连接异常")
        showNetErrorPage()
    }

    /**
     * Postage result: the lstDiscount value is read as a Double, and any exception along that path
     * falls back to 0.0. For example, "12.5" shows 12.5, while an unparsable value shows 0.0.
     */
    val successPoster : ( IResponse.PostageInfoResult?) -> Unit = {
        if(it == null) {

        }else {
            try {
                freightTip.columnPostage = (
                    it.data.lstDiscount.value.toDouble()
                )
            }catch (e : Exception) {
                freightTip.columnPostage = (0.0)
            }
        }
    }

    val faildPoster : (NetError?) -> Unit = {
        showNetErrorPage()
        toast(it?.message ?: "连接异常")
    }

    /**
     * Checkout success: the checked items are rebuilt into the list the order page needs. An empty
     * list opens nothing, but the dialog is closed at the end either way.
     */
    val successCommit : (IResponse.CheckoutResult?) -> Unit = {
        if(it == null) {

        }else {
            val list = targetCommitItemsData(
                needCommitItems = shopCarAdapter
                    .calculate
                    .nowCheckedItems(),
                shopCarData = shopCarAdapter.currentShopCarData
            )
            if(list.isNotEmpty()) {
                // Small-B or merchant users first pick a pay type in CarPayTypeDialog; the chosen
                // value 1, 2 or 3 is passed as the last argument to
                // SmallPayAgentOrderActivity.open, and any other value opens nothing.
                if(LocalUserInfoManager.isSmallOrMerchant()) {
                    CarPayTypeDialog.Builder(context).setCallBack {
                        when(it){
                            1->{

                                SmallPayAgentOrderActivity.open(context, list,1,1)
                            }
                            2->{
                                SmallPayAgentOrderActivity.open(context, list,1,2)
                            }
                            3->{
                                SmallPayAgentOrderActivity.open(context, list,1,3)
                            }
                        }
                    }.show()
                }else {
                    // Other users go to PayAgentOrderActivity, which gets isReceivedCoupon, set by
                    // receiveCouponSuccess.
                    PayAgentOrderActivity.start(activity,list,1,isReceivedCoupon)
                }
                // The flag is cleared after navigating so a later checkout without a claimed
                // coupon does not carry it.
                isReceivedCoupon = false
            }
        }
        showDialog(false)
    }

    /**
     * Checkout failure: a null error or null code makes the run check false, so only an explicit
     * code of 400 reloads the cart.
     */
    val faildCommit : (NetError?) -> Unit = {
        isReceivedCoupon = false
        showDialog(false)
        toast(it?.message ?: "连接异常")
        if(it?.code. run { this == 400 } == true) {
            requestShopCarData()
        }
    }

    companion object {
        const val TEXT_TITLE = "购物车"
        const val TEXT_EDIT = "编辑"
        const val TEXT_FINISH = "完成"

        /**
         * Argument key read in initData into mShowBackNav.
         */
        const val SHOW_BACK_NAV = "show_back_nav"

        /***
         * showBackNav -> 弹出栈的时候 显示导航条 而不是将导航条隐藏
         */
        @JvmStatic
        fun newInstance(showBackNav: Boolean) : BShopCarFragment {
            // The flag travels in the fragment arguments, which Android restores when the fragment
            // is recreated, rather than in a field.
            val args = Bundle()
            args.putBoolean(SHOW_BACK_NAV,showBackNav)
            val fragment = BShopCarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun newP(): BShopCarPresenter? {
        return BShopCarPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.bfragment_shopcar
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Left empty; loading is driven by onStartLazy together with willUpdateWhenStart.
     */
    override fun getNetData() {

    }

    /**
     * True only between receiveCouponSuccess and the navigation in successCommit.
     */
    private var isReceivedCoupon = false

    /**
     * Set by allowCommit when updateData changed quantities; it tells successUpdateShopCar to go
     * on to commitShopCarData.
     */
    private var isUpdateData = false //是否更新了数据


    /**
     * These views are looked up lazily from rootView, so they must not be touched before the
     * layout exists, which is why all wiring happens in initData.
     */
    val centerTitle: TextView by lazy {
        rootView.findViewById<TextView>(R.id.center_title)
    }

    val toolbar: Toolbar by lazy {
        rootView.findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization; these views are only read from UI callbacks
     * in this class.
     */
    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<RecyclerView>(R.id.recycler_view)
    }

    private val refresh: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<SmartRefreshLayout>(R.id.refresh)
    }

    private val menu: BMenu by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<BMenu>(R.id.menu)
    }

    private val rightTopController : TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.toolbar_small_title)
    }

    private val freightTip: BFreightView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<BFreightView>(R.id.freightTip)
    }

    private val collectCoupon: CollectCouponComponent by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CollectCouponComponent>(R.id.collectCoupon)
    }

    private val tvSmallFree: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_small_free)
    }

    /**
     * One adapter instance; its calculate and eventRegister objects are shared with the menu,
     * freight tip and coupon logic below.
     */
    private val shopCarAdapter: BShopCarAdapter by lazy {
        BShopCarAdapter()
    }

    private val mEmptyView : ShopCarEmptyView by lazy {
        ShopCarEmptyView(context)
    }

    /**
     * True when the cart runs outside the main tabs: navigation then starts BMainActivity instead
     * of posting tab-change events, and the back icon finishes the host activity.
     */
    private var mShowBackNav = false

    override fun initData(savedInstanceState: Bundle?) {


        // Arguments are read first because the toolbar and all navigation callbacks depend on
        // mShowBackNav.
        arguments?.also {
            mShowBackNav = it.getBoolean(SHOW_BACK_NAV)
        }

        if(mShowBackNav) {
            toolbar.setNavigationIcon(R.drawable.action_back)
            toolbar.setNavigationOnClickListener { context.finish() }
        }

        ImmersionBar.with(this)
            .statusBarView(R.id.head_home)
            .init()

        centerTitle.text = TEXT_TITLE
        rightTopController.text = TEXT_EDIT
        rightTopController.visibility = View.VISIBLE

        centerTitle.setTextColor(resources.getColor(R.color.white))
        toolbar.setBackgroundColor(resources.getColor(R.color.classify_title_bg))

        // Pull-to-refresh reloads with a loading dialog; load-more is turned off because the whole
        // cart comes in one request.
        refresh?.apply {
            initLoadingStatusViewIfNeed(this)
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestShopCarData(
                    showDialog = true
                )
            }
        }

        // Subscribing makes ShopCarManager call onShopCarNumChange, which can mark the cart for
        // reload on the next start.
        ShopCarManager.getInstance().subscribe(this@BShopCarFragment)

        recyclerView?.apply{
            layoutManager = LinearLayoutManager(context)
            shopCarAdapter.bindToRecyclerView(this)
        }

        shopCarAdapter?.apply {
            // The adapter reports local data changes here, and they are uploaded at once; a null
            // payload is sent as an empty ShopCarData.
            onOperationDataChangeCallBack = {
                requestUpdateShopCarData(true,it?:ShopCarData())
            }
            // Runs after every setNewData. hasData counts valid plus invalid items, so a cart with
            // 0 valid and 2 invalid items still shows the menu and edit button. The freight tip is
            // also hidden for small-B users. The valid count goes to ShopCarManager, and the total
            // price, or 0.0 when missing, is stored for other screens.
            onSetNewData = {
                val hasData =
                    shopCarAdapter.calculate.goodEffectiveItemsCount() + shopCarAdapter.calculate.goodInvalidItemsCount()
                menu.visibility = if(hasData != 0) View.VISIBLE else View.GONE
                freightTip.visibility = if(hasData != 0 && !LocalUserInfoManager.isSmallB()) View.VISIBLE else View.GONE
                rightTopController.visibility = if(hasData != 0) View.VISIBLE else View.GONE
                if(hasData != 0) {
                    menu.updateTrigger.invoke()
                    freightTip.updateTrigger.invoke()
                }
                ShopCarManager.getInstance().updateValidQuality(true ,shopCarAdapter.calculate.goodEffectiveItemsCount())
                val totalPrice = shopCarAdapter.currentShopCarData?.wpCartDiscountInfo?.cartAllAmount ?: 0.0
                LocalUserInfoManager.setBBTotalPrice(totalPrice)
            }
            eventRegister.apply{
                clickItemCallBack = {
                    shopCarItem, View ->
                    BProductDetailActivity.open(context,shopCarItem.productTemplateKey.toString())
                }
                clickToShowBuyAndSendActivity = {
                    // A null activity key is passed on as an empty string.
                    SeeGiftBottomDialog(context as AppCompatActivity,activityID = it?:"").show()
                }
                onLocalItemChooseChange = { _, _ ->
                    menu.updateTrigger.invoke()
                }
                // Whether the promotion dialog is cancelled or dismissed, downOrUp(true) is called
                // so the item can reset its indicator; a change made in the dialog reloads the
                // cart through refreshFunction.
                clickToChangeActivity = {
                    activityID, productId, position, downOrUp ->
                    if(context is AppCompatActivity) {
                        val changePromotionlBottomDialog =
                            ChangePromotionBottomDialog(
                            context as AppCompatActivity,
                            productId, position, activityID, onChangeActivityCallBack = {
                                requestShopCarData()
                            }
                        )

                        changePromotionlBottomDialog.setOnCancelListener {
                            downOrUp.invoke(true)
                        }
                        changePromotionlBottomDialog.setOnDismissListener {
                            downOrUp.invoke(true)
                        }
                        changePromotionlBottomDialog.show()
                    }
                }
                // Gifts can only be picked for activities with way == 2; repeatFlag true opens the
                // picker, false shows a "add a bit more" toast, and other way values do nothing.
                clickToChooseBuyAndSend = {
                    productId , repeatFlag, position, buyAndSendActivity ->
                    if(context is AppCompatActivity && buyAndSendActivity != null) {
                        if(buyAndSendActivity.way == 2) {
                            if(repeatFlag == true) {
                                /**
                                 *弹出选择框 使用 buyAndSendActivity 作为数据传入
                                 */
                                ChooseGiftBottomDialog(
                                    context = context as AppCompatActivity,
                                    data = buyAndSendActivity,
                                    { requestShopCarData(showDialog = true) }
                                ).show()
                            }else {
                                toast("还差一点您就可以选择了，再去凑凑单吧")
                            }
                        }
                    }
                }

                // A null activity id skips the dialog and shows a toast instead.
                clickGiftTopToLook = {
                    it?.let {
                        if(context is AppCompatActivity) {
                            SeeGiftBottomDialog(context = context as AppCompatActivity, activityID = it, showGotoLook = true)
                                .show()
                        }
                    } ?: runCatching {
                        toast("活动ID为NULL")
                    }
                }
                // hilp true sends the user to main tab 1; otherwise the buy-and-send page opens
                // for the given activity id.
                clickGiftTopToCollectionBill = {
                    hilp,id ->
                    if(context is AppCompatActivity) {
                        if(hilp) {
                            BMainActivity.start(context as AppCompatActivity ,1)
                        }else {
                            BuyAndSendActiviesActivity.open(context, id)
                        }
                    }
                }
                shopCarSecKillItemRequestChangeStatus = {
                    _, _ ->
                    requestShopCarData()
                }
                // Item views that need lifecycle events are attached to this fragment's lifecycle.
                registerLifecycleItem = {
                    lifecycle.addObserver(it)
                }
                // Delete is done in memory first: the item is removed by equality from every valid
                // group and from the repeat list. The whole cart is then uploaded, and
                // successUpdateShopCar puts the server's answer back into the adapter.
                clickItemDelete = {
                    item ->
                    val currentShopCarData = shopCarAdapter.currentShopCarData
                    currentShopCarData?.valid?.forEach {
                        it.cartItemList = it.cartItemList?.filterNot {
                            /**
                             *内存删除 之后重新使用 upDate 方法 上传内容
                             *
                             */
                            it == item
                        }
                    }
                    currentShopCarData?.apply{
                        repeatFlag?.repeatCartItemList = repeatFlag?.repeatCartItemList?.filterNot {
                            /**
                             *内存删除 之后重新使用 upDate 方法 上传内容
                             *
                             */
                            it ==item
                        }
                    }
                    if(currentShopCarData != null) {
                        requestUpdateShopCarData(true, currentShopCarData)
                    }
                }
            }

            // The empty-view button goes to tab 0, either by starting BMainActivity or by posting
            // a tab-change event, depending on mShowBackNav.
            mEmptyView.setCallBack {
                if(mShowBackNav) {
                    BMainActivity.start(context,0)
                }else {
                    BusProvider.getBus().post(MainActivityTabChangeEvent(0))
                }
            }
            this.setEmptyView(mEmptyView)
        }

        menu?.apply{
            caculaterShopCar = (shopCarAdapter.calculate)

            deleteCallback = {
                shopCarAdapter.deleteLocalCheckedItem(
                )
            }

            // mPaySyncLock is true while showDialog(true) is in effect, so taps during a checkout
            // in progress only show a toast.
            commitCallback = {
                if(!mPaySyncLock) {
                    showDialog(true)
                    allowCommit()
                } else {
                    toast("你点的太快了!")
                }
            }

            // In edit mode the check state is local only (used for delete), so only the menu is
            // refreshed; in normal mode the adapter handles the toggle itself.
            onCheckedChangeCallBack = {
                if(shopCarAdapter.eventRegister.isEditStatus) {
                    //处于编辑
                    shopCarAdapter.notifyToggleLocalChecked(it)
                    menu.updateTrigger.invoke()
                } else {
                    shopCarAdapter.toggleChecked(it)
                }
            }

            discountDetailCallback = {
                // A null amount from the menu is shown as 0.0.
                DiscountDetailPopWindow().show(context, shopCarAdapter?.currentShopCarData?.wpCartDiscountInfo,it?.toDouble() ?: 0.0, mShowBackNav)
            }
        }

        freightTip?.apply{
            caculaterShopCar = (shopCarAdapter.calculate)
            gotoBill = {
                if(mShowBackNav) {
                    BMainActivity.start(this@BShopCarFragment.context,1)
                }else {
                    BusProvider.getBus().post(MainActivityTabChangeEvent(1))
                }
            }
        }

        collectCoupon?.apply {
            // The coupon popup gets the same item list that a commit of the currently checked
            // items would send.
            getCouponCallback = {
                //展示领券的底栏
                CouponPopWindow().show(context,
                    commitData(
                        shopCarAdapter
                            .calculate
                            ?.nowCheckedItems() ?: emptyList() ,
                        shopCarAdapter.currentShopCarData
                    )
                )
            }
        }

        // menu.toggleMode returns the new mode, which updateEditStatus uses for the button text
        // and local check mode.
        rightTopController?.also{
            it.setOnClickListener{
                //内部进行更改
                updateEditStatus(
                    menu.toggleMode(menu.nowMod)
                )
                menu.updateTrigger.invoke()
            }
        }

        // A ShopCarEvent with tag 1 only marks the cart stale; the reload waits for the next
        // onStartLazy.
        RxBusImpl.get().subscribe(this@BShopCarFragment, object : RxBus.Callback<ShopCarEvent>() {
            override fun onEvent(event: ShopCarEvent?) {
                if(event?.tag == 1) {
                    //设置自己先更新
                    willUpdateWhenStart = true
                }
            }
        })

        // On LoginStatusEvent tag 0 the cart reloads with willAbsUpdate true, so
        // willUpdateWhenStart stays true and the next start reloads again.
        RxBusImpl.get().subscribe(this@BShopCarFragment, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(event: LoginStatusEvent?) {
                if(event?.tag.run{ this == 0 } == true) {
                    requestShopCarData(true)
                }
            }
        })
    }

    /**
     * Mirrors the loading dialog state; read by the commit button.
     */
    private var mPaySyncLock = false

    /**
     * Held for the length of a cart load; requestShopCarData drops calls made while it is held
     * instead of queueing them.
     */
    val lock = ReentrantLock()

    private val mDialog : LoadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * Showing and hiding the loading dialog is the only place mPaySyncLock changes, so every
     * checkout branch that ends must call showDialog(false).
     */
    fun showDialog(show: Boolean) {
        mPaySyncLock = show
        if (show) {
            mDialog.showDialogForLoading(context as AppCompatActivity?, "请稍后", false)
        } else {
            mDialog.cancelDialogForLoading()
        }
    }

    /**
     * Checkout gate. Regular gift activities with unclaimed gifts are checked first, then
     * repeat-flag ones; the first pending activity opens ChooseGiftBottomDialog and checkout
     * stops. With none pending, updateData may adjust quantities: the adjusted cart is then
     * uploaded, and successUpdateShopCar continues to commitShopCarData; otherwise commit runs
     * directly.
     */
    private fun allowCommit() {
        //首先 遍历营销活动是否选择了商品
        val temp= allHasGiftUnAccalimed(
            shopCarData = shopCarAdapter.currentShopCarData
        )

        val temp1 = allHasGiftUnAccalimedRepeta(
            shopCarData = shopCarAdapter.currentShopCarData
        )

        if(temp?.size == 0){
            if(temp1?.size == 0) {
                val updateData = updateData(shopCarAdapter.currentShopCarData)
                // updateData returns a map; "isUpdateData" holds a Boolean and "data" the adjusted
                // ShopCarData.
                isUpdateData = updateData["isUpdateData"] as Boolean
                if(isUpdateData) {
                    toast("您提交的数量不符合要求，已帮您自动调整数量")
                    //上传以下数据
                    (updateData["data"] as ShopCarData?)?.also{
                        requestUpdateShopCarData(
                            false,
                            it
                        )
                    }
                }else{
                    //直接提交
                    commitShopCarData()
                }
            }else {
                ChooseGiftBottomDialog(context = context as AppCompatActivity,
                    data = temp1?.getOrNull(0),
                    {requestShopCarData(showDialog = true)}
                ).show()
                showDialog(false)
            }
        }else {
            ChooseGiftBottomDialog(context = context as AppCompatActivity,
                data = temp?.getOrNull(0),
                { requestShopCarData(showDialog = true) }
            ).show()
            showDialog(false)
        }
    }


    /**
     * When the discount info has usedCouponStatus == -1, the coupon is claimed first and this
     * method stops; receiveCouponSuccess or receiveCouponFailed then sends the commit. Any other
     * status, or no discount info, commits directly.
     */
    private fun commitShopCarData() {
        // 是否需要领券再提交
        val needGetCouponCommit = shopCarAdapter.currentShopCarData?.wpCartDiscountInfo.let {
            if(it == null) {
                false
            }else {
                //核验状态
                if(it.usedCouponStatus != -1) {
                    false
                }else {
                    getP()?.apply{
                        receiveCoupon(
                            key = it.couponCode,
                            showDialog = false
                        )
                    }
                    true
                }
            }
        }

        if(!needGetCouponCommit) {
            commitData(
                shopCarAdapter.calculate.nowCheckedItems() ?: emptyList(),shopCarAdapter.currentShopCarData
            ).also {
                if(it.isNotEmpty()) {
                    // Set before the request so the cart reloads when the user returns from the
                    // order page.
                    willUpdateWhenStart = true
                    getP()?.checkAndShopAgain(
                        selectedProducts = it,
                        showDialog = false,
                        successCommit, faildCommit
                    )
                }else {
                    showDialog(false)
                }
            }
        }
    }

    /**
     * Starts true so the first onStartLazy loads the cart.
     */
    private var willUpdateWhenStart = true

    /**
     * @param menuMod 0 进入编辑状态, 1 退出编辑状态
     */
    private fun updateEditStatus(menuMod: Int) {
        //表现以及需要切换的状态
        when(menuMod) {
            // Mode 0 enters edit mode: the button reads Finish and items switch to local checking.
            // Mode 1 goes back, and any other value is ignored.
            0 -> {
                rightTopController?.text = TEXT_FINISH
                shopCarAdapter.notifyLocalCheckStatusChange(true)
            }
            1 -> {
                rightTopController?.text = TEXT_EDIT
                shopCarAdapter.notifyLocalCheckStatusChange(false)
            }
            else -> {

            }
        }
    }

    /**
     * The OR keeps a pending reload; this callback can only turn the flag on, never off.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        //设置下 收到 true 就更新列表
        willUpdateWhenStart = willUpdateWhenStart || ShopCarManager.getInstance().hasChanged()
    }

    /**
     * Runs after each cart load or upload. The coupon list is always requested, and the coupon
     * strip shows whenever the adapter has items.
     */
    private fun proceedRequest() {
        getP()?.apply{
            getCounponList()
        }
        collectCoupon.visibility = if(shopCarAdapter.mAllList.size > 0) {
            View.VISIBLE
        }else {
            View.GONE
        }
        // Small-B users get postage info only when something is checked; the early return lets the
        // response decide tvSmallFree. With nothing checked, tvSmallFree just follows whether the
        // list is empty.
        if (LocalUserInfoManager.isSmallB()) {
            val list = commitData(
                needCommitItems = shopCarAdapter.calculate.nowCheckedItems(),
                shopCarData = shopCarAdapter.currentShopCarData
            )
            if (list.isNotEmpty()) {
                getP()?.getPostageInfo(list,{
                    // The free-delivery hint shows only for a positive freeDeliveryQuantity, and
                    // the menu gets the base delivery quantity from the same response.
                    tvSmallFree.visibility = if (it.data.freeDeliveryQuantity > 0) View.VISIBLE else View.GONE
                    tvSmallFree.text = it.data.carFreeDeliveryQuantity
                    menu?.updateBaseDeliveryQuantity(it.data.baseDeliveryQuantity)
                },{
                        result -> result?.message?.let { toast(it) }
                })
                return
            }
            tvSmallFree.visibility = if (shopCarAdapter.mAllList.size > 0) View.VISIBLE else View.GONE
        }else {
            // Other users never see the small-B hint and get the discount used by successPoster
            // instead.
            tvSmallFree.visibility = View.GONE
            requestPosterData(false)
        }
    }

    /**
     * Created lazily once; the guide dialog uses guideRect to frame the target view.
     */
    private val showBuyAndSendChooseGuide : ShowBuyAndSendChooseGuideCall by lazy {
        ShowBuyAndSendChooseGuideCall {
            //获取 矩形
            val dialog = ShopCarGuideDialog()
            dialog.show(context, childFragmentManager,{
                guideRect(it)
            })
        }
    }

    private fun guideRect(view: View) : RectF{
        // The window location is offset by minus the status-bar height, so the rectangle is
        // measured relative to the fragment below the status bar.
        val out = view.getWindowLocation(0, -ImmersionBar.getStatusBarHeight(this))
        // The rectangle starts 20 px left of the view and keeps its width and height. For example,
        // out = (100, 240) with an 80x40 view gives (80, 240, 180, 280).
        val rect =
            Rect(out[0] - 20,
                out[1],
                out[0] +  view.width,
                out[1] +  view.height)
        return RectF(
            rect.left.toFloat(), rect.top.toFloat(),
            rect.right.toFloat(), rect.bottom.toFloat()
        )
    }

    /**
     * Cart load. willAbsUpdate becomes willUpdateWhenStart after success, so true forces another
     * reload on the next start. When showCustomChooseGuideLogic asks for it, a guide task is
     * queued and the data is passed through proceed before display.
     */
    private fun requestShopCarData(willAbsUpdate : Boolean = false , showDialog : Boolean = false) {
        // Loads that overlap are skipped while a load holds the lock.
        if(!lock.isLocked) {
            lock.lock()
            getP().getCarList(
                CallBack({
                    val data = it.data
                    val needProceed = showCustomChooseGuideLogic(
                        data!!
                    )

                    if(needProceed){
                        //添加任务
                        shopCarAdapter.addShowBuyAndSendChooseGuideTask(
                            showBuyAndSendChooseGuide
                        )
                        shopCarAdapter.setNewData(proceed(data))
                    }else {
                        shopCarAdapter.setNewData(data)
                    }

                    willUpdateWhenStart = willAbsUpdate
                    proceedRequest()
                },
                    { error ->
                        //错误处理
                        toast(error?.message ?: "连接异常")
                        collectCoupon.visibility = View.GONE
                        // On error the coupon strip is hidden and ShopCarManager reloads its own
                        // cart state.
                        ShopCarManager.getInstance().loadUserShopCar()
                        showNetErrorPage()
                    },
                    {
                        // This last callback releases the lock, which lets the next
                        // requestShopCarData through, and stops the refresh animation.
                        lock.unlock()
                        refresh.finishRefresh()
                        refresh.finishLoadMore()
                    })
                ,showDialog
            )
        }
    }

    private fun requestUpdateShopCarData(showDialog: Boolean,shopCarData: ShopCarData) {
        getP()?.updateShopCar(showDialog,shopCarData, successUpdateShopCar, faildUpdateShopCar)
    }

    private fun requestPosterData(showDialog: Boolean) {
        getP()?.getListDiscount(showDialog,successPoster, faildPoster)
    }

    /**
     * The failed-load page is shown only when there is no network; server errors only show a
     * toast.
     */
    private fun showNetErrorPage() {
        if (!NetUtils.getInstance().isNetworkConnected(getContext())) {
            showLoadFailed()
        }
    }

    /**
     * Retry clears the failure page and reloads without a dialog.
     */
    override fun onLoadRetry() {
        showLoadSuccess()
        requestShopCarData()
    }

    /**
     * Each time the fragment becomes visible, the cart reloads only if it was marked stale. Edit
     * mode is always reset to mode 1 so the screen opens in normal mode.
     */
    override fun onStartLazy() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        if (willUpdateWhenStart) {
            willUpdateWhenStart = false
            requestShopCarData()
        }
        menu?.updateMode(1)
        updateEditStatus(1)
        menu.updateTrigger.invoke()
    }


    /**
     * Presenter callback; a null list passes null coupons to the component.
     */
    fun getCouponListSuccess(couponList : CouponList?) {
        collectCoupon?.onUpdate(couponList?.coupons)
    }


    /**
     * Presenter callback after a claim made in commitShopCarData; it continues checkout with
     * isReceivedCoupon true, or closes the dialog if nothing is left to submit.
     */
    fun receiveCouponSuccess(){
        //提交
        isReceivedCoupon = true
        commitData(
            shopCarAdapter
                .calculate
                ?.nowCheckedItems() ?: emptyList(),
            shopCarAdapter.currentShopCarData
        ).also {
            if(it.isNotEmpty()) {
                willUpdateWhenStart = true
                getP()?.checkAndShopAgain(
                    selectedProducts = it,
                    showDialog = false,
                    successCommit, faildCommit
                )
            }else {
                showDialog(false)
            }
        }
    }

    /**
     * Same continuation as receiveCouponSuccess but without the coupon, so checkout still goes
     * ahead after a failed claim.
     */
    fun receiveCouponFailed(){
        //提交
        isReceivedCoupon = false
        commitData(
            shopCarAdapter
                .calculate
                ?.nowCheckedItems() ?: emptyList(),
            shopCarAdapter.currentShopCarData
        ).also {
            if(it.isNotEmpty()) {
                willUpdateWhenStart = true
                getP()?.checkAndShopAgain(
                    selectedProducts = it,
                    showDialog = false,
                    successCommit, faildCommit
                )
            }else {
                showDialog(false)
            }
        }
    }
}
