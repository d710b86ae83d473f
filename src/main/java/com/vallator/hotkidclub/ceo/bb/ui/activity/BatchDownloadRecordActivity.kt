/*
 * Shows the user's batch download records in a paged list with pull-to-refresh and load-more.
 * requestData sends the current page to SmallPartnerManagerViewModel, which answers through the
 * success and finishLoad lambdas. Because success builds mList up page by page and advances
 * currentPage, a refresh must reset currentPage to 1 before the call.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DownLoadRecordAdapter
import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBatchDownloadRecordBinding
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

//批量下载的记录
open class BatchDownloadRecordActivity : BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityBatchDownloadRecordBinding>(
        R.layout.activity_batch_download_record
) {
    companion object {
        fun start(context: Context) {
            Intent(context, BatchDownloadRecordActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }
    /**
     * Holds the total page count last reported to success; load-more stays on while currentPage is
     * at most this value.
     */
    private var pageCount = 0
    /**
     * Next page to request, starting at 1; success moves it forward after each page arrives.
     */
    private var currentPage = 1
    private val mList = mutableListOf<BatchDownloadRecord>()
    private val mRecordAdapter: DownLoadRecordAdapter by lazy {
        DownLoadRecordAdapter()
    }
    /**
     * On page 1 the list is cleared first, and then each page is appended and currentPage
     * advances. For example, if page 1 arrives with pageCount 3, currentPage becomes 2 and
     * load-more is enabled; after page 3, currentPage becomes 4 and load-more turns off. Null data
     * only disables load-more and leaves the shown list as it was.
     */
    val success: ((List<BatchDownloadRecord>?, Int) -> Unit)? = { data, pageCount ->
        if (data != null) {
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(data)
            ++currentPage
            this.pageCount = pageCount
            mBinding.refresh.setEnableLoadMore(currentPage <= this.pageCount)
            mRecordAdapter.setNewData(mList)
        } else {
            mBinding.refresh.setEnableLoadMore(false)
        }
    }
    /**
     * Stops both the refresh and the load-more indicators, whichever gesture started the request.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "批量下载记录"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        initView()
    }

    private fun initView() {
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            mRecordAdapter.setEmptyView(getEmptyView())
            adapter = mRecordAdapter
        }
        mBinding.refresh.also {
            it.setEnableRefresh(true)
            // Load-more starts disabled and is turned on only by success when more pages remain.
            it.setEnableLoadMore(false)
            it.setOnRefreshListener { requestData() }
            it.setOnLoadMoreListener { requestData(false) }
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }
    /**
     * A load-more call (refresh false) keeps currentPage, so it asks for the page after the last
     * one received.
     */
    private fun requestData(refresh: Boolean = true) {
        if (refresh.truely()) {
            currentPage = 1
        }

        mRealVM.queryBatchDownloadRecord(
            currentPage, finishLoad, success
        )
    }

    private fun getEmptyView() =
        LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            .apply {
                findViewById<TextView>(R.id.text).text = "当前暂无下载记录"
                findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
            }

}
