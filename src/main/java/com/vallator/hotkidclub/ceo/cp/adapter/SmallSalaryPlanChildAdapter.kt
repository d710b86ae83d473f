/*
 * Fills each row of a list of Child items with the item's title and remark.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.Child
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallSalaryPlanChildAdapter : BaseQuickAdapter<Child, MyBaseViewHolder>(R.layout.item_small_salary_plan_child_view) {

    override fun convert(holder: MyBaseViewHolder, data: Child?) {
        // A null item is skipped, so a recycled row keeps its previous texts.
        data?.let {
            holder.setText(R.id.tv_name, it.childTitle)
            holder.setText(R.id.tv_desc, it.childRemark)
        }
    }
}
