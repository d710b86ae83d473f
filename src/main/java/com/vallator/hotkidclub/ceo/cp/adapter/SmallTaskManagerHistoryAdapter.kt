/*
 * Binds each history row of target organization info into the item_task_manager_7 layout. It fills
 * in the name, rule, performance and rebate texts and a rebate payout time line, and it makes a
 * history link whose taps go to the adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallTaskManagerHistoryAdapter : BaseQuickAdapter<TargetOrganizationInfoBean, MyBaseViewHolder>(
    R.layout.item_task_manager_7
) {

    override fun convert(holder: MyBaseViewHolder, item: TargetOrganizationInfoBean?) {
        // This is registered before the null check, so the link is clickable even when the item is
        // null.
        holder.addOnClickListener(R.id.tv_goto_history)

        item?.apply {
            holder.setText(R.id.tv_task_name, item.targetName)
            holder.setText(R.id.tv_task_rule_name, item.mRuleName)
            holder.setText(R.id.tv_task_performance, item.performance_2)
            holder.setText(R.id.tv_task_rebate, item.rewardAmount_2)
            holder.setText(
                R.id.tv_tips,
                "返利发放时间：" + (if (!item.receiveTime.isNullOrEmpty()) item.receiveTime else "订单完成后发放")
            )
        }
    }


}
