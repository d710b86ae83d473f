/*
 * Binds a numbered customer row for a quarterly visit list, with title, contact, region, a
 * status-colored go button, and last quarter's figure with its unit. The go button's text comes
 * from visitStatus_2, while its color and arrow come from the numeric visitStatus, and the two
 * fields are read separately. Go button taps are dispatched through the adapter's child click
 * listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerInfoForVisitBean
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

class VisitQuarterlySummaryAdapter :
    BaseQuickAdapter<CustomerInfoForVisitBean, MyBaseViewHolder>(R.layout.item_visit_span_view2) {

    override fun convert(holder: MyBaseViewHolder, data: CustomerInfoForVisitBean?) {
        holder.addOnClickListener(R.id.tv_visit_span_go)
        data?.let {
            // Passes true for all rows except the last.
            holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.lastIndex)
            // Numbers rows from 1, so position 0 shows 1 and position 4 shows 5.
            holder.setText(R.id.tv_visit_span_index, "${holder.bindingAdapterPosition + 1}")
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

            val tv = holder.getView<TextView>(R.id.tv_visit_span_go)
            tv.text = it.visitStatus_2
            tv.setTextColor(
                when (it.visitStatus ?: 0) {
                    2 -> Color.parseColor("#80416FFC")
                    3 -> getResColor(R.color.color_98989A)
                    else -> getResColor(R.color.color_416FFC)
                }
            )
            // Arrow only when status is 1, otherwise no drawable
            tv.setDrawable(
                if (it.visitStatus ?: 0 == 1) {
                    R.mipmap.arrow_black_right
                } else {
                    0
                },
                2
            )

            holder.setText(R.id.tv_visit_span_value, it.lastQuerterPerformanceNum_2)
            holder.setText(R.id.tv_visit_span_unit, it.lastQuerterPerformanceUnit)
        }
    }
}
