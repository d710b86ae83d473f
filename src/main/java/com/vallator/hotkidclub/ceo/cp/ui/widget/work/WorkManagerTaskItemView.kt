/*
 * Store-task card of the work bench for general managers (ZJ_RW, ZQZJ_RW, SQZJ_RW): a title and
 * the company targets, each shown by WorkManagerTaskAdapter. requestData keeps the tools adapter
 * and asks the view model for the company targets (queryTargetExpand4); the list it returns fills
 * the inner adapter, and the request's end closes the tools page's loading dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.WorkManagerTaskViewBinding

class WorkManagerTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), WorkDataCommunication {

    private var mHolder: SmallWorkToolsAdapter? = null

    private val mBinding: WorkManagerTaskViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.work_manager_task_view, this, true
        )
    }

    private val mAdapter by lazy { WorkManagerTaskAdapter() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.tvTitle.text = "门店任务"
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        mHolder = holder
        mViewModel.queryTargetExpand4(false, finishDialog) {
            mAdapter.setNewData(this ?: emptyList())
        }
    }

    private val finishDialog: () -> Unit = {
        mHolder?.finishDialog?.invoke()
    }
}
