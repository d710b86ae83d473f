/*
 * Binds product rows that list either months or product groups, depending on the type of the
 * ProductMonthBean passed to the constructor, which applies to every row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.ProductMonthBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class ProductMonthAdapter(private val data: ProductMonthBean) : MyBaseQuickAdapter<ProductMonthBean.ProductList, MyBaseViewHolder>(R.layout.item_product_detail) {
    override fun convert(helper: MyBaseViewHolder, item: ProductMonthBean.ProductList, position: Int) {
        // A type of 1 shows the month, any other type the product group name; a null name shows as
        // an empty cell.
        helper.getView<TextView>(R.id.tv_name).text = if (data.type == 1) (item.month
            ?: "") else (item.productGroupName ?: "")

        helper.getView<TextView>(R.id.tv_actual).text = DoubleMathUtils.formatDouble2(item.realAmount)
        helper.getView<TextView>(R.id.tv_target).text = if (item.targetAmount == 0.00) "未定义目标" else DoubleMathUtils.formatDouble2(item.targetAmount)
        // Unlike TargetMonthAdapter, percentNumber is not multiplied by 100 here, so it is used as
        // an already scaled percentage.
        helper.getView<TextView>(R.id.tv_percent).text = if (item.percentNumber == 0.00) "--" else "${DoubleMathUtils.formatDouble2(item.percentNumber)}%"
    }
}
