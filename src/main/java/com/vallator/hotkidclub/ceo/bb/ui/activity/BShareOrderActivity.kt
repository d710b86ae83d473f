/*
 * Shows a paged list of shared online orders filtered by a status tab, with a tip banner the user
 * can close and a return-to-top button. The presenter created by newP sends the requests and
 * answers through onShowOrderList, onShowOrderListError, onGetTopTip and onGetTopTipError.
 * currentStatus and mCurrentPage are the shared state. Selecting a tab or pulling to refresh
 * resets the page to 1, while load-more reuses the page that the last successful reply advanced. A
 * reply that no longer matches the current status and page is dropped, so a slow reply for an old
 * tab cannot overwrite the list.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.order.share.BShareOrderListAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.BShareOrderPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean
import com.vallator.hotkidclub.ceo.mvp.model.response.StatsBean
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * desc   : 线上分享订单
 */
class BShareOrderActivity : BaseActivity<BShareOrderPresenter>() {

    companion object {
        val ORDER_STATUS = "order_status"

        /**
         * Passes the status string as the ORDER_STATUS extra. initData reads it back, and
         * initTabLayout maps ALL, PROCESSING, DELIVERING, RECEIVED or COMPLETE to a tab, while any
         * other value selects no tab.
         */
        @JvmStatic
        fun start(context: Context, status: String?) {
            val intent = Intent(context, BShareOrderActivity::class.java)
            intent.putExtra(ORDER_STATUS, status)
            context.startActivity(intent)
        }
    }

