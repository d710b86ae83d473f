/*
 * Binds each ProductDateBean row: the SKU name goes on the left, and its production dates go on
 * the right as one line.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class Adapter : BaseQuickAdapter<ProductDateBean, MyBaseViewHolder>(R.layout.item_date_sku) {
    /**
     * One buffer is shared by every row, so each bind must clear it first.
     */
    val buffer = StringBuffer()

    override fun convert(holder: MyBaseViewHolder, item: ProductDateBean) {
        holder.getView<TextView>(R.id.tv_left).text = (item.skuName+"："+"")
        // Clearing the buffer keeps the previous row's dates out of this row.
        buffer.delete(0, buffer.length)
        item.productionDate?.apply {
            // Dates are joined with " ," and the last one ends with " ;". For example, [d1, d2]
            // gives "d1 ,d2 ;".
            forEachIndexed { index, date ->
                if (index < size - 1) {
                    buffer.append("$date ,")
                } else {
                    buffer.append("$date ;")
                }
            }
        }
        // A null or empty date list leaves the right text empty.
        holder.getView<TextView>(R.id.tv_right).text = buffer.removeSuffix(",").toString()
    }
}
