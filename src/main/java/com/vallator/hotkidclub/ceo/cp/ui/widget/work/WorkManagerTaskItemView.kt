/*
 * Store-task card of the work bench for general managers (ZJ_RW, ZQZJ_RW, SQZJ_RW): a title and
 * the company targets, each shown by WorkManagerTaskAdapter. Its request asks the view model for
 * the company targets (queryTargetExpand4); the list it returns fills the inner adapter, and the
 * request's end closes the tools page's loading dialog (WorkListItemView).
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.WorkManagerTaskViewBinding

class WorkManagerTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WorkListItemView(context, attrs, defStyleAttr) {

    private val mBinding: WorkManagerTaskViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.work_manager_task_view, this, true
        )
    }

    private val mAdapter by lazy { WorkManagerTaskAdapter() }

    init {
        showList(mBinding.tvTitle, mBinding.recycleView, "门店任务", mAdapter)
    }

    override fun request(mViewModel: SmallWorkBenchSubViewModel) {
        mViewModel.queryTargetExpand4(false, finishDialog) {
            mAdapter.setNewData(this ?: emptyList())
        }
    }
}
