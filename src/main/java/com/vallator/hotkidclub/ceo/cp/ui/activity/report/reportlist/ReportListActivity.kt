/*
 * Shows the current user's reports in a paged list under three tabs: all, awaiting reply and
 * replied. Tab selection, pull-to-refresh and load-more all funnel into refreshCurrentData. It
 * asks ReportListViewModel for page currentPage of status currentStatus, 10 records at a time,
 * then replaces or appends the adapter data. currentStatus and currentPage are shared state: any
 * path that starts over must reset currentPage to 1 before calling refreshCurrentData, and each
 * non-empty response advances it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportdetail.ReportDetailActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityMyReportBinding
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.model.response.ReportBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class ReportListActivity :
    BaseVMRepositoryMActivity<ReportListViewModel, ActivityMyReportBinding>(R.layout.activity_my_report) {

    private val refresh by lazy { findViewById<SmartRefreshLayout>(R.id.layout_smart_refresh) }

    private var currentStatus = 0

    private val mTitles = arrayOf("全部", "待回复", "已回复")
    private val mTitleEntity = arrayListOf<CustomTabEntity>()
    /**
     * Next page to request, starting at 1; it is advanced after each non-empty response, so
     * load-more needs no increment of its own.
     */
    private var currentPage = 1

    private var mAdapter: MyReportAdapter = MyReportAdapter()


    override fun getViewModel(app: Application): ReportListViewModel {
        return ReportListViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.includeBar.centerTitle.text = "我的举报"
        mBinding.includeBar.ivWantWant.visibility = View.VISIBLE
        mBinding.includeBar.ivWantWant.setImageResource(R.drawable.action_back)
        mBinding.includeBar.ivWantWant.setOnClickListener {
            finish()
        }

        initTab()
        initRecycler()
    }

    override fun onEvent() {
        super.onEvent()
        refresh?.run {
            initLoadingStatusViewIfNeed(this)
            // Load-more reuses currentPage as already advanced by the previous response.
            setOnLoadMoreListener {
                refreshCurrentData()
            }

            setOnRefreshListener {
                currentPage = 1
                refreshCurrentData()
            }
        }
    }

    private fun initRecycler() {
        refreshCurrentData()
        setEmptyView(currentStatus, mAdapter)
        mBinding.layoutSmartRefresh.body.layoutManager = LinearLayoutManager(this)
        // Opens the detail screen for the tapped report by its id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as ReportBean
            ReportDetailActivity.start(this, bean.id)

        }
        mBinding.layoutSmartRefresh.body.adapter = mAdapter
    }

    private fun refreshCurrentData() {
        mRealVM.queryReport(true, currentStatus, currentPage, 10) {
            refresh?.run {

                // An empty first page clears the list so the current tab's empty view shows; an
                // empty later page only ends the load-more. currentPage is left as it was.
                if (it.records.size == 0) {
                    if (currentPage == 1) {
                        mAdapter.data.clear()
                    } else {
                        finishLoadMore()
                    }
                } else {
                    if (currentPage == 1) {
                        mAdapter.data.clear()
                        mAdapter.setNewData(it.records)
                    } else {
                        finishLoadMore()
                        mAdapter.addData(it.records)
                    }


                    // Stop loading more once every record has been fetched
                    refresh?.run {
                        // Example with total 25: pages of 10 give sizes 10, 20 and 25, so
                        // load-more is switched off only after the third page.
                        if (mAdapter.data.size >= it.total) {
                            setEnableLoadMore(false)
                        } else {
                            setEnableLoadMore(true)
                        }
                    }

                    currentPage++

                }
                // finishRefresh runs on every response, empty or not, while finishLoadMore runs
                // only for a later page.
                finishRefresh()
            }
            mAdapter.notifyDataSetChanged()
        }
    }


    private fun initTab() {
        mTitles.forEach {
            mTitleEntity.add(TabEntity(it, 0, 0))
        }
        mBinding.commonTabLayout.apply {
            setTabData(mTitleEntity)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {

                    // The tab position doubles as the status index that the view model maps to a
                    // query value; resetting the page to 1 makes the reply replace the old list.
                    currentStatus = position
                    currentPage = 1
                    setEmptyView(currentStatus, mAdapter)
                    refreshCurrentData()

                }

                override fun onTabReselect(position: Int) {
                }
            })
        }


    }

    /**
     * Inflates a fresh empty view for the given tab: tabs 0 and 1 share the no-report text and
     * image, and tab 2 shows the waiting message. Any other value leaves the layout's defaults.
     */
    fun setEmptyView(type: Int, adapter: MyReportAdapter) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        when (type) {
            0, 1 -> {
                view.findViewById<TextView>(R.id.text).text = "还没有举报呢"
                view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.no_report_slices)
            }
            2 -> {
                view.findViewById<TextView>(R.id.text).text = "继续等待哦～"
                view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.no_reply_slices)
            }
        }
        adapter.emptyView = view
    }

    companion object {
        /**
         * Launches the list from any context with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReportListActivity::class.java))
        }
    }

}
