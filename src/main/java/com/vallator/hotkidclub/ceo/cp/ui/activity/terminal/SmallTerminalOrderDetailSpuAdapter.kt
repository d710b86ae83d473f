/*
 * Binds one production batch row of a terminal order's after-sale detail, showing its production
 * date, a spec or quantity text and an amount; type 1 selects the refund view, any other value the
 * remaining-sale view, and base supplies order-level unit and spec data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuBatchBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderListVOList
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

@SuppressLint("SetTextI18n")
class SmallTerminalOrderDetailSpuAdapter(
    val type: Int,
    val base: TerminalOrderListVOList,
) : BaseQuickAdapter<SkuBatchBean, MyBaseViewHolder>(R.layout.item_terminal_order_input_spu) {
    override fun convert(holder: MyBaseViewHolder, item: SkuBatchBean?) {
        item?.run {
            holder.setText(R.id.tv_time, productionDate)
            holder.setText(
                R.id.tv_count,
                if (type == 1) {
                    //申请退货数量
                    getRefundSpec(base.singlePackUnit)
                } else {
                    //申请售后规格
                    getShowSpec(base)
                }
            )
            // For type 1 the refund amount is shown as is; otherwise nulls count as zero, so
            // saleAmount 50.0 with refundAmount 20.0 shows formatMoney(30.0) followed by 元.
            holder.setText(
                R.id.tv_price,
                "${formatMoney(if (type == 1) refundAmount else (saleAmount ?: 0.0) - (refundAmount ?: 0.0))}元"
            )
        }
    }
}
