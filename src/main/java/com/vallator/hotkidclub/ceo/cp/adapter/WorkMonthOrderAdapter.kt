/*
 * Fills each row of a month task order list with the item name and sales quantity. Unlike the
 * other adapters here, it extends BaseQuickAdapter directly and overrides its two-argument
 * convert.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerMonthTaskOrderBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class WorkMonthOrderAdapter : BaseQuickAdapter<WorkManagerMonthTaskOrderBean, MyBaseViewHolder>(R.layout.work_manager_month_task_view_3) {
    override fun convert(holder: MyBaseViewHolder, bean: WorkManagerMonthTaskOrderBean?) {
        // A null bean skips binding, leaving the row's text views unchanged.
        bean?.let {
            holder.setText(R.id.tv_value_1, bean.itemName)
            holder.setText(R.id.tv_value_2, bean.salesQuantity)
        }
    }
}
