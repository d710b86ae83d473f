/*
 * Shows the workbench tool entries as a vertical list and loads them when requestData is called
 * from WorkDataCommunication. requestData keeps the holder and asks SmallWorkBenchSubViewModel for
 * the tools. When the tools arrive it fills the list and calls the holder's finishDialog. A tapped
 * entry logs a statistics event and passes its linkPop to LinkPopClick, together with the holder's
 * downLoadFile, which stays null until requestData has run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkModelAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.ItemSmallWorkToolsViewBinding
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallWorkToolsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.item_small_work_tools_view, context, attrs, defStyleAttr), WorkDataCommunication {

    /**
     * Set first in init, before the first read of the lazy mBinding, which inflates from this
     * context.
     */
    private val mContext: Context

    private var mHolder: SmallWorkToolsAdapter? = null

    private val mToolItemAdapter by lazy { SmallWorkModelAdapter(mutableListOf()) }

    private val mBinding: ItemSmallWorkToolsViewBinding by lazy {
        DataBindingUtil.inflate<ItemSmallWorkToolsViewBinding>(LayoutInflater.from(mContext), R.layout.item_small_work_tools_view, this, true)
    }

    init {
        mContext = context
        mToolItemAdapter.setOnItemClickListener { _, _, position ->
            val bean = mToolItemAdapter.data[position]
            StatisticsUtil.onEventMap("ZW-RW-xiaoshoufanli")
            //点击事件
            LinkPopClick.onClick(context, bean.linkPop, false, null, mHolder?.downLoadFile)
        }
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            // Turns off nested scrolling, so the list does not take part in its parent's nested
            // scroll.
            isNestedScrollingEnabled = false
            adapter = mToolItemAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 最后一项之外都留出底部间距
                    if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                        outRect.bottom = dip2px(10f)
                    }
                }
            })
        }
    }

    fun setData(data: MutableList<WorkToolsModelBean>) {
        mToolItemAdapter.setNewData(data)
    }

    /**
     * finishDialog is called inside the view model callback, only after the tools have been put
     * into the list.
     */
    override fun requestData(holder: SmallWorkToolsAdapter, mViewModel: SmallWorkBenchSubViewModel, data: Any?) {
        mHolder = holder
        mViewModel.getWorkBenchNewTools(mContext) {
            setData(it)
            holder.finishDialog?.invoke()
        }
    }
}
