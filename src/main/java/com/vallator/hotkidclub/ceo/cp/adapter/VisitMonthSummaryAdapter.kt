/*
 * Binds one row of a summary table per item, striping backgrounds by position and filling three
 * text cells plus a status cell. Even and odd rows swap two background colors, and the fourth cell
 * always takes the color opposite to the first three in the same row. The status cell holds a text
 * view and an image view whose setGone flags are chosen by achievedStatus.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary

class VisitMonthSummaryAdapter :
    BaseQuickAdapter<ObjectCustomerVisitSummary, MyBaseViewHolder>(R.layout.item_visit_span_view3) {

    override fun convert(holder: MyBaseViewHolder, data: ObjectCustomerVisitSummary?) {
        data?.let {
            // Positions 0, 2 and 4 give true, so customer1 to customer3 get F5F8FF and
            // ll_customer4 gets E3EAFF. Position 1 reverses both colors.
            val bool = holder.layoutPosition % 2 == 0
            run {
                holder.setBackgroundColor(
                    R.id.customer1, ContextCompat.getColor(
                        holder.mContext, if (bool) R.color.color_F5F8FF else R.color.color_E3EAFF
                    )
                )
                holder.setBackgroundColor(
                    R.id.customer2, ContextCompat.getColor(
                        holder.mContext, if (bool) R.color.color_F5F8FF else R.color.color_E3EAFF
                    )
                )
                holder.setBackgroundColor(
                    R.id.customer3, ContextCompat.getColor(
                        holder.mContext, if (bool) R.color.color_F5F8FF else R.color.color_E3EAFF
                    )
                )
                holder.setBackgroundColor(
                    R.id.ll_customer4, ContextCompat.getColor(
                        holder.mContext, if (bool) R.color.color_E3EAFF else R.color.color_F5F8FF
                    )
                )

                // Shows the visitDate of the first entry in dimensionsVisitInfos. If the list is
                // null or safeGet yields null, the cell is left empty rather than printing null.
                holder.setText(
                    R.id.customer1,
                    "${it.dimensionsVisitInfos?.safeGet(0)?.visitDate ?: ""}"
                )
                holder.setText(R.id.customer2, "${it.allEffectivePartnersGoal ?: 0}")
                holder.setText(R.id.customer3, "${it.effectivePartners ?: 0}")

                // A null achievedStatus counts as 0 and goes to the else branch, which passes
                // false for both views. Status 1 and status 2 pass opposite flags to the text and
                // the icon.
                when (it.achievedStatus ?: 0) {
                    1 -> {
                        holder.setGone(R.id.customer4, false)
                        holder.setGone(R.id.iv_customer4, true)
                    }
                    2 -> {
                        holder.setGone(R.id.customer4, true)
                        holder.setGone(R.id.iv_customer4, false)
                    }
                    else -> {
                        holder.setGone(R.id.customer4, false)
                        holder.setGone(R.id.iv_customer4, false)
                    }
                }
            }

        }
    }
}
