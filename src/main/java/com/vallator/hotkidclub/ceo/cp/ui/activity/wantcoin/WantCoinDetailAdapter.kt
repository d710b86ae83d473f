/*
 * Binds coin change records to list rows and turns each record's amount into a signed currency
 * string. convert fills the holder's cached views and negates changeAmount when flagType is 0, and
 * formatPrice then picks the sign.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.WantCoinDetail
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import kotlin.math.abs

class WantCoinDetailAdapter :
    BaseQuickAdapter<WantCoinDetail, WantCoinDetailAdapter.WantCoinViewHolder>(R.layout.item_want_coin_income) {

    override fun convert(helper: WantCoinViewHolder, data: WantCoinDetail?) {
        data?.let {
            // The date is set visible on every bind because holders are reused across rows.
            helper.tvDate.visibility = View.VISIBLE
            helper.tvDate.text = data.currentMonthDay
            helper.tvName.text = data.getTypeString()
            helper.tvTime.text = data.currentTime
            helper.tvDesc.text = data.cause
            // A flagType of 0 shows the amount negated; for example, changeAmount 5.0 goes to
            // formatPrice(-5.0). A null or any other flag leaves it as is.
            if (data.flagType != null && data.flagType!! == 0) {
                helper.tvPrice.text = formatPrice(0 - data.changeAmount)
            } else {
                helper.tvPrice.text = formatPrice(data.changeAmount)
            }
        }
    }


    /**
     * The sign comes from p and only abs(p) is formatted, so zero shows as ¥0 with no sign, and
     * NaN matches no comparison and yields an empty string.
     */
    fun formatPrice(p: Double): String {
        val format =
            when {
                p > 0 -> {
                    "+\u00A5" + DoubleMathUtils.formatDoubleFixed(abs(p)).spitByComma()
                }
                p == 0.0 -> {
                    "\u00A50"
                }
                p < 0 -> {
                    "-\u00A5" + DoubleMathUtils.formatDoubleFixed(abs(p)).spitByComma()
                }
                else -> {
                    ""
                }
            }
        return format
    }

    /**
     * Looks up the five row views once, when the holder is created.
     */
    class WantCoinViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.date)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
    }
}
