/*
 * Shows a paged list of businesses, filtered by tab, with pull-to-refresh and load-more, and opens
 * a detail or audit-status screen when an item is tapped. A tab switch, pull-to-refresh, load-more
 * and a bus refresh event all go through refreshData. It copies the current tab and page, queries
 * the view model, and ignores replies that no longer match. businessList is the shared backing
 * list: a reply for page 1 replaces it and later pages append to it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.app.Application
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.event.BusProvider

import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.SmallBBusinessActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail.BusinessManagerDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.databinding.FragmentBusinessManagerBinding
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import com.vallator.hotkidclub.ceo.mvvm.network.Business
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class BusinessManagerFragment :
    BaseVMRepositoryMFragment<BusinessManagerViewModel, FragmentBusinessManagerBinding>(
        R.layout.fragment_business_manager
    ) {
    /**
     * The end-of-list footer is inflated once and reused. refreshData attaches it only after the
     * last page has loaded.
     */
    private val mFooterView by lazy {
        LayoutInflater.from(mActivity).inflate(R.layout.view_member_manager_bottom_tip, null)
    }

    private val mEmptyView by lazy {
        LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
    }
    /**
     * This list is owned here and handed to the adapter. Only refreshData changes it.
     */
    private val businessList = mutableListOf<Business>()
    private val mAdapter = BusinessAdapter()
    /**
     * Four tab labels. A tab's position becomes curTab and is passed to the query as the tab
     * filter.
     */
    private val mTitles = arrayOf("全部", "审核通过", "审核中", "驳回")
    private val mTitleEntity = ArrayList<CustomTabEntity>()

    private var curTab = 0
    /**
     * This is the next page to request. It starts at 1, goes back to 1 on every full refresh, and
     * moves forward only when a matching reply arrives.
     */
    private var curPage = 1
    private var pageSize = 10

    override fun getViewModel(app: Application): BusinessManagerViewModel {
        return BusinessManagerViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.ivBack.setOnClickListener {
            if (!DoubleCLickUtils.isFastDoubleClick(it)) mActivity.finish()
        }
        mBinding.rlAdd.setOnClickListener {
            if (!DoubleCLickUtils.isFastDoubleClick(it)) SmallBBusinessActivity.start(mActivity)
        }
        initTabLayout()
        initRecycler()
    }

    override fun onEvent() {
        super.onEvent()
        // The bus delivers CustomerRefreshEvent to eventCallBack, which reloads the list for tag
        // 1.
        BusProvider.getBus().subscribe(this, eventCallBack)
        mBinding.refreshLayout.apply {
            // A pull-to-refresh reloads from page 1. Load-more asks for curPage, which the last
            // reply has already moved forward.
            setOnRefreshListener { refreshData(false) }
            setOnLoadMoreListener { refreshData(true) }
        }
    }

    private fun initRecycler() {
        // The first query starts before the adapter is attached. Its reply fills businessList and
        // calls setNewData again, so this order is harmless.
        refreshData(false)
        mAdapter.apply {
            setNewData(businessList)
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                if (!DoubleCLickUtils.isFastDoubleClick(view)) {
                    // Taps are routed by examineState. State 1 opens the detail screen. State 2
                    // opens audit status in mode 1 with createTime, and state 3 opens it in mode 2
                    // with rejectReason. Any other state does nothing.
                    val business = adapter.data[i] as Business
                    when (business.examineState) {
                        1 -> BusinessManagerDetailActivity.start(mActivity, business.businessId)
                        2 -> CustomerAuditStatusActivity.start(
                            mActivity,
                            1,
                            business.businessId,
                            business.createTime,
                            null,
                            4
                        )
                        3 -> CustomerAuditStatusActivity.start(
                            mActivity,
                            2,
                            business.businessId,
                            business.rejectReason,
                            null,
                            4
                        )
                    }
                }
            }
        }
        // The adapter shows this view whenever the list is empty.
        mEmptyView.findViewById<TextView>(R.id.text).setText("暂无业务")
        mEmptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        mAdapter.setEmptyView(mEmptyView)

        mBinding.rvBusiness.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }
    }

    private var eventCallBack = object : RxBus.Callback<CustomerRefreshEvent>() {
        override fun onEvent(customerRefreshEvent: CustomerRefreshEvent) {
            if (customerRefreshEvent.tag == 1) {
                // autoRefresh triggers the refresh listener, so the reload still goes through
                // refreshData(false).
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initTabLayout() {
        for (title in mTitles) {
            mTitleEntity.add(TabEntity(title, 0, 0))
        }
        mBinding.tlTab.apply {
            setTabData(mTitleEntity)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Switching tabs always restarts from page 1. Reselecting the current tab does
                    // nothing.
                    curTab = position
                    refreshData(false)
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }
    }

    private fun refreshData(isLoadMore: Boolean) {
        if (!isLoadMore) curPage = 1
        // The tab and page are copied here so the reply can be checked against the state at the
        // time of the request.
        val tab = curTab
        val page = curPage
        mRealVM.queryBusinessList(true, tab, page, pageSize) {
            it?.let {
                // A reply whose tab or page no longer matches is dropped. For example, tab 0 asks
                // for page 2, then the user switches to tab 1, which sets curTab=1 and curPage=1.
                // When the page-2 reply arrives, 0 != 1, so it is ignored. A null reply is ignored
                // too.
                if (tab != curTab || page != curPage) return@let
                if (page == 1) {
                    businessList.clear()
                }
                businessList.addAll(it.list)
                mAdapter.setNewData(businessList)
                // When the last page has loaded, for example page 3 of totalPage 3, load-more is
                // turned off and the footer is shown. Removing the footer before adding it keeps
                // it from being attached twice.
                if (page >= it.totalPage) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                    mAdapter.removeFooterView(mFooterView)
                    mAdapter.addFooterView(mFooterView)
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    mAdapter.removeFooterView(mFooterView)
                }
                // After page 2 loads, curPage becomes 3, so the next load-more asks for page 3.
                curPage = page + 1
                // Both indicators are closed because either a refresh or a load-more may have
                // started this request.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }
}
