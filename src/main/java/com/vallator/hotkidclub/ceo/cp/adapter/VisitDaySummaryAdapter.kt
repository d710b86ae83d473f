/*
 * Binds each customer row of a day-level visit list: title, contact and region text, a divider
 * flag, and a last-visit line whose wording and color depend on the visit fields. Taps on the go
 * button are routed through the adapter's child click listener rather than handled here. All
 * display logic sits in convert, which reads only the bound bean and the adapter's own list size,
 * so rows keep no state between binds.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerInfoForVisitBean

class VisitDaySummaryAdapter :
    BaseQuickAdapter<CustomerInfoForVisitBean, MyBaseViewHolder>(R.layout.item_visit_span_view4) {

    override fun convert(holder: MyBaseViewHolder, data: CustomerInfoForVisitBean?) {
        holder.addOnClickListener(R.id.tv_visit_span_go)
        data?.let {
            holder.setText(
                R.id.tv_visit_span_title,
                if (it.customerName.isNullOrEmpty()) {
                    "公司名称缺失"
                } else {
                    data.customerName
                }
            )
            holder.setText(R.id.tv_visit_span_name, data.contactName)
            holder.setText(R.id.tv_visit_span_address, data.regionNme)

            // Passes true for every row except the last; with a list of three items only position
            // 2 gets false.
            holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.lastIndex)

            // Elvis binds tighter than ==, so a null visitStatus counts as 0. A status of 1, or a
            // null or empty lastVisitTime, shows the never-visited text even when gapDays or
            // overDays are set.
            if (it.visitStatus ?: 0 == 1 || it.lastVisitTime.isNullOrEmpty()) {
                holder.setText(R.id.tv_visit_span_time, "上次拜访时间：-")
                holder.setGone(R.id.tv_visit_span_interval,false)
                holder.setText(R.id.tv_visit_span_overtime, "（未曾拜访）")
                holder.setTextColor(R.id.tv_visit_span_overtime, getResColor(R.color.color_FA2C19))
            } else {
                holder.setText(R.id.tv_visit_span_time, "上次拜访时间：${it.lastVisitTime}")
                holder.setGone(R.id.tv_visit_span_interval,false)
                holder.setText(R.id.tv_visit_span_interval, "间隔${it.gapDays ?: 0}天")
                when {
                    it.isOverTime ?: 0 == 1  -> { // 超时
                        holder.setText(R.id.tv_visit_span_overtime, "（超时${it.overDays ?: 0}天）")
                        holder.setTextColor(
                            R.id.tv_visit_span_overtime,
                            getResColor(R.color.color_FA2C19)
                        )
                    }
                    // Reached only when isOverTime is not 1. A null overDays counts as 0 and lands
                    // here, while overDays 3 falls to the else branch and shows a three-day
                    // countdown.
                    it.overDays ?: 0 == 0 -> {   // 今天到期
                        holder.setText(R.id.tv_visit_span_overtime, "（今天后超时）")
                        holder.setTextColor(
                            R.id.tv_visit_span_overtime,
                            getResColor(R.color.color_343434)
                        )
                    }
                    else -> {
                        holder.setText(
                            R.id.tv_visit_span_overtime,
                            "（${it.overDays ?: 0}天后超时）"
                        )
                        holder.setTextColor(
                            R.id.tv_visit_span_overtime,
                            getResColor(R.color.color_343434)
                        )
                    }
                }
            }
        }
    }
}
