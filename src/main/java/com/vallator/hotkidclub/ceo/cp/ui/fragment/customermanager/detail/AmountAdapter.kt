/*
 * Binds each Amount into item_amount, putting title into total_order and the already-formatted
 * amount string into tv_number with no number formatting.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class AmountAdapter : BaseQuickAdapter<Amount, MyBaseViewHolder>(R.layout.item_amount) {
    override fun convert(holder: MyBaseViewHolder, item: Amount) {
        holder.setText(R.id.total_order, item.title)
        holder.setText(R.id.tv_number, item.amount)
    }
}
