/*
 * Shows a two-pane product category screen: a left list of top-level categories and a right list
 * of the products under the selected one, with a search bar, a banner, sort controls and a filter
 * component. Picking a left item runs requestNextLevelCall, which updates the pull-to-switch
 * header and footer and then calls requestLv2ClassifyData to fill the right adapter and the filter
 * options. Pulling down or up on the right list selects the previous or next left category through
 * autoNextClassifyInfo, so the two lists stay in step. The isInit flag, changed in onStart and
 * onResumeLazy, decides whether onStartLazy reloads the categories and resets the sort controls.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBCustomerClassifyPresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.bb.view.ClassifyScreenComponent
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyRightAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * @desc  小B客户分类
 */
class SmallBCustomerClassifyFragment : BaseLazyFragment<SmallBCustomerClassifyPresenter>() {
    /**
     * Factory for the fragment; it takes no arguments, so all state comes from its own requests.
     */
    companion object {
        @JvmStatic
        fun newInstance(): SmallBCustomerClassifyFragment {
            return SmallBCustomerClassifyFragment()
        }
    }

    /**
     * Its value is never read or changed in this fragment.
     */
    var isDragging = false

    //  顶部搜索框
    private val mEditSearch by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.edit_search)
    }
    private val mIncludeSearch by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<FrameLayout>(R.id.include_search)
    }
    private val mTopBanner by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ImageView>(R.id.topBanner)
    }

    //  排序控件
    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CheckBox>(R.id.priceSort)
    }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<SortSelectorView>(R.id.sortView)
    }
    private val mSaleSort by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CheckBox>(R.id.saleSort)
    }

    // 分类列表
    private val mMenuList by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ConstraintLayout>(R.id.menuList)
    }
    private val recycler1 by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<RecyclerView>(R.id.recycler1)
    }
    private val recycler2 by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<RecyclerView>(R.id.recycler2)
    }

    //  分类列表接口状态
    private val mRightStatus by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<FrameLayout>(R.id.rightStatusView)
    }
    private val mRoot by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ConstraintLayout>(R.id.constraintRoot)
    }

    //  刷新相关
    private val mRefreshHeader by lazy {
        ClassifyRefreshHeader(context).apply { setDrawableTint(R.color.color_416FFC) }
    }

    //  筛选条件组件
    private val mComponentClassify by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ClassifyScreenComponent>(R.id.component_classify)
    }

    //  遮盖层
    private val mViewAlpha: View by lazy {
        rootView.findViewById<View>(R.id.view_alpha)
    }

    //  刷新组件
    private val mSrlView: ClassifySmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view)
    }

    //  一级分类
    private val leftAdapter by lazy {
        BClassifyLeftAdapter()
    }

    //  二级分类
    private val rightAdapter by lazy {
        SmallBClassifyRightAdapter(context, R.layout.layout_smallb_classify_temp)
    }

    //  二级分类加载状态
    private val rightStatus: Gloading.Holder by lazy {
        Gloading.getDefault()
            .wrap(mRightStatus)
    }

    //  搜索框提示词
    private var hotKeyword = "超QQ软糖";

    /**
     * Set to false in onStart and back to true in onResumeLazy; onStartLazy requests categories
     * only while it is true.
     */
    var isInit = true

    /**
     * Keeps cart counts on the right list current; forEachTypeFilter returns false because
     * rightAdapter positions map straight to its data, and forEachDataByIndex rebinds one row with a payload
     * instead of a full rebind.
     */
    private val shopCarNumberLifecycle: ShopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            isLazyLoader = true,
            recyclerView = recycler2,
            adapterSize = {
                rightAdapter.data.size
            },
            forEachTypeFilter = { false },
            forEachDataByIndex = {
                rightAdapter.notifyItemChanged(it, "payload")
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the search bar by the status bar height so the bar sits below the status bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        mIncludeSearch?.setPadding(0, statusBarHeight, 0, 0);
        mEditSearch?.hint = hotKeyword
        mIncludeSearch?.setOnClickListener {
            // Search needs a logged-in user; otherwise the login screen opens with a source label.
            if (LocalUserInfoManager.isLogin()) {
                BoxSearchActivity.open(context, true, hotKeyword)
            } else {
                LoginActivity.start(context, "分类页搜索")
            }
        }
        // Attaches the full-page loading state to the root layout; showLoadFailed in
        // requestTabList and onLoadRetry act on it.
        initLoadingStatusViewIfNeed(mRoot)
        //  筛选组件配置监听
        mComponentClassify.networkCallback = { spuName ->
            requestLv2ClassifyData(isInit, leftAdapter.getCurrentCode(), spuName)
        }
        mComponentClassify.alphaCallback = { it ->
            mViewAlpha.visibility = it
        }
        //  左边适配器
        recycler1?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = leftAdapter
            leftAdapter.bindToRecyclerView(this)
            // Runs when a left category is chosen. Example with 3 categories and currentIndex 0:
            // refresh is off and the footer shows data[1]'s name; at index 2 the header shows
            // data[1]'s name and the footer is hidden, so the index ± 1 lookups never go out of
            // range.
            leftAdapter.requestNextLevelCall = { isInit, code, _ ->
                val isShowRoofStatus = leftAdapter.currentIndex > 0
                if (isShowRoofStatus) {
                    mRefreshHeader.setStatusText(
                        leftAdapter.data[leftAdapter.currentIndex - 1].displayName
                    )
                }
                mSrlView.setEnableRefresh(isShowRoofStatus)

                rightAdapter.isHideFooterView(leftAdapter.currentIndex >= leftAdapter.itemCount - 1) {
                    leftAdapter.data[leftAdapter.currentIndex + 1].displayName ?: ""
                }
                rightStatus.withData(code)
                requestLv2ClassifyData(isInit, code)
                if (isInit) {
                    mSortView.resetStatus()
                    mSaleSort.isChecked = false
                }
            }
        }

        //  右边适配器
        recycler2?.run {
            val bigIn = 12.dp
            val small = 12.dp

            val grayDepartLine = Paint().apply {
                color = Color.parseColor("#0D000000")
                strokeWidth = 1f
            }

            // Gives every product row 12dp space on the left, top and right and none at the
            // bottom.
            addItemDecoration(BaseRecyclerViewDec { _, rect ->
                rect.set(
                    12.dp.toInt(),
                    12.dp.toInt(),
                    12.dp.toInt(),
                    0
                )
            })
            addItemDecoration(
                ClassifyItemDecoration(
                    1,
                    12.dp.toInt(),
                    bigIn,
                    small,
                    grayDepartLine
                )
            )
            layoutManager = LinearLayoutManager(context)
            //  适配器
            adapter = rightAdapter
            // A product click opens its detail page, only while the fragment is attached to an
            // activity.
            rightAdapter.clickToDetail = {
                activity?.run {
                    //  跳转详情
                    BProductDetailActivity.open(this, it.toString())
                }
            }
            //  + 号加入盒子
            rightAdapter.clickToAdd = {
                SelectedAttributeDialog(context, it, true).show()
            }
            //  加载状态设置
            rightStatus?.run {
                // Retry hides the error view and reloads the stored category code without
                // resetting scroll position.
                withRetry {
                    rightStatus?.showLoadSuccess()
                    requestLv2ClassifyData(false, rightStatus.data as String)
                }
            }
        }

        //  排序
        mSortView?.run {
            // Positions 1 and 2 are the two price orders; any other position goes back to the
            // default order and unchecks the price box.
            statusChangeListener = { status, position ->
                when (position) {
                    1 -> {
                        mPriceSort.isChecked = true
                        rightAdapter.sort(1, "price")
                    }
                    2 -> {
                        mPriceSort.isChecked = true
                        rightAdapter.sort(2, "price")
                    }
                    else -> {
                        //  默认
                        mPriceSort.isChecked = false
                        rightAdapter.sort(0, "price")
                    }
                }
            }
        }
        // Sales and price sorting exclude each other: a sales click resets the price selector and
        // unchecks the price box before applying the sales order or clearing it.
        mSaleSort?.setOnClickListener {
            //  销量
            mSortView.resetStatus(true)
            mPriceSort.isChecked = false
            if (mSaleSort.isChecked) {
                rightAdapter.sort(2, "sale")
            } else {
                rightAdapter.sort(0, "sale")
            }
        }

        // A price click clears sales sorting and steps the selector to its next state; the order
        // itself is applied in the selector's status listener.
        mPriceSort?.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-FLY-Jiageshaixuan")
            mSaleSort.isChecked = false
            mSortView.nextStatus()
        }

        //刷新 监听
        mSrlView?.run {
            // Pull-down ends the refresh at once and moves to the previous category; pull-up moves
            // to the next one, stopping at the last.
            addHeaderAndFooterListener(mRefreshHeader, {
                it.finishRefresh(-1)
                leftAdapter.run {
                    val nextIndex = currentIndex - 1
                    if (nextIndex >= 0) {
                        val goLayoutManager = recycler1.layoutManager
                        // findViewByPosition returns null when that left row is not laid out, and
                        // then no switch happens.
                        val firstItemPos = goLayoutManager?.findViewByPosition(nextIndex)
                        firstItemPos?.let { it1 -> autoNextClassifyInfo(nextIndex, it1) }
                    }
                }
            }, {
                leftAdapter.run {
                    val nextIndex = currentIndex + 1
                    if (nextIndex >= itemCount) {
                        return@addHeaderAndFooterListener
                    }
                    val goLayoutManager = recycler1.layoutManager
                    val firstItemPos = goLayoutManager?.findViewByPosition(nextIndex)
                    firstItemPos?.let { it1 -> autoNextClassifyInfo(nextIndex, it1) }
                }
            })
        }
        // Loads the top-level categories with isInit true; the resulting selection triggers the
        // first product request.
        requestTabList(true)
        // Registered after the views and adapters are set up, because the observer reads recycler2
        // and rightAdapter.
        lifecycle.addObserver(shopCarNumberLifecycle)
    }

    /**
     * 请求 一级分类
     */
    private fun requestTabList(isInit: Boolean) {
        // On failure, an empty left list turns into the full-page error with retry, while a list
        // that already has data stays and only a toast shows.
        p?.tabList({
            leftAdapter.setNewData(it.data.categoryInfo, isInit)
        }, {
            if (leftAdapter.data.isNullOrEmpty()) {
                showLoadFailed()
            } else {
                toast(it?.message ?: "网络异常")
            }
        })
    }

    /**
     * 请求 二级分类
     */
    private fun requestLv2ClassifyData(init: Boolean, code: String, brandSpuName: String = "") {
        // Requests page 1 with Int.MAX_VALUE as the page size, so the whole category comes back in
        // one response.
        val pageSize = Int.MAX_VALUE
        p?.label(code, 1, pageSize, success = { lvTwoResponse ->
            if (code != rightStatus.data) return@label
            rightStatus.showLoadSuccess()
            lvTwoResponse?.run {
                // Filter options are rebuilt only for an unfiltered request, so choosing a brand
                // does not shrink the option list to the filtered result.
                if (brandSpuName.isNullOrEmpty()) {
                    val brandSpuNameList = this.data.brandSpuNameList
                    initScreenData(code, brandSpuNameList ?: arrayListOf())
                }
                val detailImages = this.data.categoryInfo?.detailImages
                if (detailImages != null) {
                    mTopBanner.loadCorner(
                        ImageURL.getCategoryURL(detailImages),
                        4.dp.toInt(),
                        0
                    )
                }
                // The banner is visible only when the category has a non-empty detail image.
                mTopBanner.isVisible = TextUtils.isEmpty(detailImages).not()
                rightAdapter.setNewData(this.data.commodityInfo?.toMutableList())
            }
            if (init) {
                (recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0, 0
                )
            }
        }, fail = {
            if (code != rightStatus.data) return@label
            rightStatus.showLoadFailed()
        })
    }

    override fun newP(): SmallBCustomerClassifyPresenter {
        return SmallBCustomerClassifyPresenter()
    }

    /**
     * Full-page retry reloads the categories with isInit false, so requestTabList passes false to
     * setNewData.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showLoadSuccess()
        requestTabList(false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_b_classify

    /**
     * Left empty; loading starts from initData and onStartLazy.
     */
    override fun getNetData() {

    }

    /**
     * @param sourceData 二级分类筛选条件
     */
    private fun initScreenData(codeName: String, sourceData: List<String>) {
        mComponentClassify.initScreenData(codeName, sourceData)
    }

    /**
     * Clears isInit before the base onStart runs, so a plain restart does not reload the
     * categories; onResumeLazy sets it again.
     */
    override fun onStart() {
        isInit = false
        super.onStart()
    }

    override fun onStartLazy() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        //  一级分类
        if (isInit) {
            requestTabList(isInit)
        }
        // Passes !isInit, so the cart lifecycle can tell a restart apart from the first start.
        shopCarNumberLifecycle.onStartLazy(!isInit)
    }

    override fun onResumeLazy() {
        isInit = true
        super.onResumeLazy()
    }

    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
    }

    /**
     * Removes the right adapter's footer views when the view goes away; the lazily created adapter
     * outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rightAdapter?.run {
            removeAllFooterView()
        }
    }

}
