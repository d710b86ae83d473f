/*
 * Binds each ReportBean to an item_my_report row: status, commodity name, spec, retail and
 * reported prices, an optional unit, the cover image, a reply block and a date header. savedDate
 * holds the date of the item just before the row in list order, so a row shows its date only when
 * it differs from that item's. formatPrice trims a zero fraction from both prices.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ReportBean
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class MyReportAdapter : BaseQuickAdapter<ReportBean, MyBaseViewHolder>(R.layout.item_my_report) {
    /**
     * Holds the createdTime of the item preceding the row being bound in list order,
     * or an empty string for the first row.
     */
    private var savedDate: String = ""
    private var mType = 0


    override fun convert(holder: MyBaseViewHolder, data: ReportBean) {
        holder.setText(R.id.tv_status, data.status_2)
        holder.setText(R.id.tv_commodity_name, data.commodityName)
        holder.setText(R.id.tv_commodity_display, "规格：" + data.productName)
        holder.setText(R.id.tv_price, Utils.getInstance().xTextSize("¥${formatPrice(data.retailPrice)}", 12, 0, 1))
        holder.setText(R.id.tv_report_price, "¥${formatPrice(data.reportPrice)}")

        if (data.unit != null) {
            holder.setVisible(R.id.tv_unit, true)
            holder.setText(R.id.tv_unit, "/${data.unit}")
        } else {
            holder.setGone(R.id.tv_unit, false)
        }
        // The first of the comma-separated images is used as the cover
        holder.setNetImageView(R.id.iv_commodity_image, data.listImages.split(",".toRegex())[0])

        // Only reports with status 1 show the reply block filled from reportResult.
        if (data.status == 1) {
            holder.setVisible(R.id.rl_reply, true)
            holder.setText(R.id.tv_reply, data.reportResult)
        } else {
            holder.setGone(R.id.rl_reply, false)
        }

        // The date is only shown when it differs from the previous item in the list
        val position = holder.adapterPosition - headerLayoutCount
        savedDate = this.data.getOrNull(position - 1)?.createdTime ?: ""
        when {
            savedDate == data.createdTime -> holder.setGone(R.id.tv_date, false)
            else -> {
                holder.setVisible(R.id.tv_date, true)
                holder.setText(R.id.tv_date, data.createdTime)
                savedDate = data.createdTime
            }
        }
    }

    fun setType(type: Int) {
        mType = type
    }
    /**
     * Whole prices print without a fraction, others via Double's default text: 12.0 gives "12",
     * 12.5 gives "12.5".
     */
    fun formatPrice(price: Double): String {
        return if (price % 1 == 0.0) {
            val intPrice = price.toInt()
            "$intPrice"
        } else {
            "$price"
        }
    }

}
