/*
 * Shows the user's exam records as a paged, pull-to-refresh list where tapping a row opens that
 * exam's introduction screen. onViewInit wires the refresh layout, item clicks and list, and
 * onEvent then starts the first load. refreshDate shares currentPage and pageSize as paging state:
 * a refresh restarts at page 1, and each response appends to mData, advances the page and enables
 * load-more only while pages remain.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamIntroduceActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentExamHistoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallExamHistoryFragment :
    BaseVMRepositoryMFragment<SmallCourseViewModel, FragmentExamHistoryBinding>(
        R.layout.fragment_exam_history
    ) {
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each response, so it
     * points one past the last loaded page.
     */
    private var currentPage = 0
    private var pageSize = 0
    /**
     * Records from all loaded pages. Item clicks look up this list by adapter position.
     */
    private val mData = mutableListOf<ObjectExamRecordBean>()
    override fun getViewModel(app: Application): SmallCourseViewModel {
        return SmallCourseViewModel(app)
    }

    private val mAdapter: SmallExamHistoryAdapter by lazy { SmallExamHistoryAdapter() }
    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.run {
            setEnableRefresh(true)
            // Load-more stays off until a response reports further pages.
            setEnableLoadMore(false)
            setOnRefreshListener {
                refreshDate(true)
            }
            setOnLoadMoreListener {
                refreshDate(false)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(view)) {
                return@setOnItemClickListener
            }
            val bean = mData[position]
            SmallExamIntroduceActivity.start(mActivity, bean.courseCode ?: "", bean.coursewareCode ?: "")
        }
        setEmptyView()
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // Every row gets 13dp side margins and an 8dp gap below it.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = DisplayUtil.dip2px(mActivity, 13f)
                    outRect.right = DisplayUtil.dip2px(mActivity, 13f)
                    outRect.bottom = DisplayUtil.dip2px(mActivity, 8f)
                }
            })

        }

    }


    /**
     * Builds the empty-state view with its image hidden. The adapter shows it whenever the list is
     * empty.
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
        mRealVM.getExamRecord(true, currentPage) {
            it?.let {
                // Page 1 means a fresh load, so earlier records are dropped before appending.
                if (currentPage == 1) {
                    mData.clear()
                }
                mData.addAll(it.records.filterNotNull())
                currentPage++
                pageSize = it.pages
                // With pages = 3, after page 2 currentPage is 3 and load-more stays on. After page
                // 3 it is 4, and since 4 > 3 load-more turns off.
                mBinding.refresh.setEnableLoadMore(!(currentPage > pageSize))
                mAdapter.setNewData(mData)
                mBinding.tvStudyCount.visibility = if (mData.isEmpty()) View.GONE else View.VISIBLE
                // The count comes from the response's total, not from mData's size.
                mBinding.tvStudyCount.text = "已参加 ${it.total} 场考试"
            }
        }
        finishLoad()
    }

    /**
     * Stops both indicators, so one helper serves refresh and load-more alike.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

}
