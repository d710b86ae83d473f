/*
 * Binds each CommitProductBean to one row of item_terminal_order_input_spu, showing its production
 * date, a spec text built from the constructor's singlePackUnit, and its sale amount formatted as
 * money with a 元 suffix.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CommitProductBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallTerminalOrderInputSpuAdapter(val singlePackUnit: String) : BaseQuickAdapter<CommitProductBean, MyBaseViewHolder>(R.layout
                                                                                                                                      .item_terminal_order_input_spu) {

    override fun convert(holder: MyBaseViewHolder, item: CommitProductBean?) {

        // A null item sets nothing, so a recycled row keeps its previous texts.
        item?.apply {
            holder.setText(R.id.tv_time, productionDate)
            holder.setText(R.id.tv_count, getShowSpec(singlePackUnit))
            holder.setText(R.id.tv_price, "${formatMoney(saleAmount)}元")
        }
    }

}