    var orderListAdapter: BShareOrderListAdapter? = null
    val BTAG = "BShareOrderActivity"
    /**
     * Status key sent with every list request. initData overwrites it with the launch extra, so it
     * is null when the activity starts without one.
     */
    var currentStatus: String? = "ALL"
    /**
     * Page to request next. It is reset to 1 on refresh and set to the returned page plus one
     * while more pages remain.
     */
    var mCurrentPage = 1
    private val refresh by lazy { findViewById<SmartRefreshLayout>(R.id.layout_smart_refresh) }
    private val clLayoutFloatTip by lazy { findViewById<ConstraintLayout>(R.id.layout_float_tip) }
    private val mCenterTitle by lazy { findViewById<TextView>(R.id.center_title) }
    private val mToolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val mCommonTabLayout by lazy { findViewById<CommonTabLayout>(R.id.common_tab_layout) }
    private val mTvOrderListTip by lazy { findViewById<TextView>(R.id.tv_order_list_tip) }
    private val mIvRemoveLayout by lazy { findViewById<ImageView>(R.id.iv_remove_layout) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.body) }
    internal val mIvReturnToTop by lazy { findViewById<ImageView>(R.id.iv_return_to_top) }
    private val mToolbarMsg by lazy { findViewById<FrameLayout>(R.id.fra_toolbar_msg) }
    private val toolbarMsgIcon by lazy { findViewById<UnReadImageView>(R.id.toolbar_msg_unread_imageView) }

    /**
     * Tab labels in index order; their positions must match both status mappings in initTabLayout.
     */
    private val mTitles = arrayOf("全部", "待发货", "待收货", "已收货", "已完成")
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        getToolbar()?.setNavigationIcon(R.drawable.action_back)
        mCenterTitle?.setTextColor(Color.WHITE)
        mCenterTitle?.text = "线上分享订单"

        mToolbarMsg?.visibility = View.VISIBLE
        toolbarMsgIcon?.bindActivity(this@BShareOrderActivity)
        clLayoutFloatTip?.visibility = View.GONE
        val intent = intent
        currentStatus = intent?.getStringExtra(BShareOrderActivity.ORDER_STATUS)

        initRecycler()
        initTabLayout()
        refresh?.setOnRefreshListener { refreshCurrentData() }
        // Load-more sends mCurrentPage unchanged, because onShowOrderList has already advanced it
        // past the last loaded page.
        refresh?.setOnLoadMoreListener { p?.reqOrderList(currentStatus , mCurrentPage) }
        mIvReturnToTop?.setOnClickListener { recyclerView?.smoothScrollToPosition(0) }
        mIvRemoveLayout?.setOnClickListener { clLayoutFloatTip?.visibility = View.GONE }

        // The first list load and the tip request both start here, and each reports back through
        // its own callback.
        refreshCurrentData()
        p?.getTopTio()
    }
    
    private fun initTabLayout() {
        for (i in 0 until mTitles.size) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }

        mCommonTabLayout?.run {
            setTabData(mTabEntities)

            // The tab for the launch status is chosen before the listener is attached, so this
            // first selection does not send a second request.
            when(currentStatus) {
                "ALL"-> currentTab = 0
                "DELIVERING"-> currentTab = 2
                "PROCESSING"-> currentTab = 1
                "RECEIVED"-> currentTab = 3
                "COMPLETE"-> currentTab = 4
            }

            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    when(position) {
                        0-> currentStatus = "ALL"
                        1-> currentStatus = "PROCESSING"
                        2-> currentStatus = "DELIVERING"
                        3-> currentStatus = "RECEIVED"
                        4-> currentStatus = "COMPLETE"
                    }
                    // Clearing the adapter first keeps the old tab's orders from showing while the
                    // new status loads.
                    orderListAdapter?.setNewData(null)
                    refreshCurrentData()
                }

                override fun onTabReselect(position: Int) {}
            })
        }
    }

    private fun refreshCurrentData() {
        mCurrentPage = 1
        // Turns load-more back on in case the previous status had reached its last page.
        refresh?.setEnableLoadMore(true)
        p?.reqOrderList(currentStatus, mCurrentPage)
    }

    private fun initRecycler() {
        recyclerView?.run {
            orderListAdapter = BShareOrderListAdapter(null)
            // onShowOrderList toggles this end footer, which is visible only once the last page
            // has loaded.
            orderListAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_common_end_view, null, false))
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            this.layoutManager = layoutManager
            adapter = orderListAdapter

            addOnScrollListener(ShareOrderScrollListener(layoutManager, this@BShareOrderActivity))

            orderListAdapter?.setEmptyView(R.layout.layout_order_list_empty, this)
        }
    }

    override fun newP(): BShareOrderPresenter {
        return BShareOrderPresenter()
    }

    /**
     * Example: for DELIVERING with pageCount 3, page 1 replaces the list and sets mCurrentPage to
     * 2. Page 2 appends and sets it to 3. Page 3 appends, turns off load-more and shows the
     * footer.
     */
    fun onShowOrderList(data: OrderListData, requestStatus: String?, page: Int) {
        // Drops replies for a page or status that is no longer current, such as a page-2 reply
        // that arrives after a tab switch has set mCurrentPage back to 1.
        if (page != mCurrentPage || requestStatus != currentStatus) {
            return
        }

        val listStats: StatsBean = data.listStats
        if (page == 1) {
            orderListAdapter?.setNewData(data.orderList)
            refresh?.finishRefresh()
        } else {
            orderListAdapter?.addData(data.orderList)
            refresh?.finishLoadMore()
            orderListAdapter?.footerLayout?.visibility = View.GONE
        }

        // A pageCount of 0 also takes this branch, so an empty result ends paging at page 1.
        if (page >= listStats.pageCount) {
            refresh?.setEnableLoadMore(false)
            orderListAdapter?.footerLayout?.visibility = View.VISIBLE
        } else {
            refresh?.setEnableLoadMore(true)
            orderListAdapter?.footerLayout?.visibility = View.GONE
            mCurrentPage = page + 1
        }
    }

    /**
     * Stops both the refresh and the load-more animations, since the failed request could be
     * either. mCurrentPage is left unchanged, so the next load-more asks for the same page again.
     */
    fun onShowOrderListError(error: NetError?) {
        ToastUtil.show(error?.message,1000)
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
    }

    fun onGetTopTip(orderTipContent: OtherBean) {
        // When the tip has no content, the banner stays hidden as initData left it.
        if (orderTipContent.content != null) {
            mTvOrderListTip?.visibility = View.VISIBLE
            mTvOrderListTip?.text = orderTipContent.content
            clLayoutFloatTip?.visibility = View.VISIBLE
        }
    }

    fun onGetTopTipError(error: NetError?) {
        error?.message?.let { showToast(it) }
    }

    override fun getLayoutId() = R.layout.activity_b_share_order
}
