/*
 * Renders up to two subsidy task cards, a group task and a control task, from the home page data
 * bean handed to communication by HomePageAdapter. Each card is shown only when its info object
 * exists and its showFlag is true, and the divider appears only when both are shown. The group
 * card can also fill a horizontal list of month entries through the shared
 * SmallNewPeopleTaskAdapter. Both cards' buttons report claims back through the page adapter's
 * commonTaskReceiveCallBack, sending the target id and a type code.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemHomeNewPeopleTaskBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class SmallNewPeopleTask @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), DataCommunication {

    private val mContext = context
    private val mAdapter: SmallNewPeopleTaskAdapter by lazy { SmallNewPeopleTaskAdapter() }
    /**
     * Inflated lazily with attachToRoot true, so the layout becomes this frame's child; the first
     * access happens in init.
     */
    private val mBinding: ItemHomeNewPeopleTaskBinding by lazy {  DataBindingUtil.inflate(LayoutInflater.from(mContext),  R.layout.item_home_new_people_task, this, true) }


    init {
        // The group task's month entries scroll horizontally in one row.
        mBinding.groupRecycleView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.groupRecycleView.adapter = mAdapter
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // If the bean or employeeBenefitsTarget is null, nothing is touched and the views keep
        // whatever the last bind left.
        dataBean?.let { data ->
            data.employeeBenefitsTarget?.let {
                mBinding.conGroupTask.visibility = if (it.groupTrialSubsidyInfo.isNotNull() && it.groupTrialSubsidyInfo?.showFlag.truely()) View.VISIBLE else View.GONE
                mBinding.conControlTask.visibility = if (it.itemTrialSubsidyTargetInfo.isNotNull() && it.itemTrialSubsidyTargetInfo?.showFlag.truely()) View.VISIBLE else View.GONE
                // Reads the two visibilities set just above, so it must run after them; the
                // divider shows only when both cards are visible.
                mBinding.viewFlag.visibility = if ( (mBinding.conGroupTask.visibility == View.VISIBLE) && (mBinding.conControlTask.visibility == View.VISIBLE) ) View.VISIBLE else View.GONE
                it.groupTrialSubsidyInfo?.let { groupTaskData ->
                    mBinding.tvGroupTaskName.text = groupTaskData.targetName  ?: ""
                    mBinding.tvGroupTaskRebate.text = "+${groupTaskData.totalReward.formatDouble2()}"
                    // The rule text and month list appear only with two or more entries; with one,
                    // none or a null list they are hidden and the adapter keeps its previous data.
                    if ((groupTaskData.detailInfos?.size  ?: 0) > 1) {
                        mBinding.tvGroupTaskRule.visible()
                        mBinding.tvGroupTaskRule.text = groupTaskData.targetDesc
                        mBinding.groupRecycleView.visible()
                        mAdapter.setNewData(groupTaskData.detailInfos)
                    } else {
                        mBinding.tvGroupTaskRule.gone()
                        mBinding.groupRecycleView.gone()
                    }
                    val btnGroupTask = mBinding.btnGroupTask
                    // A null status counts as 0; only status 1 enables the button. The listener is
                    // set again on every bind, so it captures the current groupTaskData.
                    if ((groupTaskData.targetStatus ?: 0) == 1) {
                        btnGroupTask.text = "领取"
                        btnGroupTask.isEnabled = true
                        btnGroupTask.setOnClickListener {
                            if (!it.doubleClick()) {
                                // The group card sends type 1 and the control card sends 2 to the
                                // same callback; if no callback is set, the click does nothing.
                                adapter.commonTaskReceiveCallBack?.invoke(groupTaskData.targetId ?: "", 1)
                            }
                        }
                    } else {
                        btnGroupTask.text = "本月已领"
                        btnGroupTask.isEnabled = false
                    }
                }
                // The control card has no month list; its rule text is always written, even when
                // targetDesc is null.
                it.itemTrialSubsidyTargetInfo?.let { controlTaskData ->
                    mBinding.tvControlTaskName.text = controlTaskData.targetName  ?: ""
                    mBinding.tvControlTaskRule.text = controlTaskData.targetDesc
                    val btnControlTask = mBinding.btnControlTask
                    if ((controlTaskData.targetStatus ?: 0) == 1) {
                        btnControlTask.text = "领取"
                        btnControlTask.isEnabled = true
                        btnControlTask.setOnClickListener {
                            if (!it.doubleClick()) {
                                adapter.commonTaskReceiveCallBack?.invoke(controlTaskData.targetId ?: "", 2)
                            }
                        }
                    } else {
                        btnControlTask.text = "本月已领"
                        btnControlTask.isEnabled = false
                    }
                }
            }
        }
    }

}
