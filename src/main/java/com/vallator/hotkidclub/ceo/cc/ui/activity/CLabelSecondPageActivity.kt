/*
 * Shows a label's products in a two-column grid and, once the label's pages run out, continues the
 * same list with a "guess you like" feed, all driven by one refresh/load-more control. requestData
 * chooses which feed to page by comparing the page counters. The success lambdas update those
 * counters, append adapter rows and may chain another request. refreshConfig resets all four
 * counters so the next response clears and rebuilds the list. The activity also badges the toolbar
 * cart from cart-count changes and reloads when a login-status event with tag 0 arrives.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.CLabelSecondPageAdapter
import com.vallator.hotkidclub.ceo.cc.presenter.CLabelSecondPagePresenter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.LabelTag
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor

/**
 * @Description:    标签二级页面
 */
class CLabelSecondPageActivity : BaseActivity<CLabelSecondPagePresenter>(), IShopCar.ShopObserver, Add2ShopCarManagerEndViewAnchor {
    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val toolbarMsgUnreadImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<UnReadImageView>(R.id.toolbar_msg_unread_imageView) }
    private val shopCarContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }
    private val ivReturnTop by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.ivReturnTop) }
    /**
     * Running sum of every vertical scroll delta. The return-to-top button appears while it
     * exceeds 500, e.g. scrolling down 600 then up 200 leaves 400 and hides it.
     */
    var scrollyDistance: Int = 0

    /**
     * Next label page to request. itemMaxPage stays Int.MAX_VALUE until a response reports the
     * real page count, and labelSuccess treats that value as "first response of this cycle".
     */
    var itemPage = 1
    var itemMaxPage = Int.MAX_VALUE
    var guessPage = 1
    var guessMaxPage = Int.MAX_VALUE

    val adapter: CLabelSecondPageAdapter = CLabelSecondPageAdapter(this)
    private val refresh by lazy(LazyThreadSafetyMode.NONE) { findViewById<SmartRefreshLayout>(R.id.refresh) }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }

    /**
     * Lazy because the lambdas are properties declared further down and are initialized in
     * declaration order. The first access happens in initData, after construction has finished.
     */
    private val labelController by lazy { CallBack(labelSuccess, labelFail, labelComplete) }

    private val guessLikeController by lazy { CallBack(guessSuccess, guessFail, guessComplete) }

    var tagKey = "2"

    override fun getLayoutId(): Int {
        return R.layout.activity_c_label_second_page
    }

    override fun newP(): CLabelSecondPagePresenter {
        return CLabelSecondPagePresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(com.vallator.hotkidclub.ceo.R.id.toolbar, true)
        // Overrides the default key and falls back to an empty string when the extra is absent.
        tagKey = intent.getStringExtra("LABEL_CODE") ?: ""
        centerTitle.text = intent.getStringExtra("LABEL_NAME")
        //小红点
        lifecycle.addObserver(shopCarNumberLifecycle)
        shopCarContainer.visibility = View.VISIBLE
        shopCarContainer.setOnClickListener {
            //点击购物车
            if (LocalUserInfoManager.isLogin()) {
                CShopCarActivity.open(this)
            } else {
                LoginActivity.start(this, "c\u7aef\u6807\u7b7e")
            }
        }
        // Subscribing routes cart-count changes to onShopCarNumChange.
        ShopCarManager.getInstance().subscribe(this)
        ivReturnTop.setOnClickListener {
            recyclerView.smoothScrollToPosition(0)
        }
        // Null items are ignored. The dialog is tied to this lifecycle.
        adapter.clickToAdd = {
            it?.let { it1 -> SelectedAttributeDialog(context, it1, false).registerLifecycle(lifecycle).show() }
        }
        adapter.clickToDetail = {
            it?.let {
                CProductDetailActivity.open(context, it.toString())
            }
        }
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollyDistance += dy
                ivReturnTop.visibility = if (scrollyDistance > 500) View.VISIBLE else View.GONE
            }
        })
        initLoadingStatusViewIfNeed(refresh)
        // Load-more calls requestData directly, which pages whichever feed still has pages left.
        refresh.setOnLoadMoreListener { requestData() }
        refresh.setOnRefreshListener {
            refreshConfig()
        }
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(event: LoginStatusEvent?) {
                event?.let {
                    // Only tag 0 triggers a reload. The adapter's login and member flags are set
                    // first so the rebuilt rows use them.
                    if (it.tag == 0) {
                        adapter.isLogin = LocalUserInfoManager.isLogin()
                        adapter.isMember = LocalUserInfoManager.isCEO()
                        refreshConfig()
                    }
                }
            }
        })
        requestData()
    }

    /**
     * Re-enables load-more because guessSuccess may have turned it off. Resetting both pages to 1
     * and itemMaxPage to Int.MAX_VALUE makes labelSuccess clear the adapter.
     */
    fun refreshConfig() {
        itemPage = 1
        guessPage = 1
        itemMaxPage = Int.MAX_VALUE
        guessMaxPage = Int.MAX_VALUE
        refresh.setEnableLoadMore(true)
        requestData()
    }

    /**
     * Hides the failure view before retrying the page that failed.
     */
    override fun onLoadRetry() {
        mHolder.showLoadSuccess()
        requestData()
    }

    /**
     * Label pages always come first. For example, with itemMaxPage 3, once itemPage reaches 4 the
     * guess feed starts at page 1. When both feeds are exhausted, nothing is requested.
     */
    private fun requestData() {
        if (itemPage <= itemMaxPage) {
            p?.label(tagKey, itemPage, callBack = labelController)
        } else if (guessPage <= guessMaxPage) {
            p?.guessYouLike(guessPage, guessLikeController)
        }
    }


    private val labelSuccess: (t: IResponse.LabelTagResult?) -> Unit = label@{ t ->
        // 标签商品不足两页时直接接着加载猜你喜欢
        var requestGuess = false
        // A non-null response with null data gets a placeholder LabelTag so the block below still
        // runs.
        if (t?.data == null && t != null) {
            t.data = LabelTag(0, null, emptyList())
        }
        t?.data?.let {
            val totalPage = it.pageCount ?: 0
            if (itemMaxPage == Int.MAX_VALUE) {
                //第一次加载清空数据
                if (itemPage == 1 && guessPage == 1) {
                    adapter.setNewData(null)
                    if (totalPage != 0) {
                        adapter.addImageData(ImageURL.getTagURL(it.tagInfo?.bannerImages
                                ?: ""))
                        // With a single page, itemPage becomes 2, which exceeds 1, so the chained
                        // requestData fetches guess page 1 without the user pulling again. With
                        // zero pages, an empty placeholder row is shown and the guess feed loads
                        // instead.
                        requestGuess = totalPage == 1
                    } else {
                        adapter.addEmptyData()
                        requestGuess = true
                    }
                }
                centerTitle.text = it.tagInfo?.displayName
                try {
                    // A malformed or missing colour string throws. The catch keeps the current
                    // background.
                    recyclerView.setBackgroundColor(Color.parseColor(it.tagInfo?.backgroundColor))
                } catch (e: Exception) {
                }
            }
            itemMaxPage = it.pageCount ?: 0
            // The flag is true on the last page, e.g. itemPage 3 with pageCount 3.
            adapter.addListItem(it.commodityInfo!!, itemPage >= itemMaxPage)
            // Incremented after appending, so the next requestData asks for the following page.
            itemPage++
            if (requestGuess) {
                requestData()
            }
        }
    }
    /**
     * Shows the error message, then the failure view that onLoadRetry recovers from.
     */
    private val labelFail: (error: NetError?) -> Unit = {
        if (it != null) {
            it.message!!.toast()
        }
        showLoadFailed()
    }
    /**
     * Stops both indicators, since the same request can follow either a refresh or a load-more.
     */
    private val labelComplete: () -> Unit = {
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    private val guessSuccess: (t: IResponse.GuessYouLiketResult?) -> Unit = guess@{ t ->
        t?.data?.let {
            // With pageCount 2, loading page 2 makes guessPage 3, which exceeds 2, so load-more is
            // disabled.
            guessMaxPage = it.pageCount
            adapter.addGuessItem(it.templateList, guessPage >= guessMaxPage)
            guessPage += 1
            if (guessPage > guessMaxPage) {
                refresh.setEnableLoadMore(false)
            }
        }
        // Runs even when data is null.
        showLoadSuccess()
    }
    private val guessFail: (error: NetError?) -> Unit = {
        if (it != null) {
            it.message!!.toast()
        }
        showLoadFailed()
    }
    private val guessComplete: () -> Unit = {
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        // The badge shows both amounts combined, e.g. 2 retail plus 3 agency shows 5.
        setShopCarCount(R.id.toolbar_tv_shop_count, retailAmount + agencyAmount)
    }

    /**
     * The toolbar cart icon is the anchor returned for Add2ShopCarManagerEndViewAnchor.
     */
    override fun endView(): View = findViewById(R.id.toolbar_shopping_cart_icon)

    /**
     * 刷新小红点数量
     */
    private val shopCarNumberLifecycle by lazy {
        // Rows of type 1 and 2 are excluded from the check. Changed rows are rebound with the
        // "payload" payload rather than fully redrawn.
        ShopCarNumberLifecycle(recyclerView = recyclerView, isLazyLoader = false, adapterSize = { adapter.data.size },
                forEachTypeFilter = { adapter.data[it].let { data -> !(data.type != 2 && data.type != 1) } },
                forEachDataByIndex = { adapter.notifyItemChanged(it, "payload") })
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity, title: String?, catKey: String?) {
            // catKey goes under LABEL_CODE and title under LABEL_NAME, the keys initData reads.
            Router.newIntent(activity)
                    .to(CLabelSecondPageActivity::class.java)
                    .putString("LABEL_CODE", catKey)
                    .putString("LABEL_NAME", title)
                    .launch()
        }
    }
}
