/*
 * Binds each Business to an item_business_manager row, setting the name and avatar and choosing
 * what shows for review time and status. The time row is set differently depending on whether
 * examineTime is null or empty, and a status tag image is chosen from examineState.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.businessmanager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.Business

class BusinessAdapter : BaseQuickAdapter<Business, MyBaseViewHolder>(R.layout.item_business_manager) {

    override fun convert(holder: MyBaseViewHolder, business: Business?) {
        // A null item skips all binding, so a recycled row keeps whatever the previous item set.
        business?.run {
            holder.setText(R.id.tv_name, businessName)
            if (examineTime.isNullOrEmpty()) {
                holder.setGone(R.id.rl_file_time, false)
            } else {
                holder.setVisible(R.id.rl_file_time, true)
                holder.setText(R.id.tv_file_time, examineTime)
            }
            holder.setNetImageView(R.id.iv_avatar, headPictureUrl)
            //审核状态（1:审核通过 2:审核中  3:审核拒绝）
            when (examineState) {
                1 -> holder.setGone(R.id.status, false)
                2 -> {
                    holder.setVisible(R.id.status, true)
                    holder.setImageResource(R.id.status, R.drawable.tag_under_review)
                }
                3 -> {
                    holder.setVisible(R.id.status, true)
                    holder.setImageResource(R.id.status, R.drawable.tag_reject)
                }
                else -> holder.setGone(R.id.status, false)
            }
        }
    }


}
