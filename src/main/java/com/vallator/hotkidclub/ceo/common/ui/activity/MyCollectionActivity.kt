/*
 * Shows the signed-in user's collected products as a paged list with pull-to-refresh and
 * load-more, and lets them select items in edit mode and remove them in bulk.
 * MyCollectionPresenter fetches pages and calls back into getCollectionListSuccess or
 * getCollectionListFailed, and it calls cancelSuccess after a removal. mCurrentPage, MODE_NOW and
 * the adapter's per-item isLocalCheckedLogic flags are shared by the click handlers and those
 * callbacks. The toolbar cart badge, the cart and detail screens and the attribute dialog switch
 * on LocalUserInfoManager.isCC().
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError
import com.blankj.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.adapter.MyCollectionItemAdapter
import com.vallator.hotkidclub.ceo.common.bean.CollectionListBean
import com.vallator.hotkidclub.ceo.common.presenter.MyCollectionPresenter
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor

/**
 * 我的收藏
 */
class MyCollectionActivity : BaseActivity<MyCollectionPresenter>(), Add2ShopCarManagerEndViewAnchor {

    /**
     * MODE_DELETE in MODE_NOW means the list is not in edit mode, and tapping the right title then
     * enters edit mode; MODE_COMMIT means edit mode is active.
     */
    val MODE_DELETE = 0
    val MODE_COMMIT = 1

