/*
 * Binds each ActivityRule to one item_pr_active_info_item_view row, showing its satisfiedAmount
 * and rebate; BaseQuickAdapter inflates the layout and calls convert per position.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActivityRule
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPRActiveInfoItemAdapter : BaseQuickAdapter<ActivityRule, MyBaseViewHolder>(R.layout.item_pr_active_info_item_view) {

    override fun convert(holder: MyBaseViewHolder, data: ActivityRule?) {
        // A null rule sets nothing, so a reused row keeps its old text.
        data?.run {
            holder.setText(R.id.tv_rebate_name,satisfiedAmount)
            holder.setText(R.id.tv_rebate_value,rebate)
        }
    }
}
