/*
 * Fills each partner row with a 1-based sequence number, name, mobile number, performance and
 * rate. Performance and rate are formatted by formatDouble2, and the rate gets a percent sign, so
 * a rate of 12.5 reads as formatDouble2's output followed by "%".
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTargetInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

/**
 * 合伙人明细
 */
class PartnerAdapter :
    BaseQuickAdapter<PartnerTargetInfo, MyBaseViewHolder>(R.layout.item_customer_task_history_view_2) {
    override fun convert(holder: MyBaseViewHolder, data: PartnerTargetInfo?) {
        data?.let {
            // bindingAdapterPosition is zero-based, so the first row reads 1.
            holder.setText(
                R.id.tv_order_count,
                "${holder.bindingAdapterPosition + 1}"
            )
            holder.setText(R.id.tv_customer_name, it.name)
            holder.setText(R.id.tv_customer_time, it.mobileNumber)
            holder.setText(R.id.tv_order_price, formatDouble2(it.performance))
            holder.setText(R.id.tv_reward, formatDouble2(it.rate) + "%")
        }
    }
}
