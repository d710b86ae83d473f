/*
 * Renders ReviewDetailLog entries as a vertical timeline. Each row shows the node name, a pass or
 * fail icon and the review time. The final row is styled as the end of the line by dropping its
 * spacing and connector.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailLog
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px

class SmallPartnerExamineNodeAdapter :
    BaseQuickAdapter<ReviewDetailLog, MyBaseViewHolder>(R.layout.item_partner_info_approval_view) {
    override fun convert(holder: MyBaseViewHolder, data: ReviewDetailLog?) {
        data?.let {
            holder.setText(R.id.tv_node_name, it.node)
            // Only reviewStatus 4 picks the fail icon. Null is read as 0, so it shows the check
            // icon like every other value.
            holder.getView<ImageView>(R.id.btn_check)
                .setImageResource(
                    if (it.reviewStatus ?: 0 == 4) R.mipmap.icon_work_assessment_fail
                    else R.mipmap.icon_radio_red_check2
                )
            holder.getView<TextView>(R.id.tv_node_time).let { tv ->
                tv.text = it.reviewTime
                // The row at mData.lastIndex gets zero bottom padding and hides view_flag, while
                // earlier rows keep 30dp padding and the connector. This is decided at bind time,
                // so after an append the former last row keeps its end styling until it is
                // rebound.
                when (holder.bindingAdapterPosition) {
                    mData.lastIndex -> {
                        tv.setPadding(0, 0, 0, 0)
                        holder.setGone(R.id.view_flag, false)
                    }
                    else -> {
                        tv.setPadding(0, 0, 0, 30f.dip2px())
                        holder.setGone(R.id.view_flag, true)
                    }
                }
            }

        }
    }
}
