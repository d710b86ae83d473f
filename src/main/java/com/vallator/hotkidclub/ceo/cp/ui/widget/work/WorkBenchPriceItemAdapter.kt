/*
 * Lists WorkBenchItemBean2 rows, each showing its name and value, in whatever layout resource the
 * caller passes as layoutType.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 小B-工作台：盘价业绩item
 */
class WorkBenchPriceItemAdapter(
    val layoutType: Int
) : BaseQuickAdapter<WorkBenchItemBean2, MyBaseViewHolder>(layoutType) {
    /**
     * Called for each row; the layout must contain tv_name and tv_value, which receive itemName
     * and itemValue.
     */
    override fun convert(holder: MyBaseViewHolder, data: WorkBenchItemBean2) {
        holder.setText(R.id.tv_name, data.itemName)
        holder.setText(R.id.tv_value, data.itemValue)
    }
}
