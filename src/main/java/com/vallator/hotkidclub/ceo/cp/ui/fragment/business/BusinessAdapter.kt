/*
 * Fills one item_business_manager row from a Business: its name, avatar, review time when present,
 * and a status tag picked by examineState. Rows are recycled, so every branch sets each view's
 * visibility both ways. Otherwise a time or tag left from an earlier item would still show.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.Business

class BusinessAdapter :
    BaseQuickAdapter<Business, MyBaseViewHolder>(R.layout.item_business_manager) {
    override fun convert(helper: MyBaseViewHolder, item: Business?) {
        item?.let {
            helper.setText(R.id.tv_name, it.businessName)
            // A null or empty examineTime hides the whole time row instead of showing a blank
            // label.
            if (it.examineTime.isNullOrEmpty()) {
                helper.setGone(R.id.rl_file_time, false)
            } else {
                helper.setVisible(R.id.rl_file_time, true)
                helper.setText(R.id.tv_file_time, it.examineTime)
            }
            helper.setNetImageView(R.id.iv_avatar, it.headPictureUrl)

            // State 1 and any unknown state show no tag. State 2 shows the under-review tag and
            // state 3 shows the reject tag.
            when (it.examineState) {
                1 -> {
                    helper.setGone(R.id.status, false)
                }
                2 -> {
                    helper.setVisible(R.id.status, true)
                    helper.setImageResource(R.id.status, R.drawable.tag_under_review)
                }
                3 -> {
                    helper.setVisible(R.id.status, true)
                    helper.setImageResource(R.id.status, R.drawable.tag_reject)
                }
                else -> helper.setGone(R.id.status, false)
            }
        }
    }
}
