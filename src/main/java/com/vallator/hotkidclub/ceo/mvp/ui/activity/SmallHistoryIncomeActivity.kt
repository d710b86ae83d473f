/*
 * Shows a paged list of past income records with pull-to-refresh and load-more. Setup wires the
 * refresh layout and the list, then asks the presenter for page 1. Refresh asks for page 1 again,
 * and load-more asks for currentPage. The success callback clears or extends the shared mRecords
 * list, advances currentPage and turns load-more off once the reported pages run out. Both
 * callbacks end any running refresh or load-more.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Record
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.present.SmallHistoryIncomePresenter
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.SmallOrderHistoryAdapter

/**
 * 历史收入
 */
class SmallHistoryIncomeActivity : BaseActivity<SmallHistoryIncomePresenter>() {

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            // Opens the screen with a plain explicit intent that carries no extras.
            activity.startActivity(Intent(activity, SmallHistoryIncomeActivity::class.java))
        }
    }

    private  var mAdapter:SmallOrderHistoryAdapter?=null
    private val centerTitle: TextView by lazy<TextView> { findViewById(R.id.center_title) }
    private val mSmartRefreshLayout: SmartRefreshLayout by lazy { (findViewById<SmartRefreshLayout>(R.id.smartRefresh)) }
    private val mRecyclerView: RecyclerView by lazy { (findViewById<RecyclerView>(R.id.recycle_view)) }
    /**
     * Holds the next page to request. It starts at 1 and only successCallBack changes it.
     */
    private var currentPage: Int = 1
    /**
     * Total page count taken from the last non-empty response.
     */
    private var pageCount: Int = 0
    /**
     * The adapter gets this same list, so the callbacks change it in place and then hand it back.
     */
    private val mRecords:MutableList<Record> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        getHistoryIncome(1)
    }

    private fun initView() {
        initToolbar(R.id.toolbar, true)
        getToolbar()?.setBackgroundColor(ContextCompat.getColor(context, R.color.classify_title_bg))
        getToolbar()?.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        centerTitle.text = "历史收入"

        initLoadingStatusViewIfNeed(mSmartRefreshLayout)

        mSmartRefreshLayout.setEnableLoadMore(true)
        mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getHistoryIncome(1)
            }
        })
        mSmartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // After a success, currentPage is already one past the last page received, so this
                // fetches the following page.
                getHistoryIncome(currentPage)
            }
        })

        mAdapter = SmallOrderHistoryAdapter(this, mRecords)
        mRecyclerView.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
        )

        mRecyclerView.adapter = mAdapter
        // Shows this layout whenever the adapter has no rows, such as after an empty first page.
        mAdapter?.setEmptyView(R.layout.layout_history_order_list_empty,mRecyclerView)

    }

    override fun newP(): SmallHistoryIncomePresenter {
        return SmallHistoryIncomePresenter()
    }

    private fun getHistoryIncome(page: Int) {
        // The result arrives in successCallBack or failCallBack.
        p?.getHistoryIncome(page, successCallBack, failCallBack)
    }

    private val successCallBack: (IResponse.SmallOrderHistoryResult?) -> Unit = {
        it?.data?.run {
            // An empty page stops further loading; on page 1 it also clears every row shown.
            if (records.isNullOrEmpty()) {
                if (current == 1) mRecords.clear()
                mSmartRefreshLayout.setEnableLoadMore(false)
            } else {
                if (current == 1) {
                    // A page-1 response means a refresh, so the counter resets before the
                    // increment below. For example, with pages = 3, currentPage goes 1 → 2 and
                    // load-more stays on. After page 3 arrives, currentPage is 4, which is greater
                    // than 3, so load-more is disabled.
                    currentPage = 1
                    mRecords.clear()
                    mSmartRefreshLayout.setEnableLoadMore(true)
                }
                currentPage += 1
                pageCount = pages
                if (currentPage > pageCount) {
                    //禁用加载更多功能
                    mSmartRefreshLayout.setEnableLoadMore(false)
                }
            }
            mRecords.addAll(records)
            // Passes the same mRecords list back, so the adapter redraws with all accumulated
            // rows.
            mAdapter?.setNewData(mRecords)
        }
        finishLoad()
    }

    private fun finishLoad() {
        // Both are called because the callbacks do not track whether a refresh or a load-more
        // started the request.
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    /**
     * On failure currentPage is left unchanged, so the next load-more asks for the same page
     * again.
     */
    private val failCallBack: (NetError?) -> Unit = {
        it?.message?.let { error ->
            toast(error)
        }
        showLoadFailed()
        finishLoad()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_small_history_income
    }
}
