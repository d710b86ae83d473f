/*
 * Shows a two-pane catalogue: a left list of categories and, on the right, the products of the
 * selected category with a banner, sort controls and pull gestures that switch to the neighbouring
 * category. requestTabList loads the categories into leftAdapter. When a category is selected,
 * leftAdapter calls requestNextLevelCall, which stores the id in rightStatus and calls
 * requestLv2ClassifyData; that method drops any response whose id no longer matches the stored
 * one. isInit, which onStart and onResumeLazy toggle, decides whether onStartLazy reloads the
 * category list.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyRightAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.BBoxPurchaseZonePresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * Gets its presenter from newP and its layout from getLayoutId; initData wires every view,
 * listener and decoration before the first request is sent.
 */
class BClassifyFragment : BaseLazyFragment<BBoxPurchaseZonePresenter>() {

    /**
     * These views are looked up once from rootView and then cached by lazy, so every later access
     * returns the view found on first use.
     */
    private val mEditSearch by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.edit_search) }
    private val mIncludeSearch by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.include_search) }
    private val mTopBanner by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ImageView>(R.id.topBanner) }
    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.priceSort) }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<SortSelectorView>(R.id.sortView) }
    private val mSaleSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.saleSort) }
    private val mMenuList by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.menuList) }
    private val recycler1 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    private val recycler2 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler2) }
    private val mRightStatus by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.rightStatusView) }
    private val mRoot by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.constraintRoot) }
    /**
     * Pull-down header whose text is set to the name of the previous category each time a category
     * is selected.
     */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }
    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }
    private val leftAdapter by lazy { BClassifyLeftAdapter() }
    private val rightAdapter by lazy { BClassifyRightAdapter(context, R.layout.layout_classify_temp) }
    /**
     * Wraps the right-hand container so that loading, success and failure can be shown for the
     * product list alone; its stored data holds the id of the current category.
     */
    private val rightStatus by lazy { Gloading.getDefault().wrap(mRightStatus) }
    /**
     * Used as the search hint and passed to the search screen; nothing in this class reassigns it.
     */
    private var hotKeyword = "超QQ软糖"
    /**
     * Starts true, so the first onStartLazy loads the category list.
     */
    var isInit = true

    companion object {
        @JvmStatic
        fun newInstance() = BClassifyFragment()
    }

    override fun initData(savedInstanceState: Bundle?) {

        mIncludeSearch?.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        mEditSearch?.hint = hotKeyword
        mIncludeSearch?.setOnClickListener {
            if (LocalUserInfoManager.isLogin()){
                BoxSearchActivity.open(context, true, hotKeyword)
            }else{
                LoginActivity.start(context,"分类页搜索")
            }

        }

        initLoadingStatusViewIfNeed(mRoot)
        recycler1?.apply {

            layoutManager = LinearLayoutManager(context)
            adapter = leftAdapter
            leftAdapter.bindToRecyclerView(this)

            // Runs on each selection. With five categories and currentIndex 3, the header names
            // item 2, pull-down is enabled and the footer names item 4; at index 0 pull-down is
            // disabled, and at index 4 the footer is hidden.
            leftAdapter.requestNextLevelCall = { isFirst, id, _ ->
                val isNotFirst = leftAdapter.currentIndex > 0

                if (isNotFirst) {
                    this@BClassifyFragment.mRefreshHeader.setStatusText((leftAdapter.data[leftAdapter.currentIndex - 1] as CategoryBean).displayName)
                }
                mSrlView.setEnableRefresh(isNotFirst)

                // The footer is hidden on the last category, since there is no next one to open.
                // Otherwise it names the next category, which pulling up opens.
                rightAdapter.isHideFooterView((leftAdapter.currentIndex >= (leftAdapter.getItemCount() - 1))) {
                    // 拉动底部时切换到下一个分类
                    return@isHideFooterView leftAdapter.data[leftAdapter.currentIndex + 1].displayName ?: ""
                }
                rightStatus.withData(id)
                requestLv2ClassifyData(isFirst, id)

                if (isFirst) {
                    // Only a first selection clears the price and sales sort states.
                    mSortView.resetStatus()
                    mSaleSort.isChecked = false
                }
            }
        }

        recycler2?.apply recyclerView@{
            // Horizontal inset of the divider at each end, used in onDraw below.
            val styleWidth = 12.dp()
            val styleHeight = 12.dp()
            val paint = Paint().apply {
                // ARGB colour with a small alpha, giving a faint grey line.
                color = Color.parseColor("#0D000000")
                strokeWidth = 1F
            }

            val space: Int = 12.dp().toInt()
            val bottomSpace: Int = 13.dp().toInt()

            // Each item is offset 12dp on the left, top and right and gets no bottom offset, so
            // the gap between items comes from the next item's top offset.
            addItemDecoration(BaseRecyclerViewDec({ itemPosition, outRect ->
                outRect.set(space, space, space, 0)
            }))

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    // 在相邻条目之间绘制分割线
                    for (index in 0 until parent.childCount - 1) {
                        val child = parent.getChildAt(index)
                        val lineTop = child.bottom + space / 2f
                        c.drawRect(child.left + styleWidth, lineTop, child.right - styleHeight, lineTop + 1, paint)
                    }
                }
            })

            layoutManager = LinearLayoutManager(context)
            adapter = rightAdapter
            rightAdapter.apply {
                clickToDetail = { categoryBean ->
                    activity?.let { BProductDetailActivity.open(it, categoryBean.toString()) }
                }

                // Redraws the whole product list after an add.
                clickToAdd = { this@recyclerView.adapter?.notifyDataSetChanged() }
            }

            // Retries the category held in rightStatus with init false, so the scroll position is
            // kept; the cast assumes withData received a String.
            rightStatus?.withRetry {
                rightStatus?.showLoadSuccess()
                requestLv2ClassifyData(false, rightStatus.data as String)
            }
        }

        // Statuses 1 and 2 check the price box and sort by price in that mode; any other status
        // unchecks it and sorts with mode 0.
        mSortView?.statusChangeListener = { _, status ->
            when (status) {
                1 -> {
                    mPriceSort.isChecked = true
                    rightAdapter.sort(1, "price")
                }
                2 -> {
                    mPriceSort.isChecked = true
                    rightAdapter.sort(2, "price")
                }
                else -> {
                    mPriceSort.isChecked = false
                    rightAdapter.sort(0, "price")
                }
            }
        }

        // Sales and price sorting exclude each other: the price state is reset, then mode 2 is
        // used when checked and mode 0 when unchecked.
        mSaleSort?.setOnClickListener {
            mSortView.resetStatus(true)
            mPriceSort.isChecked = false

            if (mSaleSort.isChecked) {
                rightAdapter.sort(2, "sale")
            } else {
                rightAdapter.sort(0, "sale")
            }

        }

        // Only advances the sort view and clears the sales box; the price sort itself is applied
        // by statusChangeListener above.
        mPriceSort?.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-FLY-Jiageshaixuan")
            mSaleSort.isChecked = false
            mSortView.nextStatus()
        }

        mSrlView.addHeaderAndFooterListener(mRefreshHeader, { layout ->
            layout.finishRefresh(-1)
            val previousPosition = leftAdapter.currentIndex - 1
            if (previousPosition >= 0) {
                // findViewByPosition returns null when that row is not laid out, and then no
                // switch happens.
                recycler1.layoutManager?.findViewByPosition(previousPosition)?.let {
                    leftAdapter.autoNextClassifyInfo(previousPosition, it)
                }
            }
        }, {
            // Pulling up selects the next category, unless the current one is last.
            val nextPosition = leftAdapter.currentIndex + 1
            if (nextPosition < leftAdapter.getItemCount()) {
                recycler1.layoutManager?.findViewByPosition(nextPosition)?.let {
                    leftAdapter.autoNextClassifyInfo(nextPosition, it)
                }
            }
        })

        requestTabList(true)
        lifecycle.addObserver(shopCarNumberLifecycle)
    }

    private fun requestTabList(isInit: Boolean) {
        // On failure, a toast is shown if categories are already listed; otherwise the page-level
        // failure view is shown.
        p?.tabList({
            leftAdapter.setNewData(it.data.categoryInfo, isInit)
        }, {
            if (!leftAdapter.data.isEmpty()) {
                toast(it?.message ?: "网络异常")
            } else {
                showLoadFailed()
            }
        })
    }

    var isDragging = false
    /**
     * 联动请求二级分类数据
     * @param init 是否为第一次加载，为 true 时列表滚动到顶部
     */
    private fun requestLv2ClassifyData(init: Boolean, parentId: String) {
        // Page 1 with size Int.MAX_VALUE asks for all products of the category in one response.
        p?.label(parentId, 1, Int.MAX_VALUE, {
            // If the user selects A and then B, and A's response arrives last, the stored id is B
            // and A's data is discarded.
            if (parentId != rightStatus.data) return@label
            rightStatus.showLoadSuccess()

            it?.let {
                it.data.categoryInfo?.detailImages?.let { url ->
                    loadCorner(mTopBanner, ImageURL.getCategoryURL(url), 4.dp().toInt(), 0)
                }
                // The banner is hidden when the image path is null or empty.
                mTopBanner.visibility = if (TextUtils.isEmpty(it.data.categoryInfo?.detailImages)) View.GONE else View.VISIBLE

                rightAdapter.setNewData(it.data.commodityInfo?.toMutableList())
            }
            // Only a first load scrolls the list back to the top.
            if (init) {
                val linearLayoutManager = recycler2.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
            }
        }, {
            // The same stale check applies on failure, so an old error cannot replace newer
            // content.
            if (parentId != rightStatus.data) return@label
            rightStatus.showLoadFailed()
        })
    }


    private val shopCarNumberLifecycle by lazy {
        // Gets the product list, a provider for its item count and a callback that redraws it;
        // initData registers it as a lifecycle observer, and onStartLazy and onStopLazy forward to
        // it.
        ShopCarNumberLifecycle(true, recycler2, { rightAdapter.data.size }, { false }, { rightAdapter.notifyDataSetChanged() })
    }

    override fun getLayoutId() = R.layout.fragment_b_classify

    override fun newP() = BBoxPurchaseZonePresenter()


    /**
     * Handles retry from the page-level failure view: the content is shown again and the
     * categories are reloaded with isInit false.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showLoadSuccess()
        requestTabList(false)
    }


    override fun onStart() {
        // Cleared before super.onStart, so if that call leads to onStartLazy, the category list is
        // not reloaded.
        isInit = false
        super.onStart()
    }

    override fun onStartLazy() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The category list is reloaded only while isInit is true, and the inverse of the flag is
        // passed on to the cart-count observer.
        if (isInit) requestTabList(isInit)
        shopCarNumberLifecycle.onStartLazy(!isInit)

    }

    override fun onResumeLazy() {
        // Set back to true after resume.
        isInit = true
        super.onResumeLazy()
    }

    override fun getNetData() {

    }

    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field of the fragment and outlives the view, so its footers are removed
        // here.
        rightAdapter?.apply { removeAllFooterView() }
    }
}
