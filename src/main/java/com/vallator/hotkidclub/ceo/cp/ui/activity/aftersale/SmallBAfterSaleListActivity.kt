/*
 * Shows a paged list of after-sale requests, filtered by a status tab, and lets the user cancel,
 * re-edit or evaluate each request. initData wires up the views, reads the starting status from
 * the intent and asks the presenter for page 1. The public methods saleAfterListData,
 * updateItemUI, saleAfterDetailData and error take list, row-update, detail and failure results.
 * Tab selection, pull-to-refresh and load-more all share currentStatus and mCurrentPage.
 * mCurrentPage always holds the next page to request, and any refresh signal from GlobalViewModel
 * reloads from page 1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.SaleAfterPartnersListActivity
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.bean.AfterSaleIndexBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallBAfterSaleListActivity : BaseActivity<SmallBAfterSaleListPresenter>() {

    private val tvApplyReplace: ShapeTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_replace) }
    private val refresh: SmartRefreshLayout? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.layout_smart_refresh) }
    private val recyclerView: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.body) }
    private val ivReturnToTop: ImageView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_return_to_top) }
    private val commonTabLayout: CommonTabLayout? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.common_tab_layout) }
    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }
    private val rightTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right) }

    /**
     * The array index matches the status code that onTabSelect assigns, so tab 0 sends "0" and tab
     * 3 sends "3".
     */
    private val mTitles = arrayOf(
        "全部",
        "售后中",
        "售后成功",
        "售后关闭"
    )

    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * This is the confirmation for cancelling a request. A confirmed AfterSaleIndexBean passes its
     * afterSaleNo and row position to closeSaleAfter. A null result sends nothing.
     */
    val mDialog: AfterSaleDialog.Builder<AfterSaleIndexBean> by lazy {
        AfterSaleDialog.Builder<AfterSaleIndexBean>(this, AfterSaleType.TIME72) {
            if (it != null) {
                p.closeSaleAfter(it.afterSaleNo, it.position)
            }
        }
    }
    /**
     * This status code goes with every list request. It is replaced by the intent extra at start
     * and by the tab index on each tab selection.
     */
    var currentStatus: String = "0"
    /**
     * This is the next page to request. It starts at 1, refreshCurrentData resets it to 1, and
     * saleAfterListData raises it only while more pages remain.
     */
    var mCurrentPage = 1
    var orderListAdapter: SmallBAfterSaleListAdapter? = null

    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_cp_my_after_sale_list

    override fun newP(): SmallBAfterSaleListPresenter = SmallBAfterSaleListPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar()
        // If the extra is absent, calling toString on the null String? gives the text "null", and
        // that text becomes the status sent with the first request.
        currentStatus = intent?.getStringExtra(AFTER_SALE_TYPE).toString()
        // The replacement-apply button is shown only for the manager or DB job roles and is
        // removed from the layout for everyone else.
        tvApplyReplace.visibility =
            if (LocalUserInfoManager.isManagerJob() || LocalUserInfoManager.isDBJob()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        initRecycler()
        initTabLayout()
        ivReturnToTop?.setOnClickListener {
            recyclerView?.smoothScrollToPosition(0)
        }
        p?.getSaleAfterList(currentStatus, mCurrentPage)
        // Each emission reloads page 1 under the current tab, so other screens can make this list
        // reload by posting to the shared request.
        globalViewModel.mAfterSaleRequest.refreshViewModel.observe(this@SmallBAfterSaleListActivity) {
            refreshCurrentData()
        }
        tvApplyReplace.setOnClickListener {
            // The partner list opens only when doubleClick() returns false, so a second tap within
            // its guard window is ignored.
            if (!it.doubleClick()) {
                SaleAfterPartnersListActivity.start(context, PartnersSourceEnum.PartnersAfterSales)
            }
        }
    }

    /**
     * initData calls this once. It appends one TabEntity per title to mTabEntities, so calling it
     * again would repeat the tabs.
     */
    private fun initTabLayout() {
        val mTabCount = mTitles.size
        for (i in 0 until mTabCount) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }

        commonTabLayout?.run {
            setTabData(mTabEntities)
            currentTab = currentStatus.toIntOrNull()?.takeIf { it in mTitles.indices } ?: 0
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Positions outside 0..3 leave currentStatus unchanged, but the list is still
                    // cleared and reloaded.
                    when (position) {
                        0 -> {
                            currentStatus = "0"
                        }
                        1 -> {
                            currentStatus = "1"
                        }
                        2 -> {
                            currentStatus = "2"
                        }
                        3 -> {
                            currentStatus = "3"
                        }
                    }
                    // The old tab's rows are cleared and the empty view is hidden before the
                    // request goes out, so neither stays on screen while the new status loads.
                    orderListAdapter?.setNewData(null)
                    orderListAdapter?.emptyView?.visibility = View.GONE
                    refreshCurrentData()
                }

                // Tapping the tab that is already selected does not reload the list.
                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    private fun initRecycler() {
        recyclerView?.run {
            // Cancel opens the confirmation dialog with the request number and row. Retry asks the
            // presenter for that request's detail. Evaluate opens the evaluation screen with flag
            // and id in that order and a final argument of 0.
            orderListAdapter = SmallBAfterSaleListAdapter().apply {
                cancelApply = { afterSaleNo, position ->
                    mDialog.show(AfterSaleIndexBean(afterSaleNo, position))
                }
                retryEditor = {
                    p.getSaleAfterDetail(it)
                }
                evaluate = { afterSaleNo, evaluationId, evaluationFlag ->
                    SmallBAfterSaleEvaluateActivity.start(
                        this@SmallBAfterSaleListActivity,
                        afterSaleNo,
                        evaluationFlag,
                        evaluationId,
                        0
                    )
                }
            }
            // The manager is kept as a LinearLayoutManager, so the scroll listener can query
            // visible positions without a cast.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = orderListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This holds the first completely visible position. The return-to-top button
                    // appears once it reaches 2, meaning at least two rows have scrolled fully
                    // above the top.
                    val findLastVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    ivReturnToTop?.visibility = if (findLastVisibleItemPosition > 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            })

            //默认视图
            orderListAdapter?.setEmptyView(
                R.layout.layout_smallb_after_sale_order_list_empty,
                recyclerView
            )
            // The empty view stays hidden until a response shows there are no rows.
            orderListAdapter?.emptyView?.visibility = View.GONE
        }

        refresh?.run {
            setOnRefreshListener {
                refreshCurrentData()
            }
            // Load-more requests mCurrentPage, which saleAfterListData has already moved to the
            // page after the last one received.
            setOnLoadMoreListener {
                p?.getSaleAfterList(currentStatus, mCurrentPage)
            }
        }
    }

    /**
     * Load-more is turned back on because the last response of the previous list may have turned
     * it off.
     */
    private fun refreshCurrentData() {
        mCurrentPage = 1
        refresh?.setEnableLoadMore(true)
        p?.getSaleAfterList(currentStatus, mCurrentPage)
    }

    /**
     * If data is null, both indicators stop, the empty view shows and the page counter is left as
     * it was. Page 1 replaces the rows and later pages are appended. For example, with pages = 3,
     * page 1 sets mCurrentPage to 2. When page 3 arrives, 3 < 3 is false, so load-more is disabled
     * and the counter stays at 3.
     */
    fun saleAfterListData(data: AfterSaleListBean?) {
        if (data == null) {
            refresh?.finishLoadMore()
            refresh?.finishRefresh()
            orderListAdapter?.emptyView?.visibility = View.VISIBLE
            return
        }
        if (mCurrentPage == 1) {
            orderListAdapter?.setNewData(data.records)
            refresh?.finishRefresh()
            // Null records count as an empty list, so the empty view appears for them too.
            if ((data.records?.size ?: 0) == 0) {
                orderListAdapter?.emptyView?.visibility = View.VISIBLE
            }
        } else {
            // When records is null, no rows are added, but the load-more indicator is still
            // stopped.
            data.records?.let {
                orderListAdapter?.addData(it)
            }
            refresh?.finishLoadMore()
        }
        if (mCurrentPage < data.pages) {
            refresh?.setEnableLoadMore(true)
            mCurrentPage++
        } else {
            refresh?.setEnableLoadMore(false)
        }
    }

    /**
     * 更新状态
     */
    fun updateItemUI(position: Int) {
        // The row is changed in place to status "4" with a fixed remark instead of being reloaded.
        // get throws if position is outside the adapter's data.
        orderListAdapter?.data?.get(position)?.status = "4"
        orderListAdapter?.data?.get(position)?.remark = "您撤销了售后申请"
        // The non-null payload is passed to onBindViewHolder, so the adapter can rebind only part
        // of the row.
        orderListAdapter?.notifyItemChanged(position, "payload")
    }

    /**
     * This rebuilds a one-item apply request from the detail so the apply screen opens pre-filled.
     * Null data opens nothing.
     */
    fun saleAfterDetailData(data: AfterSaleDetailBean?) {
        data?.let {
            val list = arrayListOf(
                OrderItemList(
                    orderItemId = it.key,
                    ptKey = it.productTemplateCode ?: "",
                    quantity = 1,
                    itemDeliveryFlag = 0,
                    submitedSaleCount = it.submitedSaleCount,
                    name = it.name ?: "",
                    itemImageNames = it.itemImageNames,
                    isGiveaway = it.isGiveaway,
                    supplyPrice = it.supplyPrice,
                    commodityBatchList = it.commodityBatchList,
                    type = it.type,
                    isCheck = true
                )
            )
            // When groupFlag is 1, the item goes into the second list argument and the first list
            // is empty. Otherwise it is the other way round.
            val bean = if (1 == it.groupFlag) {
                ApplyAfterSaleBean(
                    true,
                    it.afterSaleType.toString(),
                    it.orderCode,
                    it.orderStatus,
                    LocalUserInfoManager.getChannelId(),
                    it.goldCoinRefundsRemark,
                    arrayListOf(),
                    list,
                    onlinePay = it.onlinePay,
                    reasonId = it.reasonId,
                    reasonInfo = it.reasonInfo,
                    images = it.images,
                    remark = it.remark ?: "",
                    amountType = it.amountType
                )
            } else {
                ApplyAfterSaleBean(
                    true,
                    it.afterSaleType.toString(),
                    it.orderCode,
                    it.orderStatus,
                    LocalUserInfoManager.getChannelId(),
                    it.goldCoinRefundsRemark,
                    list,
                    arrayListOf(),
                    onlinePay = it.onlinePay,
                    reasonId = it.reasonId,
                    reasonInfo = it.reasonInfo,
                    images = it.images,
                    remark = it.remark ?: "",
                    amountType = it.amountType
                )
            }
            // The detail's memberKey is passed on only when it differs from the logged-in member's
            // key. Otherwise an empty string is passed.
            val currMemberKey =
                if (LocalUserInfoManager.getMemberKey() == it.memberKey) {
                    ""
                } else {
                    it.memberKey
                }
            SmallBApplyAfterSaleActivity.start(this, bean, currMemberKey)
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initToolBar() {
        // The status bar gets dark icons on white, and the title bar is pushed down below the
        // status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "退款售后"
        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * A failure does not change the rows or mCurrentPage, so the next load-more asks for the same
     * page again.
     */
    fun error(error: NetError?) {
        ToastUtil.showShort(error?.message)
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
    }

    companion object {

        private const val AFTER_SALE_TYPE = "AFTER_SALE_TYPE"

        /**
         * The status string becomes the first currentStatus, and the tab strip starts on its tab.
         */
        @JvmStatic
        fun start(context: Context, status: String) {
            val intent = Intent(context, SmallBAfterSaleListActivity::class.java)

            intent.putExtra(AFTER_SALE_TYPE, status)

            context.startActivity(intent)
        }
    }
}
