/*
 * Workbench card for the novice task. The constructor wires a tap that records a statistics event
 * and opens SmallTaskNoviceActivity, and requestData from the hosting adapter forwards a
 * TaskNoviceBean to setData, which shows its reward total.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskNoviceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.LayoutWorkNoviceViewBinding
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class WorkNewTaskItemView : SimpleFrameLayoutToView, WorkDataCommunication {
    private val mBinding by lazy {
        DataBindingUtil.inflate<LayoutWorkNoviceViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_work_novice_view,
            this,
            true
        )
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(R.layout.layout_work_novice_view, context, attrs, defStyleAttr) {
        // Touching mBinding here forces the lazy inflation inside the constructor, so the click
        // target exists as soon as the view is built.
        mBinding.conNoviceTask.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-GZT-Xinshourenwu")
            SmallTaskNoviceActivity.start(context)
        }
    }

    fun setData(data: TaskNoviceBean?) {
        // A null bean leaves the previously shown price unchanged.
        data?.apply {
            mBinding.tvViewPrice.text = this.totalReward_2
        }
    }

    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        // Null data is ignored; any non-null value must be a TaskNoviceBean or the cast throws.
        data?.apply {
            setData(this as TaskNoviceBean)
        }
    }
}
