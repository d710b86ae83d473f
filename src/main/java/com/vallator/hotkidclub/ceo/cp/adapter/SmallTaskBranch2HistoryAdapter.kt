/*
 * Binds each PartnerTargetInfo into an item_customer_task_history_view row: name and mobile number
 * go in as they are, while the three amount fields pass through formatMoney first.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTargetInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallTaskBranch2HistoryAdapter :
    BaseQuickAdapter<PartnerTargetInfo, MyBaseViewHolder>(R.layout.item_customer_task_history_view) {

    override fun convert(holder: MyBaseViewHolder, data: PartnerTargetInfo?) {
        // A null item is skipped, leaving the recycled row's previous text in place.
        data?.run {
            holder.setText(R.id.tv_customer_name, name)
            holder.setText(R.id.tv_customer_time, mobileNumber)
            // Only the performance, actualPerformance and rewardAmount fields are run through
            // formatMoney before display.
            holder.setText(R.id.tv_order_count, formatMoney(performance))
            holder.setText(R.id.tv_order_price, formatMoney(actualPerformance))
            holder.setText(R.id.tv_reward, formatMoney(rewardAmount))
        }
    }
}
