/*
 * Workbench card for a trial subsidy. requestData stores the adapter, view model and bean and
 * shows the task name and reward; the receive button later uses that stored state to claim the
 * reward through the view model and ask the adapter to refresh.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.ItemTrialSubsidyViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class WorkTrialSubsidyItemView : SimpleFrameLayoutToView, WorkDataCommunication {
    private val mBinding by lazy {
        DataBindingUtil.inflate<ItemTrialSubsidyViewBinding>(
            LayoutInflater.from(context),
            R.layout.item_trial_subsidy_view,
            this,
            true
        )
    }

    /**
     * These three fields stay null until requestData runs, so a tap before binding does nothing
     * because the view model call is skipped.
     */
    private var mBaseAdapter: SmallWorkToolsAdapter? = null
    private var mViewModel: SmallWorkBenchSubViewModel? = null
    private var mTrialSubsidyBean: TrialSubsidyBean? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(R.layout.item_trial_subsidy_view, context, attrs, defStyleAttr) {
        mBinding.btnReceive.setOnClickListener {
            if (!it.doubleClick()) {
                // A missing target id is sent as an empty string; the success callback shows a
                // toast and triggers the adapter's refreshData, if one is set.
                mViewModel?.getTargetRewards(
                    mTrialSubsidyBean?.targetId ?: "", "", 0
                ) {
                    "领取成功，已发放至旺金币余额".showToast()
                    mBaseAdapter?.refreshData?.invoke()
                }
            }

        }
    }

    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        mBaseAdapter = holder
        this.mViewModel = mViewModel
        data?.apply {
            val bean = (this as TrialSubsidyBean)
            mTrialSubsidyBean = bean
            mBinding.tvTaskName.text = bean.targetName
            // The reward is formatted by formatDouble2 and prefixed with a plus sign.
            mBinding.tvTaskRebate.text = "+${formatDouble2(bean.rewardAmount)}"
        }
    }
}
