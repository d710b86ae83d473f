/*
 * Runs a two-pane category browser. The left list of top-level categories drives a right list of
 * products and a banner for the chosen category. Picking a left item fires the adapter's
 * next-level callback, which stores the category code in the right-pane loading holder, toggles
 * pull-down, requests the products and resets sorting. Pulling down or up on the right pane
 * selects the previous or next left item, so the two lists stay in step. The category list is
 * fetched on first setup, on login or logout, on full-page retry, and on lazy start while isInit
 * is set.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment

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
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.billy.android.loading.Gloading
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.cc.adapter.CClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cc.adapter.CClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cc.presenter.ClassifyPresenter
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog

class CClassifyFragment : BaseLazyFragment<ClassifyPresenter>() {

    /**
     * Views are looked up lazily from rootView with no locking, so they must first be read on the
     * main thread once the layout exists.
     */
    private val mEditSearch by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.edit_search) }
    private val mIncludeSearch by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.include_search) }
    private val mTopBanner by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ImageView>(R.id.topBanner) } // 二级页面头部banner广告
    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.priceSort) }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<SortSelectorView>(R.id.sortView) }
    private val mMenuList by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.menuList) }
    private val recycler1 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler1) } // 一级类目,关联二级类目(同时加载)
    private val recycler2 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler2) } // 二级商品展示
    private val mRightStatus by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.rightStatusView) }
    private val mRoot by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.constraintRoot) }
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }
    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }

    private val leftAdapter by lazy { CClassifyLeftAdapter() }
    private val rightAdapter by lazy { CClassifyRightAdapter(context) }
    /**
     * Holds the right pane's loading, failure and success states, and carries the current category
     * code for retries.
     */
    private val rightStatus by lazy { Gloading.getDefault().wrap(mRightStatus) }
    /**
     * Shown as the search hint and passed to the search screen; it is not reassigned here.
     */
    private var hotKeyword = "示例口罩"

    companion object {
        @JvmStatic
        fun newInstance(): CClassifyFragment = CClassifyFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_c_classify
    }

    override fun newP(): ClassifyPresenter {
        return ClassifyPresenter()
    }

    override fun getNetData() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        mIncludeSearch?.setPadding(0, statusBarHeight, 0, 0)
        mEditSearch?.hint = hotKeyword
        mIncludeSearch?.setOnClickListener {
            BoxSearchActivity.open(context, false, hotKeyword)
        }
        initLoadingStatusViewIfNeed(mRoot)
        if (recycler1 != null) {
            recycler1.layoutManager = LinearLayoutManager(recycler1.context)
            recycler1.adapter = leftAdapter
            leftAdapter.bindToRecyclerView(recycler1)
            val decoration = 4.dp
            // Runs for every left selection, whether clicked or automatic. isClickEvent also
            // decides whether the right list scrolls to top and whether sorting is reset.
            leftAdapter.requestNextLevelCall = { isClickEvent, code ->
                val visible = leftAdapter.currentIndex > 0
                // 可见性会影响 setEnableRefresh
                if (visible) {
                    // The header names the category one step up (currentIndex - 1), which is the
                    // one a pull-down will open.
                    mRefreshHeader.setStatusText(leftAdapter.data[leftAdapter.currentIndex - 1].displayName)
                }
                // Pull-down is enabled only when a previous category exists, so index 0 cannot
                // refresh.
                mSrlView.setEnableRefresh(visible)
                // Stores the code so the retry handler can read it back and request the same
                // category.
                rightStatus.withData(code)
                requestLv2ClassifyData(isClickEvent, code)
                if (isClickEvent) {
                    // 切换右侧分类数据,重置排序筛选
                    mSortView.resetStatus()
                }
            }
        }
        // 监听登录登出,刷新ui和数据
        RxBusImpl.get().subscribe(activity, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(loginStatusEvent: LoginStatusEvent?) {
                // Reloads with isInit false; any tag other than 0 or 1 is ignored.
                val loginTag = loginStatusEvent?.tag
                // 登录了,登出了
                if (loginTag == 0 || loginTag == 1) {
                    requestTabList(false)
                }
            }
        })
        if (recycler2 != null) {
            val offset = 12.dp.toInt()
            val offsetRight = 13.dp.toInt()
            // Gives every product row 12dp on the left, top and right and no bottom gap, so each
            // gap between rows sits above the next row.
            recycler2.addItemDecoration(BaseRecyclerViewDec(BaseRecyclerViewDec.IDec2 { _, result ->
                result.set(offset, offset, offset, 0)
            }))
            val marginStart = 12.dp
            val marginEnd = 12.dp
            val paint = Paint()
            paint.color = Color.parseColor("#0D000000")
            paint.strokeWidth = 1f
            val dividerHeight = 1
            recycler2.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 在相邻商品之间绘制分隔线
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // Lines run from 24dp in from the left (item offset plus margin) to 24dp short
                    // of the right edge.
                    val left = offset + marginStart
                    val right = parent.width - offset - marginEnd
                    // Stops one short of the last child, so no line is drawn below the final
                    // visible row.
                    for (index in 0 until parent.childCount - 1) {
                        val child = parent.getChildAt(index)
                        // Centres the 1px line in the gap; at 3x density the offset is 36, so y =
                        // bottom + 17.5.
                        val y = child.bottom + (offset - dividerHeight) / 2f
                        c.drawLine(left, y, right, y, paint)
                    }
                }
            })
            recycler2.layoutManager = LinearLayoutManager(recycler2.context)
            recycler2.adapter = rightAdapter
            rightAdapter.clickToDetail = {
                // activity is null once detached, in which case no detail screen opens.
                activity?.run {
                    CProductDetailActivity.open(this, "$it")
                }
            }
            rightAdapter.clickToAdd = clickToAdd@{
                // A null product id is ignored, and the dialog is tied to this fragment's
                // lifecycle.
                val productId = it ?: return@clickToAdd
                SelectedAttributeDialog(recycler2.context, productId, false).registerLifecycle(lifecycle).show()
            }
            rightAdapter.bindToRecyclerView(recycler2)
            // Retry hides the error state and reloads the stored code with init false, so the list
            // is not scrolled to top.
            rightStatus?.withRetry {
                rightStatus?.showLoadSuccess()
                val data = rightStatus?.data
                requestLv2ClassifyData(false, data as String)
            }
        }
        // Status 1 and 2 check the price box and pass that status to the adapter's price sort; any
        // other status unchecks it and passes 0.
        mSortView?.statusChangeListener = { _, newStatus ->
            when (newStatus) {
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
        // Clicking the box only advances the selector; the listener above then applies the sort
        // and sets the checked state.
        mPriceSort?.setOnClickListener {
            mSortView.nextStatus()
        }
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            // The refresh ends at once, because the header only serves as a trigger to move one
            // category up.
            it.finishRefresh(-1)
            // auto request previous level
            val preIndex = leftAdapter.currentIndex - 1
            if (preIndex < 0) {
                return@addHeaderAndFooterListener
            }
            val layoutManager = recycler1.layoutManager ?: return@addHeaderAndFooterListener
            // findViewByPosition returns null when that row is not laid out, so if the previous
            // item is scrolled off-screen the pull does nothing.
            val targetItemView = layoutManager.findViewByPosition(preIndex) ?: return@addHeaderAndFooterListener
            leftAdapter.autoNextClassifyInfo(preIndex, targetItemView)
        }, {
            // auto request next level
            val nextIndex = leftAdapter.currentIndex + 1
            // Stops at the last category so the index never passes the end of the data.
            if (nextIndex >= leftAdapter.itemCount) {
                return@addHeaderAndFooterListener
            }
            val layoutManager = recycler1.layoutManager ?: return@addHeaderAndFooterListener
            val targetItemView = layoutManager.findViewByPosition(nextIndex) ?: return@addHeaderAndFooterListener
            leftAdapter.autoNextClassifyInfo(nextIndex, targetItemView)
        })
        requestTabList(true)
        // Registers the cart-count helper with the fragment lifecycle; onStartLazy and onStopLazy
        // also drive it directly.
        lifecycle.addObserver(shopCarNumberLifecycle)
    }

    /**
     * 请求一级类目
     */
    private fun requestTabList(isInit: Boolean) {
        p?.tabList({
            // The left adapter gets the new categories together with the isInit flag.
            leftAdapter.setNewData(it.data.categoryInfo, isInit)
        }, {
            // If categories are already shown, a failure only shows a toast, with a fixed message
            // when none is given. If there are none, the whole page shows its failure state.
            if (leftAdapter.data.isNotEmpty()) {
                toast(it?.message ?: "网络异常")
            } else {
                showLoadFailed()
            }
        })
    }

    /**
     * 加载二级分类数据
     */
    private fun requestLv2ClassifyData(init: Boolean, code: String, showLoading: Boolean = true) {
        // Asks for page 1 with size Int.MAX_VALUE, so all products of the category come in one
        // response.
        p?.classify(code, 1, Int.MAX_VALUE, { result ->
            if (code != rightStatus.data) return@classify
            rightStatus.showLoadSuccess()
            result?.apply {
                // The banner loads with 4dp corners only when detailImages is non-null, and it is
                // hidden when that value is null or empty.
                data.categoryInfo?.detailImages?.run {
                    mTopBanner.loadCorner(ImageURL.getCategoryURL(this), 4.dp.toInt(), 0)
                }
                mTopBanner?.visibility = if (TextUtils.isEmpty(data.categoryInfo?.detailImages)) View.GONE else View.VISIBLE
                rightAdapter.setNewData(data.commodityInfo?.toMutableList())
                // The footer is hidden when the current category is the last one. Otherwise the
                // lambda gives the next category's name, which is valid only while currentIndex +
                // 1 is in range.
                rightAdapter.isHideFooterView(leftAdapter.currentIndex >= leftAdapter.itemCount - 1) {
                    val nextIndex = leftAdapter.currentIndex + 1
                    leftAdapter.data[nextIndex].displayName ?: ""
                }
            }
            // scroll to top
            if (init) {
                // Only clicked selections scroll to the first row; retries keep the current
                // position.
                val linearLayoutManager = recycler2.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
            }
        }, {
            if (code != rightStatus.data) return@classify
            rightStatus.showLoadFailed()
        })
    }

    override fun onLoadRetry() {
        // Full-page retry clears the failure view and reloads categories with isInit false.
        super.onLoadRetry()
        showLoadSuccess()
        requestTabList(false)
    }

    private val shopCarNumberLifecycle by lazy {
        // Counts rows from the right adapter and passes a predicate that always returns false.
        // Changed rows are refreshed with a non-null payload instead of a plain notify.
        ShopCarNumberLifecycle(true, recycler2, { rightAdapter.data.size }, { position ->
            false
        }, { position ->
            rightAdapter.notifyItemChanged(position, "payload")
        })
    }

    override fun onStart() {
        // Clears isInit before the base class runs its start handling.
        isInit = false
        super.onStart()
    }

    /**
     * Starts true; onResumeLazy sets it, onStart clears it, and onStartLazy reads it.
     */
    var isInit = true

    override fun onStartLazy() {
        // Requests categories only while isInit is set, and passes the cart helper the inverse
        // flag.
        if (isInit) {
            requestTabList(isInit)
        }
        shopCarNumberLifecycle.onStartLazy(!isInit)
    }

    override fun onResumeLazy() {
        isInit = true
        super.onResumeLazy()
    }

    override fun onStopLazy() {
        super.onStopLazy()
        // Stops the cart helper after the base class has done its stop handling.
        shopCarNumberLifecycle.onStopLazy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the product adapter's footers once the view is gone, since the adapter is a lazy
        // field that outlives the view.
        rightAdapter.removeAllFooterView()
    }
}
