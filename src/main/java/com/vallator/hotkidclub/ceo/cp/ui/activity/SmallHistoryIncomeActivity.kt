/*
 * Shows a paged list of past income records with pull-to-refresh and load-more. Both gestures call
 * getHistoryIncome, which hands a page number to the presenter together with the successCallBack
 * and failCallBack lambdas. The success lambda is the only code that changes currentPage,
 * pageCount and mRecords, and it keeps them consistent with the adapter. Either callback calls
 * finishLoad, so whichever indicator is spinning stops. initView must run before any request,
 * because both callbacks touch the refresh layout and the adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallOrderHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallHistoryIncomePresenter
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Record
import com.vallator.hotkidclub.ceo.mvp.net.IResponse

class SmallHistoryIncomeActivity : BaseActivity<SmallHistoryIncomePresenter>() {


    override fun getLayoutId(): Int = R.layout.activity_small_history_income



    private val centerTitle: TextView by lazy {
        findViewById(R.id.center_title)
    }

    private val mSmartRefreshLayout: SmartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)
    }

    private val mRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycle_view)
    }

    /**
     * Created in initView over mRecords, so later changes to mRecords are shown once setNewData is
     * called.
     */
    private var mAdapter: SmallOrderHistoryAdapter? = null

    //当前页
    private var currentPage = 1

    //总页数
    private var pageCount = 0

    private val mRecords = mutableListOf<Record>()

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        // The first load always asks for page 1, which makes the success callback reset the paging
        // state.
        getHistoryIncome(1)

    }

    private fun initView() {
        initToolbar(R.id.toolbar, true)
        getToolbar()?.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        centerTitle.text = "历史收入"
        initLoadingStatusViewIfNeed(mSmartRefreshLayout)
        mSmartRefreshLayout.setEnableLoadMore(true)
        mSmartRefreshLayout.setOnRefreshListener {
            // A refresh restarts at page 1; the response's current == 1 branch clears the old
            // records before new ones are added.
            getHistoryIncome(1)
        }
        mSmartRefreshLayout.setOnLoadMoreListener {
            // currentPage already holds the next page to fetch, because the success callback
            // advances it after each non-empty page.
            getHistoryIncome(currentPage)
        }
        mAdapter = SmallOrderHistoryAdapter(this, mRecords)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // Shown by the adapter when mRecords is empty, including after an empty response clears
        // it.
        mAdapter?.setEmptyView(R.layout.layout_history_order_list_empty, mRecyclerView)

    }

    override fun newP() = SmallHistoryIncomePresenter()

    private fun getHistoryIncome(page: Int) {
        p?.getHistoryIncome(page, successCallBack, failCallBack)
    }

    /**
     * If result or its data is null, the list is left unchanged, but finishLoad still runs.
     */
    private val successCallBack: (result: IResponse.SmallOrderHistoryResult?) -> Unit =
        { result ->
            result?.data?.apply {
                // An empty or missing record list turns load-more off; on page 1 it also clears
                // everything shown.
                if (records.isNullOrEmpty()) {
                    if (current == 1) mRecords.clear()
                    mSmartRefreshLayout.setEnableLoadMore(false)
                } else {
                    // Page 1 drops the old rows and turns load-more back on, which a previous last
                    // page may have turned off.
                    if (current == 1) {
                        currentPage = 1
                        mRecords.clear()
                        mSmartRefreshLayout.setEnableLoadMore(true)
                    }
                    // For example, with pages = 3: after page 1 currentPage is 2, after page 2 it
                    // is 3, and after page 3 it is 4.
                    currentPage++
                    pageCount = this.pages
                    // Continuing the example, 4 > 3, so load-more is turned off once the last page
                    // has arrived.
                    if (currentPage > pageCount) {
                        mSmartRefreshLayout.setEnableLoadMore(false)
                    }
                }
                mRecords.addAll(this.records)

                // The same mRecords list is passed back, so the adapter keeps sharing this
                // activity's list.
                mAdapter?.setNewData(mRecords)
            }
            finishLoad()
        }

    /**
     * On failure the records stay as they were; a toast appears only when the error has a message.
     */
    private val failCallBack: (NetError?) -> Unit = {
        it?.message?.let { msg ->
            toast(msg)
        }
        showLoadFailed()
        finishLoad()
    }

    /**
     * Both indicators are finished because the callbacks do not know whether a refresh or a
     * load-more started the request.
     */
    private fun finishLoad() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    SmallHistoryIncomeActivity::class.java
                )
            )
        }


    }

}
