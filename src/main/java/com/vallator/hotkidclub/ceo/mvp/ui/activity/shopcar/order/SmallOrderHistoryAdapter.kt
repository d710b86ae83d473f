/*
 * Binds monthly income records into rows, using the small_history_income_item layout unless
 * another is given. Each row shows the record's currentMonth and its currentMonthIncome, formatted
 * and prefixed with a plus sign.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.Record
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallOrderHistoryAdapter (context: Context, list: MutableList<Record>, resId: Int = R.layout.small_history_income_item)
    : BaseQuickAdapter<Record, MyBaseViewHolder>(resId,list) {

    init {
        mContext = context
    }

    override fun convert(helper: MyBaseViewHolder, item: Record?) {
        // A null item leaves the row's views unchanged, so a recycled row keeps its previous text.
        item?.run {
            helper.getView<TextView>(R.id.tv_history_date).text = currentMonth
            helper.getView<TextView>(R.id.tv_history_price).text = "+${DoubleMathUtils.formatDouble2(currentMonthIncome)}"
        }
    }
}
