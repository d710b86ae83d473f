/*
 * Fills one row of the order detail list for each PartnerSkuBatchBean. The constructor's base
 * order supplies the singlePackUnit that every row passes to getRefundSpec.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerSkuBatchBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderListVOList
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNull

class SmallPartnerTerminalOrderDetailSpuAdapter constructor(
    val base: PartnerTerminalOrderListVOList,
) :
    BaseQuickAdapter<PartnerSkuBatchBean, MyBaseViewHolder>(R.layout.item_partner_terminal_order_input_spu) {
    override fun convert(holder: MyBaseViewHolder, item: PartnerSkuBatchBean?) {
        // A null item sets no text, so the row keeps whatever its recycled views already held.
        item?.run {
            holder.setText(R.id.tv_time, productionDate)
            holder.setText(R.id.tv_count, getRefundSpec(base.singlePackUnit))
            // When isNull(amount) holds, the row shows "-"; otherwise it shows the formatted
            // amount followed by 元.
            holder.setText(R.id.tv_price, if (isNull(amount)) "-" else amount.formatMoney() + "元")
        }
    }

}
