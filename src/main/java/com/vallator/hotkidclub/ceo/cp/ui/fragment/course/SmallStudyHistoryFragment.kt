/*
 * Shows the user's course learning records as a paged, pull-to-refresh list, with a header giving
 * the number of courses studied. onViewInit sets up the refresh layout, empty view and list, and
 * onEvent triggers the first load. refreshDate keeps currentPage and pageSize across calls and
 * appends each page's records to mData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.course

import android.app.Application
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentStudyHistoryBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallStudyHistoryFragment : BaseVMRepositoryMFragment<SmallCourseViewModel, FragmentStudyHistoryBinding>(
    R.layout.fragment_study_history
) {
    /**
     * Page number sent with the next request. It is 1 after a refresh and goes up by one per
     * response.
     */
    private var currentPage = 0
    /**
     * Total pages from the latest response. It decides whether more pages can be loaded.
     */
    private var pageSize = 0
    private val mData = mutableListOf<ObjectLearnRecordBean>()
    override fun getViewModel(app: Application): SmallCourseViewModel {
        return SmallCourseViewModel(app)
    }

    private val mAdapter: SmallStudyHistoryAdapter by lazy { SmallStudyHistoryAdapter() }
    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.run {
            setEnableRefresh(true)
            // Load-more is only enabled by refreshDate once a response shows pages left.
            setEnableLoadMore(false)
            setOnRefreshListener {
                refreshDate(true)
            }
            setOnLoadMoreListener {
                refreshDate(false)
            }
        }
        setEmptyView()
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = DisplayUtil.dip2px(mActivity, 13f)
                    outRect.right = DisplayUtil.dip2px(mActivity, 13f)
                    // Rows get 13dp side margins and a 19dp gap below each.
                    outRect.bottom = DisplayUtil.dip2px(mActivity, 19f)
                }
            })
        }
    }

    /**
     * Replaces the adapter's empty view with a text-only layout, since its image is hidden.
     */
    fun setEmptyView() {
        val emptyView =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val textView = emptyView.findViewById<TextView>(R.id.text)
        textView.text = "暂无数据"
        val imageView = emptyView.findViewById<View>(R.id.image)
        imageView.gone()
        mAdapter.emptyView = emptyView
    }

    override fun onEvent() {
        super.onEvent()
        refreshDate(true)
    }

    private fun refreshDate(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
        }
        // A null response skips the callback body, leaving the list and paging state as they were.
        mRealVM.getLearnRecord(true, currentPage) {
            it?.let {
                // Page 1 is a fresh load, so the old list is cleared first.
                if (currentPage == 1) {
                    mData.clear()
                }
                mData.addAll(it.records.filterNotNull())
                currentPage++
                pageSize = it.pages
                // With pages = 1, the first response moves currentPage to 2, and since 2 > 1
                // load-more is turned off at once.
                mBinding.refresh.setEnableLoadMore(!(currentPage > pageSize))
                mAdapter.setNewData(mData)
                // The header is hidden while no records are loaded.
                mBinding.tvStudyCount.visibility = if (mData.isEmpty()) View.GONE else View.VISIBLE
                mBinding.tvStudyCount.text = "已学习 ${it.total} 门课程"
            }
        }
        finishLoad()
    }

    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }


}
