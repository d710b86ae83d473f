/*
 * Binds LegendInfo rows into item_history_detail: each row's swatch takes the color at the row's
 * layout position in colors, so that list is read in step with the adapter's data order, and
 * title, money and percent are shown as text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.LegendInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class HistoryDealAdapter(val colors: ArrayList<Int>) :
    BaseQuickAdapter<LegendInfo, MyBaseViewHolder>(R.layout.item_history_detail) {
    override fun convert(holder: MyBaseViewHolder, data: LegendInfo) {
        holder.getView<ShapeView>(R.id.view_bg).shapeDrawableBuilder.setSolidColor(colors[holder.layoutPosition]).intoBackground()
        holder.getView<TextView>(R.id.tv_desc).text = data.title
        holder.getView<TextView>(R.id.tv_money).text = "${data.money}"
        holder.getView<TextView>(R.id.tv_percent).text = "${data.percent}"
    }
}
