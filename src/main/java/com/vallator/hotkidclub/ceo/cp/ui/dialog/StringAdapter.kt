/*
 * Binds each production batch to a one-line label in item_date_sku, joining the month string and
 * the case count around a full-width colon, with 箱 as the unit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.PtSkuBatchResponse
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class StringAdapter : BaseQuickAdapter<PtSkuBatchResponse, MyBaseViewHolder>(
    R.layout.item_date_sku
) {
    override fun convert(holder: MyBaseViewHolder, item: PtSkuBatchResponse) {
        // Nulls fall back to an empty month and to 0, so a batch with neither field shows "：0箱".
        holder.getView<TextView>(R.id.tv_left)
            .text = "${item.productionDateMonthStr ?: ""}：${item.batchCaseNum ?: 0}箱"
    }
}
