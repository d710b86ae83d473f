/*
 * Drives the home tab: the presenter loads the home module list into a two-column grid,
 * pull-to-refresh reloads it, and load-more pages "guess you like" items onto the end. Refresh
 * starts at onRefresh, which calls p.getData. The list comes back through postData or error, and
 * each page comes back through the guessSuccess, guessFail and guessComplete lambdas bundled in
 * guessLikeController. pageAdapter routes pop-link clicks from list items, and from HomePageEvent
 * bus events, to activities, coupon claims or new-user checks. mData, guessPage and guessMaxPage
 * are the state shared between these paths.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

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
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.cc.presenter.CHomePresenter
import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CHomeTopBannerActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CLabelSecondPageActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.widget.HomePageEvent
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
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

/**
 * The presenter is reached as p and is created by newP.
 */
class CHomeFragment : BaseLazyFragment<CHomePresenter>() {
    /**
     * Each view lookup runs on first access, so it must happen after rootView is inflated; NONE
     * skips locking because only the main thread reads these views.
     */
    private val searchView: SearchComponent1 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<SearchComponent1>(R.id.searchView) }

    private val homeRecyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.homeRecyclerView) }
    private val homeRefreshLayout: IndexSmartRefresh by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<IndexSmartRefresh>(R.id.homeRefreshLayout) }
    private val btnLoginTips: Button by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<Button>(R.id.btn_login_tips) }
    private val llLoginTips: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<LinearLayout>(R.id.ll_login_tips) }

    /**
     * Mirrors the list last passed to postData, so the seckill branch can find the module whose
     * asseType is 19 and read its start and end times.
     */
    private val mData = mutableListOf<HomeDataBean>()
    private val pageAdapter: HomePageAdapter by lazy {
        // The fragment must be attached to an AppCompatActivity when pageAdapter is first read, or
        // this cast throws.
        val context = context as AppCompatActivity
        val homePageAdapter = HomePageAdapter(context)
        // The banner URL from the adapter is handed to the refresh layout so it can show that
        // image.
        homePageAdapter.bannerUrlCallBack = {
            homeRefreshLayout?.setImageUrl(it)
        }

        // Closing the buy-and-send window reruns a full refresh with the loading dialog.
        homePageAdapter.homeBuySendWindowCallBack = {
            onRefresh()
        }
        // Routes on linkPOP.type: "1" is a URL, "2" a product id, "3" a page key, "4" a coupon
        // code and "5" a marketing activity type, each read from content; other types are ignored.
        homePageAdapter.commonLinkPopClickListener = {
            it?.let { linkPOP ->
                when (linkPOP.type) {
                    "1" -> { // 链接
                        // A URL containing "lotterydraw" opens the lucky-draw page under the
                        // LOTTERY_URL key; any other URL opens the H5 page under H5_URL.
                        linkPOP.content ?: return@let
                        if (linkPOP.content?.contains("lotterydraw") == true) {
                            Router.newIntent(homePageAdapter.activity).putString(
                                "LOTTERY_URL",
                                linkPOP.content
                            ).to(WebLuckDrawActivity::class.java).launch()
                        } else {
                            Router.newIntent(homePageAdapter.activity).putString(
                                "H5_URL",
                                linkPOP.content
                            ).to(WebH5TGPageActivity::class.java).launch()
                        }
                    }
                    "2" -> { // 单品
                        // Here content is the product id; a null content opens nothing.
                        linkPOP.content?.let { activityId ->
                            CProductDetailActivity.open(homePageAdapter.activity, activityId)
                        }
                    }
                    "3" -> { // 页面跳转
                        // content holds a page key from "0" to "6", and subset carries the extra
                        // argument some pages need; any other key does nothing.
                        linkPOP.content?.let { categoryKey ->
                            when (categoryKey) {
                                "0" -> { // 领券中心
                                    Router.newIntent(homePageAdapter.activity)
                                        .to(CGetCouponCenterActivity::class.java).launch()
                                }
                                "1" -> {  // 标签二级页
                                    CLabelSecondPageActivity.open(
                                        homePageAdapter.activity,
                                        null,
                                        linkPOP.subset
                                    )
                                }
                                "2" -> {  // 分类页
                                    CClassifyActivity.start(homePageAdapter.activity, null, linkPOP.subset)
                                }
                                "3" -> {  // 需要登录的页面
                                    // The message page is gated on login, and logged-out users are
                                    // sent to login with a source tag instead.
                                    if (!LocalUserInfoManager.isLogin()
                                    ) {
                                        LoginActivity.start(homePageAdapter.activity, "首页-优惠券")
                                    } else {
                                        Router.newIntent(homePageAdapter.activity)
                                            .to(UnReadImageView.startMsgActivity()).launch()
                                    }
                                }
                                "4" -> { // 搜索框跳转
                                    // The current text in the search bar is passed to the search
                                    // page.
                                    BoxSearchActivity.open(
                                        homePageAdapter.activity,
                                        false,
                                        searchView?.searchText
                                    )
                                }
                                "5" -> { // 发送刷新事件
                                    // This fragment's own RefreshEvent subscriber reacts only to
                                    // tag 1048581, so this post does not trigger onRefresh here.
                                    BusProvider.getBus()
                                        .post(
                                            RefreshEvent(
                                                1048580
                                            )
                                        )
                                }
                                "6" -> { // 首页专题
                                    // subset is parsed as the topic id, and a null subset falls
                                    // back to 0.
                                    CHomeTopBannerActivity.launcher(
                                        homePageAdapter.activity,
                                        "",
                                        "",
                                        linkPOP.subset?.toLong() ?: 0L
                                    )
                                }
                            }
                        }
                    }
                    "4" -> { // 领取优惠劵
                        // Logged-out users go to login. Otherwise the presenter claims the coupon,
                        // and the fragment exposes getOneCouponSuccess and getOneCouponError for
                        // the outcome.
                        linkPOP.content?.let { couponCode ->
                            if (!LocalUserInfoManager.isLogin()
                            ) {
                                LoginActivity.start(homePageAdapter.activity, "首页-优惠券")
                            } else {
                                p?.getOneCoupon(couponCode)
                            }
                        }
                    }
                    "5" -> { // 跳转营销活动
                        // Only activity types "1" and "3" are handled; "1" passes subset, or an
                        // empty string when subset is null.
                        val activityType = linkPOP.content
                        if (activityType == "1") { // 买满送
                            BuyAndSendActiviesActivity.open(homePageAdapter.activity, linkPOP.subset ?: "")
                        } else if (activityType == "3") { // 秒杀
                            // Opens the seckill zone for the first loaded module whose asseType
                            // is 19, using that module's times converted by
                            // DateUtils.dateStringToLong.
                            mData.firstOrNull { it.asseType == 19 }?.let { el ->
                                if (el.asseType == 19) {
                                    SeckillZoneActivity.open(
                                        homePageAdapter.activity,
                                        DateUtils.dateStringToLong(el.startTime),
                                        DateUtils.dateStringToLong(el.endTime)
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }

        // Only type 20 is acted on. A logged-in user first goes through the presenter's new-user
        // check, while a logged-out user is sent straight to the content URL.
        homePageAdapter.commonTypeLinkPopClickListener = { type, linkPOP ->
            type?.let {
                if (type == 20) {
                    if (LocalUserInfoManager.isLogin()
                    ) {
                        p.isNewUser(linkPOP?.content)
                    } else {
                        goToNewUserActivity(linkPOP?.content)
                    }
                }
            }
        }

        // Forwards search data from the adapter to the search bar, together with the adapter
        // itself.
        homePageAdapter.searchDataCallBack = { data, size ->
            searchView?.communication(data, pageAdapter)
        }
        homePageAdapter
    }

    /**
     * Lazy because guessSuccess, guessFail and guessComplete are declared below; initializers run
     * in declaration order, so an eager CallBack would capture them before they are set.
     */
    private val guessLikeController by lazy {
        CallBack(guessSuccess, guessFail, guessComplete)
    }

    /**
     * guessMaxPage starts at Int.MAX_VALUE so paging is never cut off before the server reports a
     * page count; guessPage is the next page to request.
     */
    var guessMaxPage = Int.MAX_VALUE
    var guessPage = 1


    /**
     * 猜你喜欢，成功回调
     */
    private val guessSuccess: (data: IResponse.GuessYouLiketResult?) -> Unit = {
        it?.data?.let { data ->
            val resultData = ArrayList<HomeDataBean>()
            // A response without templateList leaves the list, the page counter and load-more
            // unchanged. Each template otherwise becomes a HomeDataBean with mType 22 appended
            // through refreshGuessYouLikeData.
            if(data.templateList != null){
                data.templateList?.forEach { el ->
                    resultData.add(HomeDataBean(asseType = 22, commodityStandardsBean = el))
                }
                pageAdapter.refreshGuessYouLikeData(resultData)
                guessMaxPage = data.pageCount
                // Example: with pageCount 3, three successful loads move guessPage from 1 to 4,
                // and 4 > 3 turns load-more off.
                guessPage++

                if(guessPage > guessMaxPage){
                    homeRefreshLayout.setEnableLoadMore(false)
                }
            }

        }
        showLoadSuccess()
    }

    /**
     * 猜你喜欢，错误回调
     */
    private val guessFail: (netError: NetError?) -> Unit = {
        it?.let { netError -> netError.message?.let { msg -> toast(msg) } }
        if (mData.isEmpty()) showLoadFailed()
    }

    /**
     * 猜你喜欢，完成回调
     */
    private val guessComplete: () -> Unit = {
        homeRefreshLayout.finishRefresh()
        homeRefreshLayout.finishLoadMore()
    }


    /**
     * Supplies the layout that the lazy view lookups above search.
     */
    override fun getLayoutId(): Int = R.layout.new_fragment_home

    /**
     * Left empty because loading starts from onRefresh in onViewCreated.
     */
    override fun getNetData() {

    }

    /**
     * Receives the grid, an item-count supplier and a per-position filter. Its last lambda rebinds
     * one item with the "payload" payload, so the adapter can update that row partially instead of
     * fully rebinding it.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(true,
            homeRecyclerView,
            { pageAdapter.data.size },
            { position ->
                val type = pageAdapter.data[position].asseType
                // Rows whose asseType is 14, 22 or 21 are left out of the cart-count updates.
                return@ShopCarNumberLifecycle type != 14 && type != 22 && type != 21
            }, {
                pageAdapter.notifyItemChanged(it, "payload")
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading and failed status views wrap the refresh layout, which showLoadSuccess and
        // showLoadFailed then toggle.
        homeRefreshLayout?.let { refreshLayout ->
            initLoadingStatusViewIfNeed(refreshLayout)
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }
            refreshLayout.setOnLoadMoreListener {
                onLoadMore()
            }
            // Load-more starts off; onRefresh sets it right after, and onResume resets it, to
            // match the login state.
            refreshLayout.setEnableLoadMore(false)
            // The top padding equals the status bar height, so the search bar sits below the
            // status bar instead of under it.
            searchView.setPadding(
                searchView.paddingLeft,
                ImmersionBar.getStatusBarHeight(this),
                searchView.paddingRight,
                searchView.paddingBottom
            )
            // The refresh layout keeps a reference to the search bar.
            refreshLayout.setTopSearchView(searchView)
        }

        homeRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            recyclerView.adapter = pageAdapter
            // Every vertical scroll delta is forwarded to the refresh layout's scrollYDistance
            // callback, if one is set.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    homeRefreshLayout?.let {
                        it.scrollYDistance?.invoke(dy)
                    }
                }
            })
        }
        // Added after the adapter is attached, because the observer's lambdas read
        // pageAdapter.data.
        lifecycle.addObserver(shopCarNumberLifecycle)
        searchView?.let { search ->
            search.adapter = pageAdapter
            activity?.let { search.lazyBind(it as AppCompatActivity) }
        }
        // Runs the first load, with the loading dialog.
        onRefresh()
    }

    /**
     * Login-status events pass false to reload without the dialog; the other callers keep the
     * default of true.
     */
    private fun onRefresh(showDialog: Boolean = true) {
        // Paging restarts from page 1, while guessMaxPage keeps its old value until the next
        // successful page replaces it.
        guessPage = 1
        homeRefreshLayout.setEnableLoadMore(LocalUserInfoManager.isLogin())
        p.getData(showDialog)
        // Logged-out users see the login tip bar.
        if (!LocalUserInfoManager.isLogin()) {
            llLoginTips.visibility = View.VISIBLE
        } else {
            llLoginTips.visibility = View.GONE
        }

    }

    /**
     * guessPage only advances in guessSuccess, so a failed page is requested again with the same
     * number.
     */
    private fun onLoadMore() {
        p.guessYouLikeBigData(guessPage, guessLikeController)
    }

    /**
     * Each subscription is keyed to the host activity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        RxBusImpl.get().subscribe(activity, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(event: LoginStatusEvent?) {
                when (event?.tag) {
                    // Tags 0 and 1 both trigger a silent reload; other tags are ignored.
                    0, 1 -> {
                        onRefresh(false)
                    }
                }
            }
        })

        RxBusImpl.get().subscribe(activity, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                when (event?.tag) {
                    // Only tag 1048581 is handled, and it scrolls the grid back to the first item.
                    1048581 -> { // 滚动到顶部
                        homeRecyclerView.smoothScrollToPosition(0)
                    }
                }
            }
        })

        // Bus events reuse the adapter's pop-link listener, so event.linkPOP takes exactly the
        // same routing as a click inside the list.
        RxBusImpl.get().subscribe(activity, object : RxBus.Callback<HomePageEvent>() {
            override fun onEvent(event: HomePageEvent?) {
                // 跳转链接
                pageAdapter.commonLinkPopClickListener?.invoke(
                    event?.linkPOP
                )
            }
        })

        btnLoginTips.setOnClickListener {
            LoginActivity.start(context, "首页登录提示")
        }
        // The empty listener makes the tip bar clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        llLoginTips.setOnClickListener { }
        // The search bar observes this fragment's lifecycle.
        searchView?.let { lifecycle.addObserver(it) }


    }

    override fun newP(): CHomePresenter = CHomePresenter()

    /**
     * Retry from the failed view reruns a full refresh.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        onRefresh()
    }

    /**
     * A null list keeps the current content but still shows the success state and stops the
     * refresh spinner.
     */
    fun postData(data: List<HomeDataBean>?) {
        showLoadSuccess()
        data?.let {
            // mData is replaced before the adapter, so both hold the same modules.
            mData.clear()
            mData.addAll(it)
            pageAdapter.setNewData(it.toMutableList())
        }
        homeRefreshLayout?.finishRefresh()
    }

    /**
     * Shows the error message, stops the spinner and switches to the failed state.
     */
    fun error(it: NetError?) {
        it?.message?.let { msg -> toast(msg) }
        homeRefreshLayout?.finishRefresh()
        showLoadFailed()
    }

    fun getOneCouponSuccess(
        couponListResult: IResponse.GetCouponDataResult?,
        originalCouponCode: String
    ) {
        // A null result is ignored with no message.
        couponListResult ?: return
        val couponData = couponListResult.data
        // Only a status of exactly "success" shows the dialog; any other status, or missing data,
        // shows the server's MSG in a toast.
        if (couponData != null && couponData.status != null && couponData.status == "success") {
            showGetCouponSuccessDialog(couponData.coupon!!)
        } else {
            Toast.makeText(context, couponListResult.MSG, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets load-more to the login state, so logged-out users cannot page "guess
        // you like".
        homeRefreshLayout.setEnableLoadMore(LocalUserInfoManager.isLogin())
    }

    override fun onStartLazy() {
        super.onStartLazy()
        // 延迟到下一次消息循环再执行
        rootView.post {
            // Posted to rootView so the cart-count work starts after the layout work already
            // queued on the main thread.
            shopCarNumberLifecycle.onStartLazy()
        }
    }

    override fun onStopLazy() {
        super.onStopLazy()
        // Stops at once, unlike the start, which is posted.
        shopCarNumberLifecycle.onStopLazy()
    }

    /**
     * Errors without a message show nothing.
     */
    fun getOneCouponError(error: NetError?) {
        error?.message?.let { toast(it) }
    }

    private fun showGetCouponSuccessDialog(coupon: CouponBean) {
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_home_get_coupon_dialog, null, false)
        val tvPrice: TextView = contentView.findViewById(R.id.tv_money_mount)
        val tvTitle: TextView = contentView.findViewById(R.id.tv_title)
        val tvDescribe: TextView = contentView.findViewById(R.id.tv_describe)
        val tvValidity: TextView = contentView.findViewById(R.id.tv_validity)
        // The large amount shows the coupon discount formatted by DoubleMathUtils.formatDouble2.
        tvPrice.text = DoubleMathUtils.formatDouble2(coupon.discount)
        tvTitle.text = coupon.name
        // The description puts the threshold amount (over) first and the discount second.
        tvDescribe.text =
            "满${DoubleMathUtils.formatDouble2(coupon.over)}减${DoubleMathUtils.formatDouble2(coupon.discount)}"
        tvValidity.text =
            "${coupon.periodStart}-${coupon.periodEnd}"
        // Not cancelable, so back and outside taps do nothing; only the content view or the exit
        // icon closes it.
        val alertDialog = Dialog(context, R.style.DialogNoWhiteEdge).apply {
            setContentView(contentView)
            setCancelable(false)
        }
        alertDialog.show()


        // Tapping the coupon closes the dialog and then navigates: categoryKey 5 opens the
        // classify page, 6 opens the label page, and any other value opens the main activity.
        contentView.setOnClickListener {
            alertDialog.dismiss()
            // Every secondaryCategroy value opens the label page with the coupon name and the
            // category number as a string.
            if (coupon.categoryKey == 5) {
                //到分类页
                CClassifyActivity.start(
                    activity as Context,
                    coupon.name,
                    coupon.secondaryCategroy.toString()
                )

            } else if (coupon.categoryKey == 6) {
                //到营销标签
                if (coupon.secondaryCategroy == 4 || coupon.secondaryCategroy == 3) {
                    CLabelSecondPageActivity.open(
                        activity as Activity,
                        coupon.name,
                        coupon.secondaryCategroy.toString()
                    )
                } else if (coupon.secondaryCategroy == 5) {
                    CLabelSecondPageActivity.open(
                        activity as Activity,
                        coupon.name,
                        coupon.secondaryCategroy.toString()
                    )
                } else if (coupon.secondaryCategroy == 9) {
                    CLabelSecondPageActivity.open(
                        activity as Activity,
                        coupon.name,
                        coupon.secondaryCategroy.toString()
                    )
                } else {
                    CLabelSecondPageActivity.open(
                        activity as Activity,
                        coupon.name,
                        coupon.secondaryCategroy.toString()
                    )
                }
            } else {//到主页
                CMainActivity.start(activity as Context)
            }
        }

        // The exit icon only dismisses the dialog, with no navigation.
        val exitView = contentView.findViewById<ImageView>(R.id.iv_exit)
        exitView.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }
    }

    /**
     * A successful new-user check opens the returned URL.
     */
    fun isNewUserSuccess(url: String?) {
        goToNewUserActivity(url)
    }

    /**
     * A failed new-user check reloads the page with the loading dialog.
     */
    fun isNewUserFailure() {
        onRefresh()
    }

    /**
     * The URL is passed under H5_URL exactly as received, even when it is null.
     */
    private fun goToNewUserActivity(url: String?) {
        Router.newIntent(activity).putString("H5_URL", url)
            .to(WebH5TGPageActivity::class.java).launch()
    }

    override fun useEventBus(): Boolean = true

    companion object {

        /**
         * JvmStatic lets Java callers use CHomeFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance() = CHomeFragment()

    }
}
