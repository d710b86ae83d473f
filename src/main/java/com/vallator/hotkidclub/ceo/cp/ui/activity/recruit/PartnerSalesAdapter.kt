/*
 * Binds one monthly sales amount per row. The title is the row position plus one as a month
 * number, amounts above 10000 are shown in 万 units, amounts under 30000 get grey text, and higher
 * amounts get red text with a 3万 or 5万 tag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recruit

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class PartnerSalesAdapter : BaseQuickAdapter<Double, MyBaseViewHolder>(R.layout.item_partner_sale) {
    override fun convert(holder: MyBaseViewHolder, item: Double?) {
        item ?: return
        holder.run {
            setText(R.id.tv_title, "第${layoutPosition + 1}个月")
            // For example, 25000 is divided to 2.5 before rounding and shown as 万. Exactly 10000
            // is not above the threshold, so it takes the plain branch.
            if (item > 10000) {
                setText(R.id.tv_sale, "${BigDecimalUtils.round(item / 10000, 2)}万")
            } else {
                setText(R.id.tv_sale, DoubleMathUtils.formatDouble2(item))
            }
            // The tag is made visible first so a recycled row starts from a known state before the
            // under-30000 branch changes it.
            setVisible(R.id.tag,true)
            if (item < 30000) {
                setGone(R.id.tag, false)
                setTextColor(
                    R.id.tv_sale,
                    Color.parseColor("#343434")
                )
            } else {
                // Boundaries: exactly 30000 lands here, and exactly 50000 still shows 3万 because
                // the check is strictly greater.
                when {
                    item > 50000 -> {
                        setText(R.id.tv_tag_num,"5万")
                        setTextColor(R.id.tv_sale, Color.parseColor("#FC556C"))
                    }
                    else -> {
                        setText(R.id.tv_tag_num,"3万")
                        setTextColor(R.id.tv_sale, Color.parseColor("#FC556C"))
                    }
                }
            }
        }
    }
}
