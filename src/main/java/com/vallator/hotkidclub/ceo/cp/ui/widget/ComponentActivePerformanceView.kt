/*
 * Shows the key indicators as a three-column grid in a full-width, content-height frame, with an
 * empty label when there are none. The init block inflates the binding into this frame and
 * connects one ActivePerformanceAdapter to the grid. After that, communication passes each bean's
 * keyIndicatorList to that adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.ActivePerformanceAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.databinding.ComponentActivePerformanceViewBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentActivePerformanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataDiff {

    private val mContext = context

    /**
     * A single adapter is kept for the view's lifetime. Each communication call replaces its data
     * rather than creating a new adapter.
     */
    private val mPerformanceAdapter = ActivePerformanceAdapter()

    private val mBinding: ComponentActivePerformanceViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.component_active_performance_view,
            this,
            true
        )
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        with(mBinding.recycleViewActive) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mPerformanceAdapter
        }
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: DetailDataBean?,
        adapter: SmallActDetailPageAdapter
    ) {
        dataBean?.data?.let {
            // A null list is passed on as an empty list, so the old items are cleared. A null bean
            // or null data skips the update, and the previous items stay shown.
            mPerformanceAdapter.setNewData(it.keyIndicatorList ?: emptyList())
            mBinding.tvEmpty.visibility =
                if (it.keyIndicatorList.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
