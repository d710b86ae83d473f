/*
 * Binds each SkuLimitAreaBean in the list to one item_sku_limit_area row, putting the area's total
 * box count and the area name into the row's two text views.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBSkuLimitAreaAdapter : BaseQuickAdapter<SkuLimitAreaBean, MyBaseViewHolder>(R.layout.item_sku_limit_area) {
    override fun convert(helper: MyBaseViewHolder, item: SkuLimitAreaBean) {
        // The box count is shown exactly as the bean holds it, with no formatting or default.
        helper.getView<TextView>(R.id.tv_number).text = item.totalBoxNum
        helper.getView<TextView>(R.id.tv_name).text = item.areaName
    }
}
