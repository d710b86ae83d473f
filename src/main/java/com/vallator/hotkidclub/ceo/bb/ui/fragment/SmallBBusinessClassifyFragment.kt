/*
 * Shows a two-pane category browser: first-level categories on the left and the selected
 * category's products on the right, with a banner, brand filter, price and sales sorting, a search
 * entry and pull gestures that step to the neighbouring category. initData wires every view and
 * then calls requestTabList(true). The presenter's tab list fills leftAdapter, whose next-level
 * callback calls requestLv2ClassifyData, which fills the filter component, the banner and
 * rightAdapter. rightStatus keeps the current category code for retries. isInit is toggled by the
 * lifecycle callbacks to decide whether a start reloads the tabs.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBBusinessBoxPurchaseZonePresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.bb.view.ClassifyScreenComponent
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBBusinessClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.bean.Label
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class SmallBBusinessClassifyFragment : BaseLazyFragment<SmallBBusinessBoxPurchaseZonePresenter>() {

    private val mEditSearch: TextView? by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.edit_search) }
    private val mIncludeSearch: FrameLayout? by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.include_search) }
    private val mTopBanner by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ImageView>(R.id.topBanner) }
    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.priceSort) }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<SortSelectorView>(R.id.sortView) }
    private val mSaleSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.saleSort) }
    private val mMenuList by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.menuList) }
    private val recycler1 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    private val recycler2 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler2) }
    private val mRightStatus by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.rightStatusView) }
    private val mRoot: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.constraintRoot) }
    /**
     * Pull-down header whose status text is set to the previous category's name, so the user sees
     * where a pull will go.
     */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context).apply { setDrawableTint(R.color.color_416FFC) } }
    private val mComponentClassify: ClassifyScreenComponent by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifyScreenComponent>(R.id.component_classify) }
    private val mViewAlpha by lazy { rootView.findViewById<View>(R.id.view_alpha) }
    private val mSrlView: ClassifySmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }

    private val leftAdapter: BClassifyLeftAdapter by lazy { BClassifyLeftAdapter() }
    private val rightAdapter by lazy { SmallBBusinessClassifyRightAdapter(context, R.layout.layout_smallb_business_classify_temp) }
    /**
     * Status layer over the right pane; its data holds the category code last passed to withData,
     * which the retry handler re-requests.
     */
    private val rightStatus by lazy { Gloading.getDefault().wrap(mRightStatus) }
    var isDragging: Boolean = false
    /**
     * Used both as the search box hint and as the keyword handed to the search screen.
     */
    private var hotKeyword = "超QQ软糖"

    override fun newP(): SmallBBusinessBoxPurchaseZonePresenter = SmallBBusinessBoxPurchaseZonePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_b_classify

    override fun getNetData() {}

    /**
     * Page-level retry after the tab list failed with no tabs shown; it reloads the tabs with
     * isFirst false.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showLoadSuccess()
        requestTabList(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        // Top padding equal to the status bar height keeps the search bar below the immersive
        // status bar.
        mIncludeSearch?.setPadding(0, statusBarHeight, 0, 0)
        mMenuList.gone()
        mEditSearch?.hint = hotKeyword
        mIncludeSearch?.setOnClickListener {
            if (LocalUserInfoManager.isLogin()) BoxSearchActivity.open(context, true, hotKeyword)
            else LoginActivity.start(context, "分类页搜索")
        }
        initLoadingStatusViewIfNeed(mRoot)
        // A brand picked in the filter re-requests the current category with that name; a
        // non-empty name makes requestLv2ClassifyData keep the existing filter options instead of
        // rebuilding them.
        mComponentClassify.networkCallback = { spuName ->
            requestLv2ClassifyData(isInit, leftAdapter.getCurrentCode(), spuName)
        }
        mComponentClassify.alphaCallback = { alpha ->
            mViewAlpha.visibility = alpha
        }
        recycler1?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = leftAdapter
            leftAdapter.bindToRecyclerView(this)
            // Runs when the left adapter makes a category current, with its code; every right-pane
            // request for a newly selected category goes through here.
            leftAdapter.requestNextLevelCall = { isFirst, code, _ ->
                // 是否展示二级分类
                val isVisibleHeader = leftAdapter.currentIndex > 0
                if (isVisibleHeader) mRefreshHeader.setStatusText(leftAdapter.data[leftAdapter.currentIndex - 1].displayName)
                mSrlView.setEnableRefresh(isVisibleHeader)

                // 获取下一个二级分类的数据
                rightAdapter.isHideFooterView(leftAdapter.currentIndex >= leftAdapter.itemCount - 1) {
                    leftAdapter.data[leftAdapter.currentIndex + 1].displayName ?: ""
                }

                // 第二个列表加载状态
                rightStatus.withData(code)

                // 请求数据
                requestLv2ClassifyData(isFirst, code)

                // 重置所有排序
                if (isFirst) {
                    // Sorting is reset only on a first load, so re-requests of the same category
                    // keep the chosen order.
                    mSortView.resetStatus()
                    mSaleSort.isChecked = false
                }
            }
        }

        recycler2?.run {
            val offsetX = dp(12)
            val offsetY = dp(12)
            val paint = Paint().apply {
                color = Color.parseColor("#0D000000")
                strokeWidth = 1F
            }
            val space = dp(12).toInt()
            dp(13)
            // Gives every product item a 12dp inset on the left, top and right, with none at the
            // bottom.
            addItemDecoration(BaseRecyclerViewDec { _, reset -> reset.set(space, space, space, 0) })
            addItemDecoration(ClassifyItemDecoration(1, space, offsetX, offsetY, paint))
            layoutManager = LinearLayoutManager(context)
            adapter = rightAdapter
            rightAdapter.clickToDetail = { id ->
                activity?.let { SmallBusinessProductDetailActivity.open(it, id.toString()) }
            }

            // 右侧列表数据加载状态
            rightStatus?.withRetry {
                rightStatus?.showLoadSuccess()
                // The cast holds because withData is only given the String category code.
                val data = rightStatus.data as String
                requestLv2ClassifyData(false, data)
            }
        }
        // 排序
        mSortView?.statusChangeListener = { old, index ->
            when (index) {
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

        // 按销量排序
        mSaleSort?.setOnClickListener {
            mSortView.resetStatus(true)
            mPriceSort.isChecked = false
            if (mSaleSort.isChecked) {
                rightAdapter.sort(2, "sale")
            } else {
                rightAdapter.sort(0, "sale")
            }
        }
        // The price click unchecks sales and advances the selector; its statusChangeListener then
        // applies the sort.
        mPriceSort?.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-FLY-Jiageshaixuan")
            mSaleSort.isChecked = false
            mSortView.nextStatus()
        }

        // The refresh is finished at once, and the previous category is selected through the
        // adapter. findViewByPosition gives null for an item that is not laid out, and then
        // nothing happens.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val index = leftAdapter.currentIndex - 1
            if (index >= 0) recycler1.layoutManager?.findViewByPosition(index)
                ?.let { leftAdapter.autoNextClassifyInfo(index, it) }
        }, {
            // Pull-up selects the next category and stops past the last index.
            val index = leftAdapter.currentIndex + 1
            if (index >= leftAdapter.itemCount) return@addHeaderAndFooterListener
            recycler1.layoutManager?.findViewByPosition(index)
                ?.let { leftAdapter.autoNextClassifyInfo(index, it) }
        })
        requestTabList(true)
        lifecycle.addObserver(shopCarNumberLifecycle)
    }

    /**
     * A failure shows a toast while tabs are already listed; with none it shows the page failure
     * view, whose retry calls onLoadRetry.
     */
    private fun requestTabList(isFirst: Boolean) {
        p?.tabList({ beans ->
            // 加载一级分类
            leftAdapter.setNewData(beans, isFirst)
        }, {
            if (leftAdapter.data.isNotEmpty()) toast(it?.message ?: "网络异常")
            else showLoadFailed()
        })
    }

    private fun requestLv2ClassifyData(isFirst: Boolean, code: String, brandSpuName: String = "") {
        // Requests page 1 with Int.MAX_VALUE as the size, so a whole category arrives in one
        // response.
        p?.label(code, 1, Int.MAX_VALUE, { result ->
            if (code != rightStatus.data) return@label
            rightStatus.showLoadSuccess()
            result?.let {
                // 设置筛选项
                if (brandSpuName.isNullOrEmpty()) {
                    val brandSpuNameList: List<String>? = (it.data as Label).brandSpuNameList
                    initScreenData(code, brandSpuNameList ?: arrayListOf())
                }
                // 载入二级分类顶部banner
                val bannerUrl = (it.data as Label).categoryInfo?.detailImages
                bannerUrl?.let { url -> mTopBanner.loadCorner(ImageURL.getCategoryURL(url), dp(4).toInt(), 0) }
                // The banner is hidden when detailImages is null or empty.
                mTopBanner.visibility = if (TextUtils.isEmpty(bannerUrl)) View.GONE else View.VISIBLE

                // 设置商品列表
                rightAdapter.setNewData((it.data as Label).commodityInfo?.toMutableList())
            }

            // Scrolls to the top only when the request is marked as first.
            if (isFirst) (recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }, {
            if (code != rightStatus.data) return@label
            rightStatus.showLoadFailed()
        })
    }

    private fun initScreenData(codeName: String, sourceData: List<String>) {
        mComponentClassify.initScreenData(codeName, sourceData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // rightAdapter belongs to the fragment and outlives its view, so the footers are removed
        // when the view is destroyed.
        rightAdapter.removeAllFooterView()
    }


    /**
     * onStart clears this before super.onStart and onResumeLazy sets it again; onStartLazy and the
     * filter callback read whichever value was set last.
     */
    var isInit = true

    override fun onStart() {
        isInit = false
        super.onStart()
    }

    /**
     * Sets dark status bar text on every lazy start and reloads the tabs when isInit is true. The
     * cart tracker gets !isInit, and business info is fetched again, saved only when the result is
     * non-null.
     */
    override fun onStartLazy() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        if (isInit) requestTabList(isInit)
        shopCarNumberLifecycle.onStartLazy(!isInit)
        // An empty id is passed when no business info is stored.
        mViewModel.queryInfoByBusinessId(LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: "") {
            if (it != null) {
                LocalBusinessInfoManager.saveBusinessInfo(it)
            }
        }
    }


    /**
     * The view model is scoped to this fragment.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(SmallBUserInfoViewModel::class.java) }


    override fun onResumeLazy() {
        isInit = true
        super.onResumeLazy()
    }

    override fun onStopLazy() {
        super.onStopLazy()
        // Stops cart-count tracking along with the fragment.
        shopCarNumberLifecycle.onStopLazy()
    }

    /**
     * Cart-count tracker bound to the product list: it reads the item count from rightAdapter and
     * refreshes a single row through a partial update using the "payload" value.
     */
    private val shopCarNumberLifecycle: ShopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            true,
            recycler2,
            { rightAdapter.data.size },
            { false },
            { rightAdapter.notifyItemChanged(it, "payload") }
        )
    }

    companion object {
        /**
         * Static factory so the fragment can be created without arguments from Java too.
         */
        @JvmStatic
        fun newInstance() = SmallBBusinessClassifyFragment()
    }
}
