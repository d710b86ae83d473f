/*
 * Shows a two-column grid of products for one label, paging through the label's items with
 * pull-to-refresh and load-more, and keeping a toolbar cart count in sync. The presenter's label
 * request reports back through `labelController`, whose success handler builds a header row on the
 * first response and then appends each page of items. The paging counters (`itemPage`,
 * `itemMaxPage`, `guessPage`, `guessMaxPage`) are shared state. Refresh resets them, and the
 * success handlers read them to decide whether to rebuild the header. Shop-car changes reach the
 * activity through `ShopCarManager` and through the lifecycle observer that re-renders visible
 * item counts.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BLabelSecondPageAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.BLabelSecondPagePresenter
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.LabelTag
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor

class BLabelSecondPageActivity : BaseActivity<BLabelSecondPagePresenter>(), IShopCar.ShopObserver,
    Add2ShopCarManagerEndViewAnchor {

    // Accumulated vertical scroll offset of the list
    var scrollyDistance: Int = 0

    /**
     * Next label page to request. It starts at 1 and is bumped after each successful page.
     */
    var itemPage = 1
    /**
     * `MAX_VALUE` marks that no label response has arrived since the last reset. `labelSuccess`
     * uses this to know the header must be built.
     */
    var itemMaxPage = Integer.MAX_VALUE

    var guessPage = 1
    var guessMaxPage = Integer.MAX_VALUE

    /**
     * `NONE` is used because these views are only touched on the UI thread. The lazy lookup waits
     * until first use, so `findViewById` runs after the layout is in place.
     */
    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val shopCarContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }
    private val ivReturnTop by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.ivReturnTop) }

    val adapter = BLabelSecondPageAdapter()

    private val refresh by lazy(LazyThreadSafetyMode.NONE) { findViewById<SmartRefreshLayout>(R.id.refresh) }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }

    companion object {
        @JvmStatic
        fun open(activity: Activity, title: String?, catKey: String?) {
            // Note the parameter order: `catKey` goes into `LABEL_CODE` and `title` into
            // `LABEL_NAME`, which `initData` reads back.
            Router.newIntent(activity)
                .to(BLabelSecondPageActivity::class.java)
                .putString("LABEL_CODE", catKey)
                .putString("LABEL_NAME", title)
                .launch()
        }
    }

    /**
     * Replaced in `initData` by the `LABEL_CODE` extra, or by an empty string when that extra is
     * absent.
     */
    var tagKey = "2"

    /**
     * Lazy is required because the handler properties are declared further down. An eager
     * initializer would run before they are assigned and would capture nulls.
     */
    private val labelController by lazy {
        CallBack<IResponse.LabelTagResult>(
            successCallBack = labelSuccess,
            failCallBack = labelFail,
            onComplete = labelComplete
        )
    }

    private val labelSuccess: (IResponse.LabelTagResult?) -> Unit = {
        if (it?.data == null) {
            // A missing payload is replaced by a zero-page tag with no items, so the code below
            // still resets the list and shows the empty placeholder.
            it?.data = LabelTag(0, null, emptyList())
        }

        it?.data?.let { data ->
            val totalPage = data.pageCount ?: 0
            if (itemMaxPage == Integer.MAX_VALUE) {
                if (itemPage == 1 && guessPage == 1) {
                    adapter.setNewData(null)
                    if (totalPage == 0) {
                        adapter.addEmptyData()
                    } else if (totalPage == 1) {
                        adapter.addImageData(ImageURL.getTagURL(data.tagInfo?.bannerImages ?: ""))
                    } else {
                        adapter.addImageData(ImageURL.getTagURL(data.tagInfo?.bannerImages ?: ""))
                    }
                }

                // Overwrites the title taken from the intent with the label's display name from
                // the server.
                centerTitle.text = data.tagInfo?.displayName
                try {
                    // `parseColor` throws on a null or unparseable string, which is why this call
                    // is wrapped.
                    recyclerView.setBackgroundColor(Color.parseColor(data.tagInfo?.backgroundColor))
                } catch (e: Exception) {
                    // Missing or malformed color: keep the default background
                }
            }

            itemMaxPage = data.pageCount ?: 0
            data.commodityInfo?.let { list ->
                adapter.addListItem(list, false)
            }
            // Example: a first response on page 1 leaves `itemPage` at 2 for the next load-more.
            ++itemPage
        }

        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    /**
     * Ends both refresh animations and switches the holder to its failed state, where
     * `onLoadRetry` can request again.
     */
    private val labelFail: (NetError?) -> Unit = {
        it?.let { err ->
            toast(err.message!!)
        }
        refresh.finishLoadMore()
        refresh.finishRefresh()
        showLoadFailed()
    }

    private val labelComplete: (() -> Unit) = {
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    private val guessLikeController by lazy {
        CallBack<IResponse.GuessYouLiketResult>(
            successCallBack = guessSuccess,
            failCallBack = guessFail,
            onComplete = guessComplete
        )
    }

    private val guessSuccess: (IResponse.GuessYouLiketResult?) -> Unit = {
        it?.data?.let { url ->
            guessMaxPage = url.pageCount
            // The second argument is true when this page is the last one. Example: with
            // `guessPage` 3 and `pageCount` 3 the flag is true, and after the increment 4 > 3
            // disables load-more.
            adapter.addGuessItem(url.templateList, guessPage >= guessMaxPage)

            ++guessPage
            if (guessPage > guessMaxPage) {
                refresh.setEnableLoadMore(false)
            }
        }

        refresh?.finishLoadMore()
        refresh?.finishRefresh()
    }

    private val guessFail: (NetError?) -> Unit = {
        it?.let { err ->
            toast(err.message!!)
        }
        refresh?.finishLoadMore()
        refresh?.finishRefresh()
        showLoadFailed()
    }

    private val guessComplete: (() -> Unit) = {
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    /**
     * Watches the list for cart-count updates. It is given the item count, a filter that skips
     * rows of types 1 and 2, and a partial rebind using the "payload" marker so that rows update
     * without a full redraw.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            false,
            recyclerView,
            { adapter.data.size },
            {
                adapter.data[it].type != 2 && adapter.data[it].type != 1
            },
            { pos ->
                adapter.notifyItemChanged(pos, "payload")
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        tagKey = intent.getStringExtra("LABEL_CODE") ?: ""
        centerTitle.text = intent.getStringExtra("LABEL_NAME")

        // Registering with the activity lifecycle lets the observer start and stop with the
        // screen.
        lifecycle.addObserver(shopCarNumberLifecycle)

        shopCarContainer.run {
            visibility = View.VISIBLE
            setOnClickListener {
                BShopCarActivity.open(this@BLabelSecondPageActivity)
            }
        }
        // Makes this activity receive `onShopCarNumChange` whenever cart amounts change.
        ShopCarManager.getInstance().subscribe(this)

        ivReturnTop.setOnClickListener {
            recyclerView.smoothScrollToPosition(0)
        }

        adapter.clickToAdd = {
            it?.let { skuID ->
                SelectedAttributeDialog(context, skuID, true).show()
            }
        }

        adapter.clickToDetail = {
            it?.let { skuID ->
                BProductDetailActivity.open(context, skuID.toString())
            }
        }

        recyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            // Inside `run`, a bare `adapter` would mean the `RecyclerView`'s own property, so the
            // activity's adapter is qualified explicitly.
            adapter = this@BLabelSecondPageActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollyDistance += dy
                    // `dy` is negative when scrolling up, so the sum tracks the current offset.
                    // The back-to-top button appears only beyond 500 pixels.
                    ivReturnTop.visibility = if (scrollyDistance > 500) View.VISIBLE else View.GONE
                }
            })
        }

        initLoadingStatusViewIfNeed(refresh)

        refresh.apply {

            setOnLoadMoreListener {
                requestData()
            }

            // Restoring the `MAX_VALUE` sentinels and page 1 makes the next `labelSuccess` clear
            // the list and rebuild the header.
            setOnRefreshListener {
                itemPage = 1
                guessPage = 1
                itemMaxPage = Integer.MAX_VALUE
                guessMaxPage = Integer.MAX_VALUE
                setEnableLoadMore(true)
                requestData()
            }
        }

        // First load of page 1 for the current `tagKey`.
        requestData()
    }

    override fun onLoadRetry() {
        requestData()
        // The holder is switched back to success right after the request starts, before any
        // response arrives.
        mHolder.showLoadSuccess()
    }

    private fun requestData() {
        if (itemPage <= itemMaxPage) {
            p?.label(tagKey, itemPage, callBack = labelController)
        } else if (guessPage <= guessMaxPage) {
            p?.guessYouLike(guessPage, guessLikeController)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_b_label_second_page
    }

    override fun newP(): BLabelSecondPagePresenter {
        return BLabelSecondPagePresenter()
    }

    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        // The amounts are ignored. The toolbar count view is redrawn by the base activity.
        setShopCarPrice(R.id.toolbar_tv_shop_count)
    }

    /**
     * Returns the toolbar cart icon as this screen's end-view anchor.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }
}
