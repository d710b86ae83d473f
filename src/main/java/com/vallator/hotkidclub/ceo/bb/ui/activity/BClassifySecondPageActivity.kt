/*
 * Shows one product category as a two-column grid with a banner header, paged product items and a
 * toolbar cart shortcut. initData wires the views, then calls requestData, which asks the
 * presenter for the current itemPage of catKey and routes the reply to labelSuccess, labelFail and
 * labelFinally. itemPage, itemMaxPage, guessPage and guessMaxPage are shared paging state:
 * pull-to-refresh resets them, and each successful load advances them. Cart changes arrive through
 * the ShopCarManager subscription and the ShopCarNumberLifecycle observer, which refreshes visible
 * rows.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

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
import cn.droidlover.xdroidmvp.net.NetError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifySecondPageAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.BClassifySecondPagePresenter
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList

/**
 * 二级分类页面
 */
class BClassifySecondPageActivity :BaseActivity<BClassifySecondPagePresenter>() ,IShopCar.ShopObserver ,Add2ShopCarManagerEndViewAnchor{

    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.center_title)
    }
    private val shopCarContainer by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ConstraintLayout>(R.id.toolbar_shop_container)
    }
    /**
     * Running total of vertical scroll deltas; it decides whether the return-to-top button is
     * shown.
     */
    var scrollyDistance = 0

    private val ivReturnTop by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.ivReturnTop)
    }

    var itemPage = 1
    /**
     * Int.MAX_VALUE marks that no page has loaded since the last reset, which labelSuccess uses to
     * rebuild the header only once.
     */
    var itemMaxPage = Int.MAX_VALUE
    var guessPage = 1
    var guessMaxPage = Int.MAX_VALUE
    val adapter = BClassifySecondPageAdapter()

    companion object{
        @JvmStatic
        fun start(context:Context?,classifyName:String?, classifyCode:String?){
            Intent(context, BClassifySecondPageActivity::class.java).let {
                it.putExtra("classifyName",classifyName)
                it.putExtra("classifyCode",classifyCode)
                context?.startActivity(it)
            }
        }
    }

    private val refresh by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SmartRefreshLayout>(R.id.refresh)
    }

    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    var catKey = "2"

    override fun getLayoutId(): Int = R.layout.activity_b_label_second_page

    override fun initData(savedInstanceState: Bundle?) {

        initToolbar(R.id.toolbar, true)
        // A missing code becomes an empty string, which is still sent as the category key.
        catKey = intent.getStringExtra("classifyCode") ?: ""
        centerTitle.text = intent.getStringExtra("classifyName")
        // Adding the observer creates the lazy ShopCarNumberLifecycle, which in turn resolves
        // recyclerView through findViewById.
        lifecycle.addObserver(shopCarNumberLifecycle)
        shopCarContainer.visibility = View.VISIBLE
        shopCarContainer.setOnClickListener {
            BShopCarActivity.open(this)
        }

        // Registers this screen as a ShopObserver so that onShopCarNumChange is called when cart
        // amounts change.
        ShopCarManager.getInstance().subscribe(this)
        ivReturnTop.setOnClickListener {
            recyclerView.smoothScrollToPosition(0)
        }

        adapter.clickToAdd = {
            it?.let { id -> SelectedAttributeDialog(context, id, true).show() }
        }

        adapter.clickToDetail = {
            it?.let { id -> BProductDetailActivity.open(context, "$id") }
        }

        recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@BClassifySecondPageActivity.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Downward scrolls add and upward scrolls subtract, so three 200 px scrolls
                    // down give 600 and show the button, while scrolling back to 400 hides it
                    // again.
                    scrollyDistance += dy

                    ivReturnTop.visibility =
                        if (scrollyDistance > 500) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                }
            })
        }

        initLoadingStatusViewIfNeed(refresh)

        refresh.setOnLoadMoreListener {
            requestData()
        }

        // Resetting both max pages to Int.MAX_VALUE makes the next labelSuccess clear the adapter
        // and rebuild the header, and load more is re-enabled because guessSuccess may have turned
        // it off.
        refresh.setOnRefreshListener {
            itemPage = 1
            guessPage = 1
            itemMaxPage = Int.MAX_VALUE
            guessMaxPage = Int.MAX_VALUE
            refresh.setEnableLoadMore(true)
            requestData()
        }

        requestData()

    }

    /**
     * itemPage is unchanged after a failure, so the retry asks for the same page again.
     */
    override fun onLoadRetry() {
        showLoadSuccess()
        requestData()
    }

    /**
     * One CallBack instance is reused for every classify request, both first load and load more.
     */
    private val classifyController by lazy {
        CallBack(labelSuccess, labelFail, labelFinally)
    }

    private val guessLikeController by lazy {
        CallBack(guessSuccess, guessFail, guessFinally)
    }

    /**
     * Refresh, load more, retry and the first load all go through here, for the current itemPage
     * and, once the items run out, for the current guessPage.
     */
    private fun requestData() {
        if (itemPage <= itemMaxPage) {
            // the third parameter keeps its default value
            p?.classify(catKey, itemPage, callBack = classifyController)
        } else if (guessPage <= guessMaxPage) {
            p?.guessYouLike(guessPage, guessLikeController)
        }
    }


    override fun newP(): BClassifySecondPagePresenter =
        BClassifySecondPagePresenter()

    private val labelSuccess: ((result: IResponse.CClassifyResult?) -> Unit) = {
        it?.let { result ->
            result.data?.apply {
                // A missing page count is treated as 0, which counts as no data.
                val number = pageCount ?: 0
                //只有重置后 才会重置maxPage
                if (itemMaxPage == Int.MAX_VALUE) {
                    //商品分组菜单数据
                    if (itemPage == 1 && guessPage == 1) {
                        // Clears old rows only on the first page after a reset; a number of 0 with
                        // no banner image shows the empty row, and otherwise the banner image row
                        // is added.
                        adapter.setNewData(null)

                        //判断是否没有数据  0没数据
                        when {
                            number == 0 -> {
                                if (TextUtils.isEmpty(categoryInfo?.bannerImages)) {
                                    adapter.addEmptyData()
                                }
                                else {
                                    adapter.addImageData(ImageURL.getCategoryURL(categoryInfo?.bannerImages ?: ""))
                                }
                            }
                            number == 1 -> {
                                adapter.addImageData(ImageURL.getCategoryURL(categoryInfo?.bannerImages ?: ""))
                            }
                            else -> {
                                adapter.addImageData(ImageURL.getCategoryURL(categoryInfo?.bannerImages ?: ""))
                            }
                        }

                    }
                    //分类名称
                    centerTitle.text = categoryInfo?.displayName
                    // Any exception thrown while parsing the color is swallowed, leaving the
                    // previous background.
                    try {
                        //设置背景颜色
                        recyclerView.setBackgroundColor(Color.parseColor(categoryInfo?.backgroundColor ?: null))
                    } catch (e: Exception) {
                    }
                }
                // For example, a first reply with pageCount 5 sets itemMaxPage to 5, so later
                // pages skip the header block and only append items.
                itemMaxPage = number
                // A null item list becomes empty, so the page counter still advances.
                adapter.addListItem(commodityInfo ?: emptyList(), false)
                itemPage++
            }
        }
    }

    /**
     * Shows the server message if there is one, then switches to the failed state, whose retry
     * calls onLoadRetry.
     */
    private val labelFail: ((err: NetError?) -> Unit) = {
        it?.message?.let { it1 -> showToast(it1) }
        showLoadFailed()
    }

    private val shopCarNumberLifecycle by lazy {
        // Its lambdas give the row count, return false for wrapper types 1 and 2 and true
        // otherwise, and refresh one row with a partial payload; the cast assumes every adapter
        // item is a DataWrapper.
        ShopCarNumberLifecycle(false,recyclerView,{
            adapter.data.size
        },{
            when((adapter.data[it] as BClassifySecondPageAdapter.Companion.DataWrapper).type){
                2,1 ->{
                    false
                }
                else ->{
                    true
                }
            }
        },{
            adapter.notifyItemChanged(it,"payload")
        })
    }

    /**
     * The same callback serves refresh and load more, so both indicators are stopped.
     */
    private val labelFinally: (() -> Unit) = {
        refresh?.finishLoadMore()
        refresh?.finishRefresh()
    }

    private val guessSuccess: ((result: IResponse.GuessYouLiketResult?) -> Unit) = {

        it?.data?.let { data ->

            guessMaxPage = data.pageCount
            // The last-page flag is true when guessPage has reached pageCount; with pageCount 3
            // and guessPage 3 it is true, guessPage becomes 4, and load more is disabled below.
            adapter.addGuessItem(data.templateList, guessPage >= guessMaxPage)
            guessPage++

            if (guessPage > guessMaxPage) {
                refresh.isEnableLoadMore = false
            }
        }

    }

    private val guessFail: ((err: NetError?) -> Unit) = {
        it?.let { err -> err.message!!.toast() }
        showLoadFailed()
    }

    private val guessFinally: (() -> Unit) = {
        refresh?.finishLoadMore()
        refresh?.finishRefresh()
    }

    /**
     * Both amounts are ignored here; the toolbar count view is updated through setShopCarPrice.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        setShopCarPrice(R.id.toolbar_tv_shop_count)
    }

    override fun endView(): View{
        // Returns the toolbar cart icon as the end view required by
        // Add2ShopCarManagerEndViewAnchor.
        return this@BClassifySecondPageActivity.findViewById(R.id.toolbar_shopping_cart_icon)
    }
}
