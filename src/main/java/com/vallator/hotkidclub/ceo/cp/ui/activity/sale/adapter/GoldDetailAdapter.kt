/*
 * Binds each monthly free-cost detail row to item_gold_detail, showing its type name, converted
 * amount and converted proportion as plain text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.GoldDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class GoldDetailAdapter(val colors: ArrayList<Int>) :
    BaseQuickAdapter<GoldDetailBean.FreeCostMonthDetailBean, MyBaseViewHolder>(R.layout.item_gold_detail) {

    override fun convert(holder: MyBaseViewHolder, data: GoldDetailBean.FreeCostMonthDetailBean) {

        holder.getView<TextView>(R.id.tv_desc).text = data.typeName
        holder.getView<TextView>(R.id.tv_money).text = data.convertAmount
        // The proportion text gets a percent sign appended with no rounding here, so a value of
        // 12.5 shows as 12.5%.
        holder.getView<TextView>(R.id.tv_percent).text = "${data.convertProportion}%"

    }
}
