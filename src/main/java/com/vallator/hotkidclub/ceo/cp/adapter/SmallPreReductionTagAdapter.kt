/*
 * Renders reduction rule rows as a tag name plus description, with tv_goto_cell wired to the
 * adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean

class SmallPreReductionTagAdapter :
    BaseQuickAdapter<ReductionRuleBean, MyBaseViewHolder>(R.layout.item_pre_full_reduce_tips) {

    override fun convert(holder: MyBaseViewHolder, data: ReductionRuleBean?) {
        // Registered before the null check, so the button stays clickable even for a null item.
        holder.addOnClickListener(R.id.tv_goto_cell)
        if (data != null) {
            holder.setText(R.id.tv_fd_tag, data.activityTagName)
            holder.setText(R.id.tv_fd_tip, data.reductionDesc)
        }
    }
}
