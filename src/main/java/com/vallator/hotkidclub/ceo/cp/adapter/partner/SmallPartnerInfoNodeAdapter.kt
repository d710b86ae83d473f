/*
 * Renders ReviewLogBean entries as the same timeline layout used for review detail logs. Each row
 * shows the node name, a status icon and opTime, and only the final row drops the connector and
 * bottom spacing.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ReviewLogBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px

class SmallPartnerInfoNodeAdapter :
    BaseQuickAdapter<ReviewLogBean, MyBaseViewHolder>(R.layout.item_partner_info_approval_view) {
    override fun convert(holder: MyBaseViewHolder, data: ReviewLogBean?) {
        data?.let {
            holder.setText(R.id.tv_node_name, it.node)
            // Here reviewStatus 3, rather than 4, selects the fail icon. Null is read as 0 and
            // shows the check icon.
            holder.getView<ImageView>(R.id.btn_check)
                .setImageResource(
                    if (it.reviewStatus ?: 0 == 3) R.mipmap.icon_work_assessment_fail
                    else R.mipmap.icon_radio_red_check2
                )
            holder.getView<TextView>(R.id.tv_node_time).let { tv ->
                tv.text = it.opTime
                // The last row loses its 30dp bottom padding and hides view_flag, so the connector
                // ends at the final node. Earlier rows keep both.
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
