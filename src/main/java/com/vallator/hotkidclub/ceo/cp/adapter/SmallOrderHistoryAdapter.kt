/*
 * Shows monthly income history, one row per Record, with the month and its income formatted by
 * DoubleMathUtils.formatDouble2 and prefixed with "+". A caller may pass a different row layout.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.Record
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallOrderHistoryAdapter(
    context: Context,
    list: MutableList<Record>,
    layout: Int = R.layout.small_history_income_item
) : BaseQuickAdapter<Record, MyBaseViewHolder>(layout, list) {

    init {
        // The base adapter's mContext is set from the constructor argument when the adapter is
        // created.
        mContext = context
    }

    override fun convert(helper: MyBaseViewHolder, item: Record?) {
        // A null item leaves the row as it was.
        item?.let {
            helper.getView<TextView>(R.id.tv_history_date).text = item.currentMonth
            helper.getView<TextView>(R.id.tv_history_price).text =
                "+" + DoubleMathUtils.formatDouble2(item.currentMonthIncome)

        }
    }

}
