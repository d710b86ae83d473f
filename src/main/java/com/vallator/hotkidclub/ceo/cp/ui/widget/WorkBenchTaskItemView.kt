/*
 * Shows a panel of work tasks as a two-column grid inside a FrameLayout. setData decides whether
 * the panel container is shown and feeds the adapter. A tap on a grid item, or on tvInTask, opens
 * SmallWorkTaskActivity. That activity receives only the tasks whose targetInfoFlag is true, plus
 * a start index into that filtered list. Tapping an unflagged task shows a toast instead of
 * opening anything.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolTaskAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkTaskActivity
import com.vallator.hotkidclub.ceo.databinding.WorkBenchTaskViewBinding
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class WorkBenchTaskItemView @JvmOverloads constructor(
    private val mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attributeSet, defStyleAttr) {

    /**
     * The binding is first touched in init, so the layout is inflated and attached to this view
     * during construction.
     */
    private val mBinding: WorkBenchTaskViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.work_bench_task_view, this, true
        )
    }

    private val mToolTaskAdapter: SmallWorkToolTaskAdapter by lazy {
        SmallWorkToolTaskAdapter()
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        mBinding.recycleViewTask.layoutManager = GridLayoutManager(mContext, 2)
        // Nested scrolling is turned off, so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        mBinding.recycleViewTask.isNestedScrollingEnabled = false
        mBinding.recycleViewTask.adapter = mToolTaskAdapter
        mBinding.recycleViewTask.addItemDecoration(
            GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 7f), false)
        )
        mToolTaskAdapter.setOnItemClickListener { adapter, view, position ->
            onToolItemClick(adapter, view, position)
        }
        mBinding.tvInTask.setOnClickListener {
            onInTaskClick()
        }
    }

    private fun onToolItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mObjectWorkTaskInfo = mToolTaskAdapter.data[position] as ObjectWorkTaskInfo
        if (mObjectWorkTaskInfo.targetInfoFlag) {
            // The start index refers to the filtered list, not to the adapter position. For
            // example, with flags [true, false, true], tapping position 2 gives index 1. If two
            // flagged tasks share an id, the last match wins.
            var mStartPosition = 0
            val dataList = mToolTaskAdapter.data.filter { it.targetInfoFlag }
            dataList.forEachIndexed { index, objectWorkTaskInfo ->
                if (objectWorkTaskInfo.id == mObjectWorkTaskInfo.id) {
                    mStartPosition = index
                }
            }
            SmallWorkTaskActivity.start(mContext, mStartPosition, dataList)
        } else {
            showToast("您的专属任务正在定制中，敬请期待~")
        }
    }

    private fun onInTaskClick() {
        // The activity always opens at index 0, even when no task is flagged and the list is
        // empty.
        val dataList = mToolTaskAdapter.data.filter { it.targetInfoFlag }
        SmallWorkTaskActivity.start(mContext, 0, dataList)
    }

    fun setData(list: List<ObjectWorkTaskInfo>?) {
        // For a null or empty list, only the container is hidden, and the adapter keeps whatever
        // data it held before.
        if (list.isNullOrEmpty()) {
            mBinding.conTask.visibility = View.GONE
        } else {
            mBinding.conTask.visibility = View.VISIBLE
            mToolTaskAdapter.setNewData(list)
        }
    }
}
