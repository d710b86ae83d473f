/*
 * Shows one category's products in a two-column grid, and after the last category page it moves on
 * to pages of "guess you like" items. Two page counters track progress, one for category pages and
 * one for guess pages, and each has its own maximum. requestData reads them to decide which
 * request to send. The success callbacks move the counters forward and can trigger the next
 * request at once. Pull-to-refresh and login events reset both counters. The toolbar cart count is
 * kept current by subscribing to ShopCarManager.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError

import com.blankj.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.CClassifySecondPageAdapter
import com.vallator.hotkidclub.ceo.cc.presenter.CClassifyPresenter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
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
 *C端分类二级页面
 */
class CClassifyActivity : BaseActivity<CClassifyPresenter>(), IShopCar.ShopObserver,
    Add2ShopCarManagerEndViewAnchor {


    companion object {

        /**
         * @param classifyCode 分类编码
         * @param classifyName 分类名称
         */
        @JvmStatic
        fun start(context: Context?, classifyName: String?, classifyCode: String?) {
            // Both extras may be null. initData then shows a null title and falls back to an empty
            // category key.
            val intent = Intent(context, CClassifyActivity::class.java)
            intent.putExtra("classifyName", classifyName)
            intent.putExtra("classifyCode", classifyCode)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_c_label_second_page
    }

    private val centerTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }
    private val toolbarMsgUnreadImageView: UnReadImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.toolbar_msg_unread_imageView) }
    private val shopCarContainer: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.toolbar_shop_container) }
    private val ivReturnTop: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ivReturnTop) }
    /**
     * This is the running sum of vertical scroll deltas since the screen was created. It is not
     * reset when the data is refreshed.
     */
    var scrollyDistance = 0

    val adapter = CClassifySecondPageAdapter(this)

    private val refresh: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.refresh) }
    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recyclerView) }
    var itemPage = 1
    /**
     * Int.MAX_VALUE means the page count is not known yet. labelSuccess uses this sentinel to spot
     * the first response after a reset.
     */
    var itemMaxPage = Int.MAX_VALUE
    var guessPage = 1
    var guessMaxPage = Int.MAX_VALUE
    private var catKey: String = "2" // 默认 2
    /**
     * Each request gets its own callbacks, so category and guess results update separate page
     * state.
     */
    private val classifyController by lazy { CallBack(labelSuccess, labelFail, labelFinally) }
    private val guessLikeController by lazy { CallBack(guessSuccess, guessFail, guessFinally) }
    /**
     * This lifecycle observer refreshes cart numbers on rows. It skips rows whose type is 1 or 2
     * and repaints the others with the "payload" payload, so only those cells are partially
     * rebound.
     */
    private val shopCarNumberLifecycle: ShopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            false,
            recyclerView,
            { adapter.data.size },
            { index ->
                adapter.data[index].type != 2 && adapter.data[index].type != 1
            },
            { index ->
                adapter.notifyItemChanged(index, "payload")
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)

        // A missing extra makes the key an empty string rather than "2", so the default only lasts
        // until this line runs.
        intent.getStringExtra("classifyCode").let { catKey = it ?: "" }
        centerTitle.text = intent.getStringExtra("classifyName")
        lifecycle.addObserver(shopCarNumberLifecycle)

        shopCarContainer.visibility = View.VISIBLE
        shopCarContainer.setOnClickListener {
            if (LocalUserInfoManager.isLogin()) {
                CShopCarActivity.open(this)
            } else {
                LoginActivity.start(this, "c端分类")
            }
        }

        ShopCarManager.getInstance().subscribe(this)

        ivReturnTop.setOnClickListener { recyclerView.smoothScrollToPosition(0) }

        // If the product id is null, the handler returns before any dialog is created.
        adapter.clickToAdd = clickToAdd@{ productId ->
            SelectedAttributeDialog(
                context,
                productId ?: return@clickToAdd,
                mIsBB = false // 传值表示点的不是套装
            ).registerLifecycle(
                lifecycle
            ).show()
        }
        adapter.clickToDetail = { productId ->
            if (productId != null) {
                CProductDetailActivity.open(context, productId.toString())
            }
        }

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // For example, scrolling down 600 and then back up 200 leaves a total of 400. That is
            // not above 500, so the return-to-top button is hidden again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollyDistance += dy
                ivReturnTop.visibility = if (scrollyDistance > 500) View.VISIBLE else View.GONE
            }
        })

        refresh.apply {
            initLoadingStatusViewIfNeed(this)
            setOnLoadMoreListener { requestData() }
            setOnRefreshListener {
                refreshConfig()
            }
        }

        toolbarMsgUnreadImageView.visibility = View.VISIBLE
        toolbarMsgUnreadImageView.bindActivity(this)

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                // Only events with tag 0 act here. The adapter's login and member flags are
                // updated before the reload, so the reloaded rows use the new state.
                if (t != null && t.tag == 0) {
                    adapter.isLogin = LocalUserInfoManager.isLogin()
                    adapter.isMember = LocalUserInfoManager.isCEO()
                    refreshConfig()
                }
            }
        })

        requestData()
    }

    /**
     * This resets both counters and both maximums and turns load-more back on. The next response
     * is then treated as a first page, which clears the adapter and rebuilds the banner.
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
     * The success view is shown first so that the retry runs under normal content rather than the
     * failure view.
     */
    override fun onLoadRetry() {
        showLoadSuccess()
        requestData()
    }

    /**
     * Category pages take priority. Guess pages are only requested once itemPage has passed
     * itemMaxPage. When both counters are past their maximums, nothing is sent.
     */
    private fun requestData() {
        if (itemPage <= itemMaxPage) {
            p?.classify(
                catKey,
                itemPage,
                callBack = classifyController
            )
        } else if (guessPage <= guessMaxPage) {
            p?.guessYouLike(guessPage, guessLikeController)
        }
    }

    private val labelSuccess: (IResponse.CClassifyResult) -> Unit = { result ->
        result?.data?.let { labelProductDetail ->
            var hasGuess = false
            val pageCount = labelProductDetail.pageCount ?: 0
            // This is true only for the first category response after a reset. The header, title
            // and background are set only once per load.
            if (itemMaxPage == Int.MAX_VALUE) {
                if (itemPage == 1 && guessPage == 1) {
                    adapter.setNewData(null)
                    val imageUrl = labelProductDetail.categoryInfo?.bannerImages
                    // A page count of 0 or 1 means the category fits in one page, so hasGuess
                    // chains the guess request straight away. With 0 and no banner, an empty
                    // placeholder row is added instead of an image.
                    hasGuess = when (pageCount) {
                        0 -> {
                            if (TextUtils.isEmpty(imageUrl)) {
                                adapter.addEmptyData()
                            } else {
                                adapter.addImageData(ImageURL.getCategoryURL(imageUrl.orEmpty()))
                            }
                            true
                        }
                        1 -> {
                            adapter.addImageData(ImageURL.getCategoryURL(imageUrl.orEmpty()))
                            true
                        }
                        else -> {
                            adapter.addImageData(ImageURL.getCategoryURL(imageUrl.orEmpty()))
                            false
                        }
                    }

                }

                centerTitle.text = labelProductDetail.categoryInfo?.displayName
                // parseColor throws on a null or malformed color string. Catching it keeps the
                // title and product list working with the default background.
                try {
                    recyclerView.setBackgroundColor(Color.parseColor(labelProductDetail.categoryInfo?.backgroundColor)) //分类页背景颜色
                } catch (e: Exception) {

                }
            }
            // Worked example with pageCount 3. On page 1, itemPage >= 3 is false, so the list is
            // not marked as ended and itemPage becomes 2. On page 3 the list is marked ended and
            // itemPage becomes 4, so the next load-more asks for guess page 1.
            itemMaxPage = pageCount
            adapter.addListItem(
                labelProductDetail.commodityInfo!!,
                itemPage >= itemMaxPage
            )

            ++itemPage
            if (hasGuess) {
                // For example, with pageCount 1, itemPage is now 2, which is above itemMaxPage 1.
                // requestData therefore asks for guess page 1 without waiting for a scroll.
                requestData()
            }
        }
    }
    /**
     * Only the message is shown as a toast. The page counters stay as they were, so a retry asks
     * for the same page again.
     */
    private val labelFail: (NetError?) -> Unit = {
        it?.let { error ->
            toast(error.message!!)
        }
        showLoadFailed()
    }

    /**
     * Both indicators are stopped because one callback serves both the refresh path and the
     * load-more path.
     */
    private val labelFinally: () -> Unit = {
        refresh?.let {
            it.finishLoadMore()
            it.finishRefresh()
        }
    }

    /**
     * guessMaxPage is taken from each response. After pageCount 2, page 2 is flagged as last and
     * guessPage becomes 3, which turns off load-more for good until refreshConfig runs.
     */
    private val guessSuccess: (IResponse.GuessYouLiketResult) -> Unit = {
        it?.data?.let { guessInfo ->
            guessMaxPage = guessInfo.pageCount
            adapter.addGuessItem(
                guessInfo.templateList,
                guessPage >= guessMaxPage
            )
            ++guessPage
            if (guessPage > guessMaxPage) {
                refresh.setEnableLoadMore(false)
            }
        }
    }

    /**
     * As with category failures, guessPage is not advanced, so the next load-more repeats the
     * failed page.
     */
    private val guessFail: (NetError?) -> Unit = {
        it?.let { error -> toast(error.message!!) }
        showLoadFailed()
    }

    private val guessFinally: () -> Unit = {
        refresh?.let {
            it.finishLoadMore()
            it.finishRefresh()
        }
    }

    override fun newP(): CClassifyPresenter = CClassifyPresenter()

    /**
     * The toolbar badge shows retail and agency amounts together, for example 3 + 2 shows 5.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        setShopCarCount(R.id.toolbar_tv_shop_count, retailAmount + agencyAmount)
    }

    /**
     * This supplies the toolbar cart icon as the end view required by
     * Add2ShopCarManagerEndViewAnchor.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }
}
