/*
 * Binds one rebate detail record: the task name, the task period, the payout time, the total
 * performance and total rebate (formatted to two decimals, then passed through spitByComma), and
 * the reward status. The detail link forwards activityStatus, targetType and labelCode to
 * LinkPopClick.onTaskClick.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * Summary：返利明细
 */
class SmallRebateDetailsAdapter:
    BaseQuickAdapter<RebateDetailBean, MyBaseViewHolder>(R.layout.item_rebate_datails_view) {

    override fun convert(holder: MyBaseViewHolder, data: RebateDetailBean?) {
        data?.let {
            holder.setText(R.id.tv_task_name,it.targetName)
            holder.setText(R.id.tv_task_time,"任务时间："+ it.cycleStartTime +"-"+ it.cycleEndTime )
            holder.setText(
                R.id.tv_provide_time,"发放时间："+ if (it.rewardTime.isNullOrEmpty()) "- -" else it.rewardTime!!)
            holder.setText(
                R.id.tv_task_total,"任务总业绩："+ DoubleMathUtils.formatDouble2(it.performance?:0.0).spitByComma())
            holder.setText(
                R.id.tv_task_rebate,"总返利："+ DoubleMathUtils.formatDouble2(it.rewardAmount?:0.0).spitByComma())
            holder.setText(R.id.tv_task_state,it.rewardStatus)
            // A new listener is set on every bind, replacing the recycled row's old one, so a tap
            // uses the current record's fields.
            holder.getView<TextView>(R.id.tv_detail).setOnClickListener {view->
                if (view.doubleClick()) return@setOnClickListener
                LinkPopClick.onTaskClick(
                    holder.mContext,
                    it.activityStatus,
                    it.targetType,
                    it.labelCode
                )
            }
        }
    }
}
