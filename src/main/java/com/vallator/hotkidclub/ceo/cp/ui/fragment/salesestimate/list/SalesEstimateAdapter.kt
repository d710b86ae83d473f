/*
 * Binds each sales estimate record to one row of item_sales_estimate, showing its month, estimate
 * number, product group, quantity and amount (each formatted by DoubleMathUtils.formatDouble2 with
 * a unit suffix), a status label and a submission-round label. Clicks on tv_cancel are sent to the
 * adapter's child-click listener, and only status 0 leaves that button on screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SalesEstimateAdapter : BaseQuickAdapter<SalesEstimateBean, MyBaseViewHolder>(R.layout.item_sales_estimate) {
    override fun convert(holder: MyBaseViewHolder, data: SalesEstimateBean) {
        holder.setText(R.id.tv_apply_month, data.month)
        holder.setText(R.id.tv_estimate_id, data.saleEstimateNo)
        holder.setText(R.id.tv_product_name, data.productGroupName)
        holder.setText(R.id.tv_apply_number, "${DoubleMathUtils.formatDouble2(data.totalQuantity.toDouble())}箱")
        holder.setText(R.id.tv_total_amount, "${DoubleMathUtils.formatDouble2(data.totalSubtotal)}元")
        holder.addOnClickListener(R.id.tv_cancel)
        // Every branch sets the cancel button's visibility because holders are recycled, so a row
        // reused from a status-0 record would otherwise keep its button. Any code outside 0 to 3
        // gets the last label.
        val statusStr =  when (data.status) {
            0 -> {
                holder.setVisible(R.id.tv_cancel, true)
                "待审核"
            }
            1 -> {
                holder.setGone(R.id.tv_cancel, false)
                "审核中"
            }
            2 -> {
                holder.setGone(R.id.tv_cancel, false)
                "审核通过"
            }
            3 -> {
                holder.setGone(R.id.tv_cancel, false)
                "驳回"
            }
            else -> {
                holder.setGone(R.id.tv_cancel, false)
                "取消"
            }
        }
        holder.setText(R.id.tv_status, statusStr)
        // Only estimateType 0 gets the first-round label. Every other value, not just 1, shows the
        // second-round label.
        if (data.estimateType == 0) {
            holder.setText(R.id.tv_submit_time, "第1次提报")
        } else {
            holder.setText(R.id.tv_submit_time, "第2次提报")
        }
    }
}