    private val center_title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val tv_right_title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_right_title) }
    private val toolbar_shop_container by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }
    private val recycleView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycleView) }
    private val smartRefresh by lazy(LazyThreadSafetyMode.NONE) { findViewById<SmartRefreshLayout>(R.id.smartRefresh) }
    internal val all_check_box by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.all_check_box) }
    internal val tvCancelCount by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvCancelCount) }
    internal val llCancelCollection by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.llCancelCollection) }
    private val llBottomView by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.llBottomView) }

    var collectionAdapter: MyCollectionItemAdapter = MyCollectionItemAdapter()
    /**
     * Page number of the next request. It starts at 1, is reset to 1 by refreshCurrentData and is
     * advanced only by getCollectionListSuccess when more pages remain.
     */
    var mCurrentPage = 1

    var MODE_NOW = MODE_DELETE

    val TEXT_EDIT = "编辑"
    val TEXT_FINISH = "完成"

    /**
     * Each view lookup is lazy and only valid after the layout from getLayoutId is set, so views
     * are first touched here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        getToolbar()?.apply {
            setNavigationIcon(R.drawable.action_back)
        }
        center_title?.run { setTextColor(Color.WHITE) }
        center_title?.run { text = "我的收藏" }
        tv_right_title?.run { visibility = View.GONE }
        tv_right_title?.run { text = TEXT_EDIT }
        tv_right_title?.run { setTextColor(Color.WHITE) }
        toolbar_shop_container?.run { visibility = View.VISIBLE }
        // CC users see the sum of total and lineup counts on the badge; other users get
        // setShopCarPrice on the same view.
        ShopCarManager.getInstance().observeShopCar(this) { totalCount, lineupCount ->
            if (LocalUserInfoManager.isCC()) {
                setShopCarCount(R.id.toolbar_tv_shop_count, totalCount + lineupCount)
            } else {
                setShopCarPrice(R.id.toolbar_tv_shop_count)
            }
        }
        // Reload the list when a RefreshEvent with this tag is posted
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                if (event?.tag == 855638355) {
                    refreshCurrentData()
                }
            }
        })
        initView()
        initRecycle()
        // Adding the observer creates the lazy shopCarNumberLifecycle, so this must follow
        // initRecycle, which has already resolved recycleView.
        lifecycle.addObserver(shopCarNumberLifecycle)
        // mCurrentPage is 1 here, so this first request replaces the list.
        p?.getCollectionCommodity(mCurrentPage)
    }

    private fun initView() {
        tv_right_title?.setOnClickListener {
            updateEditStatus(MODE_NOW)
        }

        // Copies the master checkbox state onto every non-null item and redraws the whole list;
        // the count shown is the full loaded item count, not only the visible page.
        all_check_box?.setOnClickListener {
            for (bean in collectionAdapter.data) {
                if (null == bean) continue
                bean.isLocalCheckedLogic = all_check_box.isChecked
            }
            if (all_check_box.isChecked) {
                tvCancelCount?.text = "（${collectionAdapter.data.size}）"
                llCancelCollection?.alpha = 1.0F
            } else {
                tvCancelCount?.text = ""
                llCancelCollection?.alpha = 0.5F
            }
            collectionAdapter.notifyDataSetChanged()
        }

        // Collects the ptKey of every checked item. The dimmed alpha does not block the click, so
        // the empty-list guard below is what keeps a request from being sent with nothing
        // selected.
        llCancelCollection?.setOnClickListener {
            val ids = mutableListOf<Int>()
            for (bean in collectionAdapter.data) {
                if (bean.isLocalCheckedLogic) {
                    ids.add(bean.ptKey)
                }
            }

            if (ids.size > 0) {
                p?.cancelCollection(ids)
            }
        }

        toolbar_shop_container?.setOnClickListener {
            if (LocalUserInfoManager.isCC()) {
                CShopCarActivity.open(context)
            } else {
                BShopCarActivity.open(context)
            }
        }
    }

    private fun initRecycle() {
        smartRefresh?.run {
            setOnRefreshListener {
                refreshCurrentData()
            }
            // Load-more reuses mCurrentPage, which the last success has already moved to the next
            // page.
            setOnLoadMoreListener {
                p?.getCollectionCommodity(mCurrentPage)
            }
        }
        recycleView?.run {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = collectionAdapter
            collectionAdapter?.run {
                // Recounts all checked items after each toggle. For example, with 5 items and 5
                // checked, the master box is checked; with 3 checked it is unchecked and the label
                // reads （3）.
                onClickCheckBox = { data, position ->
                    this.data[position] = data
                    var checkCount = 0
                    for (value in this.data) {
                        if (value.isLocalCheckedLogic) {
                            checkCount++
                        }
                    }
                    all_check_box?.isChecked = checkCount == this.data.size
                    if (checkCount > 0) {
                        tvCancelCount?.text = "（${checkCount}）"
                        llCancelCollection?.alpha = 1.0F
                    } else {
                        tvCancelCount?.text = ""
                        llCancelCollection?.alpha = 0.5F
                    }
                }
                // Opens the attribute dialog for the product. The second flag is the inverse of
                // isCC, configId falls back to an empty string, and the tapped image is passed as
                // the start view.
                onClickShopCar = { product, imageView ->
                    SelectedAttributeDialog(recycleView.context, product.ptKey, !LocalUserInfoManager.isCC(), product.configId.orEmpty())
                        .setStartView(imageView)
                        .registerLifecycle(lifecycle).show()
                }
                onClickItem = { data ->
                    if (LocalUserInfoManager.isCC()) {
                        CProductDetailActivity.start(this@MyCollectionActivity, data.ptKey.toString())
                    } else {
                        BProductDetailActivity.start(this@MyCollectionActivity, data.ptKey.toString())
                    }
                }
            }
        }
    }

    /**
     * Toggles edit mode from the value passed in, here always MODE_NOW. Leaving edit mode clears
     * the master box and counter, but it does not reset the items' isLocalCheckedLogic flags.
     */
    private fun updateEditStatus(menuMod: Int) {
        if (menuMod == MODE_DELETE) {
            tv_right_title?.text = TEXT_FINISH
            collectionAdapter?.isEditText = true
            collectionAdapter.notifyDataSetChanged()
            llBottomView?.visibility = View.VISIBLE
            MODE_NOW = MODE_COMMIT
            llCancelCollection?.alpha = 0.5F
        } else if (menuMod == MODE_COMMIT) {
            tv_right_title?.text = TEXT_EDIT
            collectionAdapter?.isEditText = false
            collectionAdapter.notifyDataSetChanged()
            llBottomView?.visibility = View.GONE
            MODE_NOW = MODE_DELETE
            llCancelCollection?.alpha = 1.0F
            all_check_box?.isChecked = false
            tvCancelCount?.text = ""
        }
    }

    /**
     * Always restarts at page 1, so the next success replaces the list instead of appending.
     */
    private fun refreshCurrentData() {
        mCurrentPage = 1
        p?.getCollectionCommodity(mCurrentPage)
    }

    override fun newP(): MyCollectionPresenter {
        return MyCollectionPresenter()
    }

    /**
     * A null result clears the list, stops both indicators and hides the edit title and bottom
     * bar, but it leaves MODE_NOW unchanged.
     */
    fun getCollectionListSuccess(data: CollectionListBean?) {
        if (null == data) {
            smartRefresh?.finishLoadMore()
            smartRefresh?.finishRefresh()
            collectionAdapter?.setNewData(null)
            smartRefresh?.setEnableLoadMore(false)
            tv_right_title?.visibility = View.GONE
            llBottomView?.visibility = View.GONE
            return
        }
        // Page 1 replaces the adapter data; any later page is appended only when templateList is
        // non-null.
        if (mCurrentPage == 1) {
            collectionAdapter.setNewData(data.templateList)
            smartRefresh?.finishRefresh()
        } else {
            data.templateList?.run { this.let { collectionAdapter?.addData(it) } }
            smartRefresh?.finishLoadMore()
        }

        tv_right_title?.visibility = if (collectionAdapter.data.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // While still in edit mode, any reload resets the selection UI to "nothing selected". If
        // the list came back empty, the edit controls are hidden instead.
        if (MODE_NOW == MODE_COMMIT) {
            if (collectionAdapter.data.size > 0) {
                llBottomView?.visibility = View.VISIBLE
                llCancelCollection?.alpha = 0.5F
                all_check_box?.isChecked = false
                tvCancelCount?.text = ""
            } else {
                tv_right_title?.visibility = View.GONE
                llBottomView?.visibility = View.GONE
            }
        }

        // Advances the page only while pages remain. For example, with pageCount 3, loading page 1
        // or 2 moves mCurrentPage to 2 or 3; loading page 3 leaves it at 3 and turns off
        // load-more.
        if (mCurrentPage >= data.pageCount) {
            smartRefresh?.setEnableLoadMore(false)
        } else {
            smartRefresh?.setEnableLoadMore(true)
            mCurrentPage++
        }
    }

    /**
     * mCurrentPage is not advanced on failure, so the next load-more asks for the same page again.
     */
    fun getCollectionListFailed(error: NetError?) {
        ToastUtil.showShort(error?.message)
        smartRefresh?.finishLoadMore()
        smartRefresh?.finishRefresh()
    }

    /**
     * After a removal the list is reloaded from page 1; edit mode stays on and the selection UI is
     * reset by the success handler.
     */
    fun cancelSuccess() {
        refreshCurrentData()
    }

    /**
     * Given the recycler, an item-count supplier and a constant false, it rebinds a single row
     * through the adapter with a "payload" payload instead of redrawing the whole list.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(false, recycleView, { collectionAdapter.data.size }, { false }) {
            collectionAdapter.notifyItemChanged(it, "payload")
        }
    }

    /**
     * Returns the toolbar cart icon as the end view this activity provides through
     * Add2ShopCarManagerEndViewAnchor.
     */
    override fun endView(): View {
        return findViewById<View>(R.id.toolbar_shopping_cart_icon)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_collection
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
