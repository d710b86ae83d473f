/*
 * Binds each WorkBenchItemBean to one row of a list, showing its itemName and itemValue in two
 * text views.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class WorkCustomerInfoAdapter :
    BaseQuickAdapter<WorkBenchItemBean, MyBaseViewHolder>(R.layout.item_work_customer_info_item_view) {
    override fun convert(holder: MyBaseViewHolder, bean: WorkBenchItemBean?) {
        // A null item returns early, so a recycled row keeps the text it showed before.
        bean ?: return
        holder.setText(R.id.tv_text, bean.itemName)
        holder.setText(R.id.tv_value, bean.itemValue)
    }
}
