/*
 * Renders the home screen as one grid list of typed HomeDataBean modules. It routes every link,
 * coupon, task and group-switch action from those modules to the right screen or request. Data
 * flows in two ways: onRefresh asks p for getData, which comes back through postData or error,
 * while onLoadMore pages "guess you like" items through the guessSuccess, guessFail and
 * guessComplete callbacks. Bus subscriptions for login, cart, scroll-to-top and link events decide
 * when a silent refresh runs. The lazy start and stop hooks turn the cart badge, the message
 * poller and the AI floating window on and off.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BHotSaleActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.cc.widget.HomePageEvent
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.presenter.SmallHomePresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallSalableProductReasonActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.TransitionPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallApplySalableProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AuthenticationDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.flutter.FlutterBoostUtil
import com.vallator.hotkidclub.ceo.flutter.FlutterParamBean
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow
import com.vallator.hotkidclub.ceo.widget.SmallIndexSmartRefresh
import com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow
import com.vallator.hotkidclub.ceo.widget.home.component.SmallSearchComponent1

class SmallHomeFragment : BaseLazyFragment<SmallHomePresenter>() {

    /**
     * Built once on first use; updateAuthenticationPopUpView reconfigures and reuses this same
     * builder each time.
     */
    private val mAuthenticationDialog by lazy { AuthenticationDialog.Builder(context) }
    /**
     * Kept so queryCallback can push the fetched group list into whichever popup is currently
     * open.
     */
    private var mPopWindowUtils: HierarchicalPopWindow? = null

    /**
     * Snapshot of the last list passed to postData, read by the type "5"/"3" link to find the
     * seckill module's time window.
     */
    private val mData = mutableListOf<HomeDataBean>()

    private val mTaskViewModel by lazy { ViewModelProvider(this).get(SmallWorkBenchSubViewModel::class.java) }
    private val mCommonModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }
    private val mUserInfoViewModel by lazy { ViewModelProvider(this).get(SmallBUserInfoViewModel::class.java) }

    /**
     * Called by the group-switch popup when it needs rows. Only level is used: the groups are
     * fetched, each name gets the suffix "组", and the rows go back to the popup at that level.
     */
    private val queryCallback: (String, String, String, Int) -> Unit = { level, s1, typeTxt, type ->
        mCommonModel.queryProductGroupList(false, null, null) { list ->
            val arrayList = ArrayList<StructureBean>()
            list?.forEach {
                arrayList.add(
                    StructureBean(
                        it.productGroupId ?: "",
                        "${it.productGroupAliasName ?: ""}组",
                        LocalUserInfoManager.getUseInfo().switchProductGroupId
                            ?: "" == (it.productGroupId ?: "")
                    )
                )
            }
            // Does nothing if no popup has been created yet.
            mPopWindowUtils?.setData(arrayList, level)
        }
    }

    /**
     * Runs when the user confirms a group in the popup, and only the first selected entry matters.
     * A blocking dialog covers the channel update; the first lambda passed dismisses it.
     */
    private val dataCallback: (List<StructureBean>) -> Unit = {
        it.toString().log()

        showDialog()

        mUserInfoViewModel.updateMemberChannelId(
            null,
            it.safeGet(0)?.code,
            null,
            1,
            {
                dismissDialog()
            },
            {
                // The header shows the newly chosen group's name; an empty string is used when the
                // entry has no name.
                searchView?.let { view ->
                    view.setGroupName(it.safeGet(0)?.name ?: "")
                }
                // The user info is refreshed so that LocalUserInfoManager holds the member for the
                // new group before TransitionPageActivity.start(0) is launched.
                mUserInfoViewModel.queryUserInfo {
                    it?.member?.let {
                        LocalUserInfoManager.update(it)
                    }
                    TransitionPageActivity.start(0)
                }
            }
        )
    }
    /**
     * asseType values whose presence in the list makes login (tag 4) and cart events trigger a
     * silent refresh.
     */
    private val mProductTypes = setOf(14, 30, 31, 21, 22)

    /**
     * Lazy because it casts context to AppCompatActivity, so it must first be touched only after
     * the fragment is attached. Every module callback is wired here.
     */
    private val pageAdapter by lazy {
        HomePageAdapter(context as AppCompatActivity).apply {
            homeBuySendWindowCallBack = {
                onRefresh()
            }

            // A null applyMarket is ignored. The tip joins the product group names with "、" under
            // the name and display name.
            applyMarketClickListener = { applyMarket ->
                applyMarket?.let {
                    val name = it.name
                    val displayName = it.displayName
                    val products = it.memberApplyProductGroupNameList?.joinToString(separator = "、")
                    val tip = "$name$displayName" + "\n可销产品组：" + products
                    val updateFlowId = it.memberUpdateFlowId
                    // With no existing update flow, the user confirms a dialog before the apply
                    // screen opens. If a flow id already exists, the reason screen for that flow
                    // opens instead.
                    if (updateFlowId.isNullOrBlank()) {
                        SmallCommonDialog.Builder(context)
                            .setTitle("申请可销")
                            .setTips(tip)
                            .setCancelText("暂不申请").setConformText("申请可销")
                            .setOnClick {
                                SmallApplySalableProductActivity.start(
                                    context,
                                    it.memberApplyProductGroupIdList.orEmpty() as? ArrayList<String>
                                )
                            }
                            .show()
                    } else {
                        SmallSalableProductReasonActivity.start(
                            context,
                            it.memberUpdateFlowId,
                            it.memberApplyProductGroupIdList as? ArrayList<String>
                        )
                    }
                }
            }

            // Logged-out users are sent to login, except for type "2" links with non-empty
            // content, which open the product detail directly. Types "4", "5" and "6" are handled
            // here and return early; every other type falls through to LinkPopClick.onClick.
            commonLinkPopClickListener = setCommonLinkPopClickListener@{ pop ->
                pop?.let {
                    if (!LocalUserInfoManager.isLogin()) {
                        if (pop.type != "2" || (pop.content.isNullOrEmpty())) {
                            LoginActivity.start(context, "首页登录提示")
                        } else {
                            BProductDetailActivity.open(activity, pop.content)
                        }
                        return@let
                    }

                    when (pop.type) {
                        "4" -> {
                            // For type "4", content is the coupon code handed to getOneCoupon on
                            // p. A null content does nothing.
                            pop.content?.let { it ->
                                if (!LocalUserInfoManager.isLogin()) {
                                    LoginActivity.start(activity, "首页-优惠券")
                                    return@let
                                }
                                p?.getOneCoupon(it)
                            }
                            return@setCommonLinkPopClickListener
                        }
                        "5" -> {
                            when (pop.content) {
                                "1" -> {
                                    BuyAndSendActiviesActivity.open(activity, pop.subset.orEmpty())
                                }
                                "3" -> {
                                    // Opens SeckillZoneActivity for the first module with
                                    // asseType 19, using that module's start and end time strings
                                    // converted to longs.
                                    mData.firstOrNull { it.asseType == 19 }?.let {
                                        when (it.asseType) {
                                            19 -> {
                                                val s = DateUtils.dateStringToLong(it.startTime)
                                                val e = DateUtils.dateStringToLong(it.endTime)
                                                SeckillZoneActivity.open(
                                                    activity, s, e
                                                )
                                            }
                                        }
                                    }
                                }
                                "4" -> {
                                    BHotSaleActivity.start(context)
                                }
                            }
                            return@setCommonLinkPopClickListener
                        }
                        "6" -> {
                            if (pop.content == "1") {//预览
                                pop.name?.let {
                                    val webAddress = it
                                    // Keeps the text after the last "/", so "a/b/c.pdf" gives
                                    // "c.pdf". A name without a slash gives lastIndexOf -1 + 1 =
                                    // 0, which keeps the whole string.
                                    val fileName = it.substring(it.lastIndexOf("/") + 1)
                                    WebWantCollegeActivity.open(
                                        context, "预览",
                                        fileName, imageUrlToHtml(webAddress), it
                                    )
                                }
                                return@setCommonLinkPopClickListener
                            } else if (pop.content == "2") {//下载
                                // Download only starts after confirmation, and only when both name
                                // and the download view are non-null.
                                SmallCommonDialog.Builder(context)
                                    .setTitle("提示")
                                    .setTips("该文件需要下载后才能查看，是否确定下载？", true)
                                    .setCancelVisible(true)
                                    .setOnClick {
                                        pop.name?.let {
                                            mWorkDownloadView
                                                ?.downLoad(it)
                                        }
                                    }.show()
                            }
                            return@setCommonLinkPopClickListener
                        }
                        else -> {
                        }
                    }

                    LinkPopClick.onClick(context, pop, false, null)
                }
            }

            // Logged-out users always go to login. For logged-in users, only type 20 acts, passing
            // the link content to isNewUser on p, and all other types are ignored.
            commonTypeLinkPopClickListener = { type, pop ->
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, "首页登录提示")
                } else if (type == 20) {
                    if (LocalUserInfoManager.isLogin()) {
                        p.isNewUser(pop?.content)
                    } else {
                        goToNewUserActivity(pop?.content)
                    }
                }
            }

            searchDataCallBack = { all, newOrHot ->
                searchView?.communication(all, newOrHot, this)
            }

            // A fresh popup is built on every click and stored in mPopWindowUtils. It is wired to
            // queryCallback for loading rows and dataCallback for the choice, and it is anchored
            // to the clicked view.
            switchGroupClickListener = {
                mPopWindowUtils =
                    HierarchicalPopWindow()
                        .setQueryDataListener(queryCallback)
                        .setCallback(dataCallback)
                        .setContext(context)
                        .setonDismissListener {
                            // Restores the search bar's arrow drawable whenever the popup closes,
                            // whatever the outcome.
                            searchView?.resetDrawable()
                        }
                        .setMaxRow(1)
                        .setGravityView(it)
                        .setTitleTxt("切换后，首页模块及政策按照对应组别展示")
                        .create()

                mPopWindowUtils?.showDialog()
            }

            guessLikeDataListener = {
                // Posted to the root view so paging starts after the adapter finishes its current
                // pass, not inside it.
                rootView.post { onLoadMore() }
            }

            commonTaskReceiveCallBack = { taskId, complete ->

                taskId?.let {
                    // A null taskId does nothing. After the reward call, complete == 1 shows the
                    // "already claimed this month" text; null or any other value shows the success
                    // text. Then the home data is reloaded with the dialog.
                    mTaskViewModel.getTargetRewards(it, "0", 0) {
                        (if ((complete ?: 0) == 1) "本月已领取" else "领取成功，您可直接去试吃商城下单啦~").showToast()
                        p.getData(true)
                    }
                }
            }
        }
    }

    /**
     * Starts unbounded so paging is not capped before the first guess response reports pageCount.
     */
    var guessMaxPage = Int.MAX_VALUE

    var guessPage = 1

    companion object {

        @JvmStatic
        fun newInstance() = SmallHomeFragment()
    }

    override fun newP() = SmallHomePresenter()
    /**
     * Left empty on purpose: the first load is started by initView calling onRefresh.
     */
    override fun getNetData() {}
    override fun useEventBus() = true
    override fun getLayoutId() = R.layout.small_fragment_home

    //顶部背景图
    private var topBgView: ImageView? = null

    //顶部搜索view
    private var searchView: SmallSearchComponent1? = null

    //列表recyclerView
    private var homeRecyclerView: RecyclerView? = null

    //刷新布局
    private var homeRefreshLayout: SmallIndexSmartRefresh? = null

    //登录提示
    private var llLoginTips: LinearLayout? = null

    //立即登录按钮
    private var btnLoginTips: Button? = null

    private var mWorkDownloadView: WorkDownloadView? = null

    override fun initData(savedInstanceState: Bundle?) {

        // Tag 0 always refreshes silently. Tag 4 refreshes only if the current list holds a
        // product module, and the return exits onEvent after the first match, so at most one
        // refresh runs.
        RxBusImpl.get().subscribe(this, object : com.blankj.rxbus.RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                when (t?.tag) {
                    4 -> {
                        pageAdapter.data.let {
                            if (it.isEmpty()) {
                                return
                            }
                            it.forEach {
                                it as HomeDataBean
                                if (mProductTypes.contains(it.asseType)) {
                                    onRefresh(false)
                                    return
                                }
                            }
                        }
                    }
                    0 -> {
                        onRefresh(false)
                    }
                }
            }
        })

        RxBusImpl.get()
            .subscribe(this, object : com.blankj.rxbus.RxBus.Callback<ShopCarEvent>() {
                override fun onEvent(t: ShopCarEvent?) {
                    //加入购物车，返回   刷新产品数据list
                    val hasProduct = pageAdapter.data.any { it as HomeDataBean; mProductTypes.contains(it.asseType) }
                    // Cart tag 1 reloads only when product modules are shown, so cart badges and
                    // quantities stay in step.
                    if (t?.tag == 1 && hasProduct) onRefresh(false)
                }
            })

        RxBusImpl.get().subscribe(this, object : com.blankj.rxbus.RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {//回到顶部
                // Only this exact tag scrolls the list back to the top; other RefreshEvent tags
                // are ignored.
                if (t?.tag == 1048581) {
                    homeRecyclerView?.smoothScrollToPosition(0)
                }
            }
        })
        //首页链接点击事件
        RxBusImpl.get().subscribe(activity, object : com.blankj.rxbus.RxBus.Callback<HomePageEvent>() {
            override fun onEvent(t: HomePageEvent?) {
                pageAdapter.commonLinkPopClickListener?.invoke(t?.linkPOP)
            }
        })
        // No-op if searchView is still null, so it only observes the lifecycle once bindUI has
        // found the view.
        searchView?.let { lifecycle.addObserver(it) }

        btnLoginTips?.setOnClickListener {
            LoginActivity.start(context, "首页登录提示")
        }
    }

    override fun bindUI(rootView: View?) {
        super.bindUI(rootView)
        topBgView = rootView?.findViewById(R.id.iv_top_bg)
        searchView = rootView?.findViewById(R.id.searchView)
        homeRecyclerView = rootView?.findViewById(R.id.homeRecyclerView)
        homeRefreshLayout = rootView?.findViewById(R.id.homeRefreshLayout)
        llLoginTips = rootView?.findViewById(R.id.ll_login_tips)
        btnLoginTips = rootView?.findViewById(R.id.btn_login_tips)
        mWorkDownloadView = rootView?.findViewById(R.id.work_download)
        // Must come after the findViewById calls, because initView reads every view field and
        // captures homeRecyclerView into the lazily built shopCarNumberLifecycle.
        initView()
    }

    private fun initView() {
        homeRefreshLayout?.apply {
            initLoadingStatusViewIfNeed(this)

            // A pull-to-refresh also asks again whether the AI window should show, and then
            // reloads with the dialog.
            setOnRefreshListener {
                showAI()
                onRefresh()
            }

            setOnLoadMoreListener {
                onLoadMore()
            }

            // Load-more stays off until onRefresh or onResume enables it.
            enableLoad(false)

            // Top padding equal to the status bar height keeps the search bar below the status bar
            // while the refresh layout places it on top.
            setTopSearchView(searchView?.apply {
                setPadding(
                    paddingLeft, ImmersionBar.getStatusBarHeight(this@SmallHomeFragment),
                    paddingRight, paddingBottom
                )
            })
        }

        homeRecyclerView?.apply {
            layoutManager = GridLayoutManager(context, 2)
            pageAdapter.let {
                adapter = it
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Passes each vertical scroll delta to the refresh layout's scrollYDistance
                    // hook, if one is set.
                    homeRefreshLayout?.scrollYDistance?.invoke(dy)
                }
            })
        }

        // First access to the lazy value happens here, after homeRecyclerView is assigned.
        // Touching it earlier would capture a null list.
        lifecycle.addObserver(shopCarNumberLifecycle)
        searchView?.apply {
            adapter = pageAdapter
            // Also exposes setAdapter's pageAdapter to the search component so
            // setSearchDataCallBack can talk to it.
            lazyBind.invoke(this@SmallHomeFragment)
            bannerUrlCallBack = {
                it?.let {
                    topBgView?.loadNetUrl(it)
                }
            }
        }


        // Rapid repeat taps are dropped. Only a tap on ll_root opens the Flutter chat page, and
        // only when the user is logged in.
        FloatWindow.get("AI").setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            if (it.id == R.id.ll_root) {
                if (LocalUserInfoManager.isLogin()) {
                    FlutterBoostUtil.getInstance().startFlutterActivity(
                        "chatPage",
                        FlutterParamBean()
                    )
                }
            }
        }

        // Triggers the first load with the dialog as soon as the views are set up.
        onRefresh()
    }

    /**
     * Toggles manual and automatic load-more together so the two never disagree.
     */
    private fun enableLoad(enable: Boolean) {
        homeRefreshLayout?.apply {
            setEnableLoadMore(enable)
            setEnableAutoLoadMore(enable)
        }
    }

    /**
     * Resets paging to page 1 and reopens load-more before requesting the page. The login tip
     * banner is shown for logged-out users and hidden otherwise. The showDialog parameter defaults
     * to true; bus events pass false for a silent reload.
     */
    private fun onRefresh(showDialog: Boolean = true) {
        guessPage = 1
        enableLoad(true)
        p.getData(showDialog)

        if (LocalUserInfoManager.isLogin().not()) {
            llLoginTips?.visibility = View.VISIBLE
            return
        }

        llLoginTips?.visibility = View.GONE
    }

    /**
     * Logged-out users get no "guess you like" pages. The request uses the current guessPage,
     * which guessSuccess advances.
     */
    private fun onLoadMore() {
        if (!LocalUserInfoManager.isLogin()) {
            homeRefreshLayout?.finishLoadMore()
            return
        }
        p.guessYouLikeBigData(guessPage, guessLikeController)
    }

    private val guessLikeController by lazy {
        CallBack(
            guessSuccess,
            guessFail,
            guessComplete
        )
    }

    /**
     * Each template becomes a module with asseType 22 and is appended through
     * refreshGuessYouLikeData. For example, with pageCount 3 and guessPage 3, the page moves to 4,
     * 4 > 3, and load-more is switched off. When templateList is null, neither the page nor the
     * cap changes.
     */
    private val guessSuccess: (IResponse.GuessYouLiketResult?) -> Unit = {
        it?.data?.let { data ->
            val list: MutableList<HomeDataBean> = ArrayList()
            if (data.templateList != null) {
                for (bean in data.templateList) {
                    list.add(
                        HomeDataBean(
                            asseType = 22,
                            commodityStandardsBean = bean,
                        )
                    )
                }
                pageAdapter.refreshGuessYouLikeData(list)
                guessMaxPage = data.pageCount
                guessPage++
                if (guessPage > guessMaxPage) {
                    enableLoad(false)
                }
            }
        }

        showLoadSuccess()
    }

    /**
     * Shows the error message if one exists and, while no modules are loaded, switches to the
     * failed state; guessComplete still ends the spinners.
     */
    private val guessFail: (NetError?) -> Unit = {
        it?.message?.toast()
        if (mData.isEmpty()) showLoadFailed()
    }

    /**
     * Ends both refresh and load-more indicators, because the same callback serves either gesture.
     */
    private val guessComplete: () -> Unit = {
        homeRefreshLayout?.finishRefresh()
        homeRefreshLayout?.finishLoadMore()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        //这个方法作为通用的刷新逻辑。
        onRefresh()
    }

    /**
     * A null list keeps the current modules and only ends the refresh. A non-null list replaces
     * both mData and the adapter contents.
     */
    fun postData(data: List<HomeDataBean>?) {
        showLoadSuccess()
        data?.let {
            mData.clear()
            mData.addAll(it)
            pageAdapter.setNewData(it as ArrayList<HomeDataBean>)
        }
        homeRefreshLayout?.finishRefresh()
    }

    fun error(it: NetError?) {
        it?.message?.toast()
        homeRefreshLayout?.finishRefresh()
        showLoadFailed()
    }

    /**
     * The close state is always applied. The dialog shows only when both compulsoryPopUpFlag and
     * popUpFlag are set, and its action opens real-name with 0 when closedFlag is true and 1
     * otherwise.
     */
    fun updateAuthenticationPopUpView(data: AuthenticationBeanPopUp) {
        mAuthenticationDialog.setCloseState(data.closedFlag)
        if (data.compulsoryPopUpFlag && data.popUpFlag) {
            mAuthenticationDialog.setCallBack {
                SmallRealNameActivity.start(context, if (data.closedFlag) 0 else 1)
            }.show()
        }
    }

    /**
     * A null result is ignored. "领取成功" is shown only when data.status equals "success"; any other
     * case shows the response msg.
     */
    fun getOneCouponSuccess(couponListResult: IResponse.GetCouponDataResult?, originalCouponCode: String) {
        if (couponListResult == null) return

        val data = couponListResult.data
        if (data?.status != null && data.status == "success") {
            "领取成功".toast()
        } else {
            couponListResult.msg.toast()
        }
    }

    /**
     * Stays silent when the error or its message is null.
     */
    fun getOneCouponError(error: NetError?) {
        if (error?.message != null) {
            error.message?.toast()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume because login state may change while the screen is hidden.
        enableLoad(LocalUserInfoManager.isLogin())
    }

    override fun onStartLazy() {
        super.onStartLazy()

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // Posted to the window so it runs after the current frame. The cart badge and message
        // polling restart unconditionally, but the device check and AI lookup are skipped if the
        // fragment is no longer added or is detaching or removing.
        context.window.decorView.post {
            shopCarNumberLifecycle.onStartLazy()
            searchView?.onMsgStart()

            if (!isAdded || isDetached || isRemoving) return@post

            mCommonModel.checkLoginDevice(context, this.activity?.javaClass?.simpleName.orEmpty())
            showAI()
        }

    }

    /**
     * 请求悬浮窗显示状态
     */
    private fun showAI() {
        // The AI window is only shown here, when the flag is truthy. A falsy flag leaves it as it
        // is, and onStopLazy hides it.
        mCommonModel.queryAssistantEntranceShowFlag {
            if (truely(it)) FloatWindow.get("AI").show()
        }
    }

    /**
     * Mirrors onStartLazy: it stops the cart badge and message polling and hides the AI window
     * while the page is out of view.
     */
    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
        searchView?.onMsgStop()
        FloatWindow.get("AI").hide()
    }

    /**
     * The size lambda reads the live adapter count. The second lambda returns false for asseType
     * 14, 22, 21 and 30 and true for every other position. The third redraws one position with a
     * "payload" partial update instead of rebinding everything.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            true,
            homeRecyclerView,
            { pageAdapter.data.size },
            {
                val homeDataBean = pageAdapter.data[it] as HomeDataBean
                when (homeDataBean.asseType) {
                    14, 22, 21, 30 -> false
                    else -> true
                }
            },
            {
                pageAdapter.notifyItemChanged(it, "payload")
            }
        )
    }

    /**
     * 领取优惠券成功弹窗
     */
    private fun showGetCouponSuccessDialog(it: CouponBean) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_home_get_coupon_dialog, null, false)

        // The discount is shown as the amount, the describe line reads "满" over "减" discount, and
        // validity shows periodStart-periodEnd.
        contentView.findViewById<TextView>(R.id.tv_money_mount).text =
            DoubleMathUtils.formatDouble2(it.discount)
        contentView.findViewById<TextView>(R.id.tv_title).text = it.name
        contentView.findViewById<TextView>(R.id.tv_describe).text =
            "满" + DoubleMathUtils.formatDouble2(it.over) + "减" + DoubleMathUtils.formatDouble2(it.discount)

        val validityTextView: TextView = contentView.findViewById(R.id.tv_validity)
        validityTextView.text = it.periodStart + "-" + it.periodEnd
        val dialog = Dialog(context, R.style.DialogNoWhiteEdge)
        dialog.setContentView(contentView)
        // Not cancelable, so back and outside taps leave it open. Tapping the body dismisses it
        // and posts a tab change to index 0, while the exit icon only dismisses it.
        dialog.setCancelable(false)
        dialog.show()
        contentView.setOnClickListener {
            dialog.dismiss()
            BusProvider.getBus().post(MainActivityTabChangeEvent(0))
        }
        contentView.findViewById<ImageView>(R.id.iv_exit)
            .setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
    }

    /**
     * Opens the H5 page with the returned url; failure instead reloads the home data with the
     * dialog.
     */
    fun isNewUserSuccess(url: String?) {
        goToNewUserActivity(url)
    }

    fun isNewUserFailure() {
        onRefresh()
    }

    private fun goToNewUserActivity(url: String?) {
        // The url travels under the "H5_URL" extra and may be null.
        Router.newIntent(activity)
            .putString("H5_URL", url)
            .to(WebH5TGPageActivity::class.java)
            .launch()
    }
}
