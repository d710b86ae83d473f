/*
 * Runs a home tab that shows a pull-to-refresh list of mixed home sections, followed by a paged
 * "guess you like" feed, and loads both through the presenter p. onViewCreated connects the
 * refresh layout, the two-column RecyclerView and the search bar to one shared HomePageAdapter,
 * then calls onRefresh to reset paging and request the home data. Results arrive through postData
 * or error. The adapter's guessLikeDataListener then starts onLoadMore, and the guessSuccess,
 * guessFail and guessComplete lambdas handle each page. Link popups go through
 * commonLinkPopClickListener, whether they come from adapter clicks or from HomePageEvent bus
 * posts, and it routes each one on pop.type and pop.content. Login state controls load-more, the
 * login tips bar and which links open.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.BHomePresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BClassifySecondPageActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BHomeTopBannerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BHotSaleActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BLabelSecondPageActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.cc.widget.HomePageEvent
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.IndexSmartRefresh
import com.vallator.hotkidclub.ceo.widget.home.component.SearchComponent1
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class BHomeFragment : BaseLazyFragment<BHomePresenter>() {

    /**
     * Each view is looked up under rootView on first read, with no locking, so the first read must
     * come on the main thread after rootView exists. The nullable type lets callers skip a missing
     * view with ?.
     */
    private val searchView: SearchComponent1? by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<SearchComponent1>(R.id.searchView)
    }
    private val homeRecyclerView: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<RecyclerView>(R.id.homeRecyclerView)
    }
    private val homeRefreshLayout: IndexSmartRefresh? by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<IndexSmartRefresh>(R.id.homeRefreshLayout)
    }
    private val llLoginTips: LinearLayout? by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<LinearLayout>(R.id.ll_login_tips)
    }
    private val btnLoginTips: Button? by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<Button>(R.id.btn_login_tips)
    }
    private val mWorkDownloadView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<WorkDownloadView>(R.id.work_download) }

    /**
     * Copy of the most recent section list from postData. The type "5" / content "3" link scans it
     * for asseType 19 items and reads their times.
     */
    private val mData: MutableList<HomeDataBean> = mutableListOf()

    /**
     * Built on first access with the host cast to AppCompatActivity, so the fragment must be
     * attached by then. The callbacks set below pass adapter events back into this fragment.
     */
    private val pageAdapter: HomePageAdapter by lazy {
        HomePageAdapter(context as AppCompatActivity).apply {
            bannerUrlCallBack = {
                homeRefreshLayout?.setImageUrl(it)
            }
            // Reloads the whole page with the loading dialog.
            homeBuySendWindowCallBack = {
                onRefresh()
            }
            // A null pop is ignored. When logged out, only a type "2" link with non-empty content
            // opens a product, and every other link goes to the login screen.
            commonLinkPopClickListener = { pop ->
                if (pop == null) {
                } else if (!LocalUserInfoManager.isLogin()) {
                    if (pop.type == "2" && pop.content.isNullOrEmpty().not()) {
                        BProductDetailActivity.open(activity, pop.content)
                    } else {
                        LoginActivity.start(context as Context, "首页登录提示")
                    }
                } else {
                    // When logged in, a null type does nothing, and any type or content not
                    // matched below falls through without effect.
                    val type = pop.type
                    if (type == null) {
                    } else {
                        when (type) {
                            "1" -> {
                                // For type "1", content is a URL. Any URL containing "lotterydraw"
                                // opens the lottery web screen under the LOTTERY_URL key, and
                                // every other URL opens the H5 page under H5_URL.
                                if (pop.content?.contains("lotterydraw") == true) {
                                    Router.newIntent(activity)
                                            .putString("LOTTERY_URL", pop.content)
                                            .to(WebLuckDrawActivity::class.java).launch()
                                } else {
                                    Router.newIntent(activity)
                                            .putString("H5_URL", pop.content)
                                            .to(WebH5TGPageActivity::class.java)
                                            .launch()
                                }
                            }
                            "2" -> pop.content?.let {
                                // The content is passed as the product argument. A null content
                                // opens nothing.
                                BProductDetailActivity.open(activity, it)
                            }
                            "3" -> {
                                // For type "3", content picks an in-app page, and subset carries
                                // the label, category or activity argument.
                                when (pop.content) {
                                    "0" -> {
                                        BGetCouponCenterActivity.start(activity as Context, 0)
                                    }
                                    "1" -> {
                                        //标签
                                        BLabelSecondPageActivity.open(activity,
                                                null, pop.subset)
                                    }
                                    "2" -> {
                                        //分类
                                        BClassifySecondPageActivity.start(activity, null,
                                                pop.subset)
                                    }
                                    "3" -> {
                                        //消息界面
                                        Router.newIntent(activity)
                                                .to(UnReadImageView.startMsgActivity())
                                                .launch()
                                    }
                                    "4" -> {
                                        //搜索
                                        BoxSearchActivity.open(activity,
                                                true, searchView?.searchText)
                                    }
                                    "5" -> {
                                        // Posts a RefreshEvent for other subscribers. This
                                        // fragment's own RefreshEvent handler reacts only to tag
                                        // 1048581.
                                        BusProvider.getBus().post(RefreshEvent(1048580))
                                    }
                                    "6" -> {
                                        // A null or empty subset gives 0L. Otherwise subset must
                                        // be plain digits, because toLong throws on any other
                                        // text; for example, "12" gives 12L.
                                        val activityId = if (pop.subset?.isNullOrEmpty() == true) 0L else pop.subset?.toLong()
                                        BHomeTopBannerActivity.launcher(activity, "", "", activityId
                                                ?: 0L)
                                    }
                                }
                            }
                            "4" -> pop.content?.let {
                                //领取优惠券
                                if (!LocalUserInfoManager.isLogin()) {
                                    LoginActivity.start(activity as Context, "首页-优惠券")
                                    return@let
                                }
                                // The content is the coupon code and goes to the presenter's
                                // getOneCoupon. If p is null, the safe call skips the request.
                                p?.getOneCoupon(it)
                            }
                            "5" -> {
                                //更多
                                when (pop.content) {
                                    "1" -> {
                                        // subset is passed as the activity argument, or an empty
                                        // string when it is null.
                                        BuyAndSendActiviesActivity.open(activity,
                                                pop.subset ?: "")
                                    }
                                    "3" -> {
                                        // Opens SeckillZoneActivity for the first asseType 19
                                        // entry in mData, using its start and end strings
                                        // converted by DateUtils. If no such entry exists, nothing
                                        // opens.
                                        mData.firstOrNull { it.asseType == 19 }?.let {
                                            if (it.asseType == 19) {
                                                val startTime = DateUtils.dateStringToLong(it.startTime)
                                                val endTime = DateUtils.dateStringToLong(it.endTime)
                                                SeckillZoneActivity.open(activity, startTime, endTime)

                                            }
                                        }
                                    }
                                    "4" -> {
                                        // Opens BHotSaleActivity.
                                        BHotSaleActivity.start(context as Context)
                                    }
                                }
                            }
                        }
                    }

                }

            }
            // When logged out, every typed link goes to login. When logged in, only integer 20
            // acts: it asks the presenter about pop content, and the answer comes back through
            // isNewUserSuccess or isNewUserFailure.
            commonTypeLinkPopClickListener = { integer, pop ->
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context as Context, "首页登录提示")
                } else if (integer != null && integer == 20) {
                    //新用户礼
                    if (LocalUserInfoManager.isLogin()) {
                        p.isNewUser(pop?.content)
                    } else {
                        goToNewUserActivity(pop?.content)
                    }
                }
            }

            // Hands the search data, together with the adapter, to the search bar.
            searchDataCallBack = { data1, data2 ->
                searchView?.communication(data1, pageAdapter)
            }
            // Posting onLoadMore to rootView queues the request until after the current adapter
            // callback returns, instead of starting it inside that callback.
            guessLikeDataListener = {
                rootView.post {
                    onLoadMore()
                }
            }
        }
    }

    /**
     * The next guess page to request, counted from 1. onRefresh resets it, and guessSuccess
     * advances it.
     */
    var guessPage: Int = 1


    /**
     * Wraps each template as an asseType 22 item and appends it to the adapter. For example, with
     * pageCount 3: after page 1, guessPage becomes 2 and loading continues; after page 3, it
     * becomes 4, which is greater than 3, so load-more is switched off. A null bean or
     * templateList leaves guessPage unchanged, but success is still shown.
     */
    private val guessSuccess = { it: IResponse.GuessYouLiketResult? ->
        val bean = it?.data
        if (bean != null) {
            val arrayList = arrayListOf<HomeDataBean>()
            if (bean.templateList != null) {
                bean.templateList.forEach { home ->
                    val homeDataBean = HomeDataBean(asseType = 22, commodityStandardsBean = home)
                    arrayList.add(homeDataBean)
                }
                pageAdapter.refreshGuessYouLikeData(arrayList)
                guessMaxPage = bean.pageCount
                if (++guessPage > guessMaxPage) {
                    enableLoad(false)
                }
            }
        }
        showLoadSuccess()
    }

    /**
     * Shows any error message, and the failed state only while no modules are loaded. guessPage
     * is not advanced, so the next load-more asks for the same page again.
     */
    private val guessFail = { it: NetError? ->
        it?.apply {
            message?.toast()
        }
        if (mData.isEmpty()) showLoadFailed()
    }

    /**
     * Closes both the refresh and the load-more indicators, whichever of the two started the
     * request.
     */
    private val guessComplete: () -> Unit = {
        homeRefreshLayout?.finishRefresh()
        homeRefreshLayout?.finishLoadMore()
    }

    /**
     * Bundles the three guess handlers, and this one object is passed to every guess-page request.
     */
    private val guessLikeController by lazy { CallBack(guessSuccess, guessFail, guessComplete) }


    /**
     * The forEachTypeFilter predicate is true for every item whose asseType is not 14, 22 or 21. It
     * casts each adapter item to HomeDataBean. Changed items are rebound with the "payload"
     * argument, so notifyItemChanged does a partial update instead of a full rebind.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(isLazyLoader = true,
                recyclerView = homeRecyclerView,
                adapterSize = { pageAdapter.data.size },
                forEachTypeFilter = { position ->
                    with(pageAdapter.data[position] as HomeDataBean) {
                        asseType != 14 && asseType != 22 && asseType != 21
                    }
                },
                forEachDataByIndex = { position ->
                    pageAdapter.notifyItemChanged(position, "payload")
                }
        )
    }

    /**
     * Starts at Int.MAX_VALUE, so paging never stops until a real pageCount has arrived. onRefresh
     * does not reset it.
     */
    var guessMaxPage = Int.MAX_VALUE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeRefreshLayout?.apply {
            initLoadingStatusViewIfNeed(this)
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
            // Load-more stays off until onRefresh turns it on.
            enableLoad(false)
            // The !! throws if the layout has no searchView. Adding the status-bar height as top
            // padding keeps the search bar below the status bar.
            searchView!!.apply {
                setPadding(paddingLeft, ImmersionBar.getStatusBarHeight(this@BHomeFragment), paddingRight, paddingBottom)
                setTopSearchView(this)
            }
        }
        homeRecyclerView?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = pageAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Forwards each vertical scroll delta to the refresh layout's scrollYDistance
                    // callback, if one is set.
                    homeRefreshLayout?.scrollYDistance?.invoke(dy)
                }
            })
        }
        lifecycle.addObserver(shopCarNumberLifecycle)
        searchView?.apply {
            this.adapter = pageAdapter
            // lazyBind runs only while an activity is attached.
            activity?.apply { lazyBind(this as AppCompatActivity) }
        }
        // The first load runs with the loading dialog.
        onRefresh()
    }

    /**
     * Turns manual and automatic load-more on or off together, so the two settings always match.
     */
    private fun enableLoad(enable: Boolean) {
        homeRefreshLayout?.setEnableLoadMore(enable)
        homeRefreshLayout?.setEnableAutoLoadMore(enable)
    }

    /**
     * showDialog defaults to true, and the login-event refresh passes false. The login tips bar
     * stays in step with the current login state.
     */
    private fun onRefresh(showDialog: Boolean = true) {
        guessPage = 1
        enableLoad(enable = true)
        p.getData(showDialog)
        if (!LocalUserInfoManager.isLogin()) {
            llLoginTips?.visibility = View.VISIBLE
        } else {
            llLoginTips?.visibility = View.GONE
        }
    }

    private fun onLoadMore() {
        // While logged out, no guess request is sent and the load-more indicator is closed.
        if (LocalUserInfoManager.isLogin().not()) {
            homeRefreshLayout?.finishLoadMore()
            return
        }
        p.guessYouLikeBigData(guessPage, guessLikeController)
    }


    override fun initData(savedInstanceState: Bundle?) {
        RxBusImpl.get().subscribe(getActivity(), object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(event: LoginStatusEvent?) {
                // Login status tags 0 and 1 trigger a refresh without the dialog, and all other
                // tags are ignored.
                when (event?.tag) {
                    0, 1 -> {
                        onRefresh(false)
                    }
                }
            }
        })
        RxBusImpl.get().subscribe(getActivity(), object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                when (event?.tag) {
                    // Tag 1048581 scrolls the list back to the top. The !! throws if the
                    // RecyclerView is missing.
                    1048581 -> homeRecyclerView!!.smoothScrollToPosition(0)
                }
            }
        })
        RxBusImpl.get().subscribe(getActivity(), object : RxBus.Callback<HomePageEvent>() {
            override fun onEvent(event: HomePageEvent?) {
                // Bus-posted links go through the same listener as adapter clicks, so they get the
                // same login checks and routing.
                pageAdapter.commonLinkPopClickListener?.invoke(event?.linkPOP)
            }

        })
        searchView?.let {
            lifecycle.addObserver(it)
        }

        // The !! requires the layout to contain btn_login_tips.
        btnLoginTips!!.setOnClickListener {
            LoginActivity.start(context as Context, "首页登录提示")
        }
    }

    override fun newP(): BHomePresenter = BHomePresenter()


    override fun onLoadRetry() {
        super.onLoadRetry()
        // Retrying from the failed state reloads with the dialog.
        onRefresh()
    }

    /**
     * Null data keeps the current list. Non-null data replaces mData and the adapter data, and the
     * cast requires the list to be an ArrayList at runtime. The refresh indicator is closed either
     * way.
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

    /**
     * Shows the error message, closes the refresh indicator and switches to the failed state.
     */
    fun error(it: NetError?) {
        it?.message?.apply {
            this.toast()
        }
        homeRefreshLayout?.finishRefresh()
        showLoadFailed()
    }

    /**
     * A null result is ignored. Only a status equal to "success" shows the fixed success toast,
     * and every other case, including null data, shows the server's msg.
     */
    fun getOneCouponSuccess(
            couponListResult: IResponse.GetCouponDataResult?,
            originalCouponCode: String
    ) {
        if (couponListResult == null) return
        if (couponListResult.data != null) {
            if (couponListResult.data!!.status != null && couponListResult.data!!.status == "success") {
                "领取成功".toast()
            } else {
                couponListResult.msg.toast()
            }
        } else {
            couponListResult.msg.toast()
        }
    }

    /**
     * Shows the error message only when it is not null.
     */
    fun getOneCouponError(error: NetError?) {
        if (error?.message != null) error.message!!.toast()
    }

    override fun onResume() {
        super.onResume()
        // Load-more is enabled on every resume if and only if the user is logged in.
        enableLoad(LocalUserInfoManager.isLogin())
    }

    override fun onStartLazy() {
        super.onStartLazy()
        // Sets a light status-bar font each time the tab starts.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        // Posted so it runs after pending layout, once the RecyclerView has measured its rows.
        rootView.post { shopCarNumberLifecycle.onStartLazy() }
    }

    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
    }

    /**
     * Fills the dialog from the coupon, with amounts shown via formatDouble2 as
     * "满{over}减{discount}" and the validity as periodStart-periodEnd. The back key cannot close
     * it. Tapping the body dismisses it and posts MainActivityTabChangeEvent(0), while the exit
     * icon only dismisses it.
     */
    private fun showGetCouponSuccessDialog(coupon: CouponBean) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_get_coupon_dialog, null, false)
        val tvMoney = view.findViewById<TextView>(R.id.tv_money_mount)
        tvMoney.text = DoubleMathUtils.formatDouble2(coupon.discount)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = coupon.name
        val tvLimit = view.findViewById<TextView>(R.id.tv_describe)
        tvLimit.text = "满${DoubleMathUtils.formatDouble2(coupon.over)}减${DoubleMathUtils.formatDouble2(coupon.discount)}"
        val tvTime = view.findViewById<TextView>(R.id.tv_validity)
        tvTime.text = coupon.periodStart + "-" + coupon.periodEnd
        val dialog = Dialog(context as Context, R.style.DialogNoWhiteEdge)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        view.setOnClickListener {
            dialog.dismiss()
            BusProvider.getBus().post(MainActivityTabChangeEvent(0))
        }
        val exitBtn = view.findViewById<ImageView>(R.id.iv_exit)
        exitBtn.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Opens the H5 page with the given URL, which may be null.
     */
    fun isNewUserSuccess(url: String?) {
        goToNewUserActivity(url)
    }

    /**
     * Reloads the page with the dialog.
     */
    fun isNewUserFailure() {
        onRefresh()
    }


    /**
     * Uses the same H5_URL key as type "1" links, so WebH5TGPageActivity reads it the same way.
     */
    private fun goToNewUserActivity(url: String?) {
        Router.newIntent(activity)
                .putString("H5_URL", url)
                .to(WebH5TGPageActivity::class.java)
                .launch()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BHomeFragment {
            return BHomeFragment()
        }
    }

    override fun getLayoutId() = R.layout.new_fragment_home

    /**
     * Turned on because this fragment subscribes to bus events in initData.
     */
    override fun useEventBus() = true

    /**
     * Left empty because loading is driven by onViewCreated and onRefresh instead.
     */
    override fun getNetData() {

    }

}
