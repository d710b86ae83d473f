/*
 * Renders each month's product results as a header plus a nested list of actual, target and
 * completion per row. On every bind, convert gives the item's RecyclerView a new layout manager
 * and inner adapter, then fills it from detailRespList. The outer item's type decides whether the
 * header shows and which field labels each inner row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.ProductMonthBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class TargetMonthDetailAdapter : BaseQuickAdapter<ProductMonthBean, MyBaseViewHolder>(R.layout.item_month_target_detail) {

    override fun convert(holder: MyBaseViewHolder, data: ProductMonthBean) {

        holder.getView<TextView>(R.id.tv_year_month).run {
            text = data.month ?: ""
        }
        holder.getView<TextView>(R.id.tv_year_month).run {
            // Type 1 hides the month header; any other value shows it.
            visibility = if (data.type == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        holder.getView<RecyclerView>(R.id.recyclerView).run {

            layoutManager = LinearLayoutManager(context)
            // A new inner adapter is built on each bind so it captures this item's data.type.
            val adapter = object : MyBaseQuickAdapter<ProductMonthBean.ProductList, MyBaseViewHolder>(R.layout.item_product_detail) {

                override fun convert(helper: MyBaseViewHolder, item: ProductMonthBean.ProductList, position: Int) {

                    helper.getView<TextView>(R.id.tv_name).run {
                        // Type 1 rows are labelled by month, others by product group name; nulls
                        // become empty text.
                        text = if (data.type == 1) item.month ?: "" else item.productGroupName ?: ""
                    }
                    helper.getView<TextView>(R.id.tv_actual).text = DoubleMathUtils.formatDouble2(item.realAmount)
                    // A zero target shows a fixed label instead of a formatted number.
                    helper.getView<TextView>(R.id.tv_target).text = if (item.targetAmount == 0.0) "未定义目标" else DoubleMathUtils.formatDouble2(item.targetAmount)
                    // Zero shows "--"; otherwise the formatted value gets a % suffix.
                    helper.getView<TextView>(R.id.tv_percent).text = if (item.percentNumber == 0.0) "--" else "${DoubleMathUtils.formatDouble2(item.percentNumber)}%"
                }
            }
            adapter.bindToRecyclerView(this)
            // A null list is replaced by an empty one, so no inner rows show.
            adapter.setNewData(data.detailRespList ?: listOf())
        }
    }
}
