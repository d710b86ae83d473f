/*
 * Binds cost line items showing a name, an optional price and a delete icon whose visibility is
 * fixed by isDisplay at construction.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull

class SmallBarcodeCostAdapter(private val isDisplay: Boolean = true) : BaseQuickAdapter<CostBean, MyBaseViewHolder>(
    R.layout.item_bar_code_cost_view
) {
    override fun convert(helper: MyBaseViewHolder, data: CostBean?) {
        // This is registered before the null check, so iv_del clicks reach the adapter's child
        // click listener on every row.
        helper.addOnClickListener(R.id.iv_del)
        data?.let {
            helper.setText(R.id.tv_name,it.itemName)
            // Price visibility follows isNotNull(itemPrice). A null price is still formatted as
            // 0.0.
            helper.setGone(R.id.tv_price,isNotNull(it.itemPrice))
            helper.setText(R.id.tv_price,formatDouble2(it.itemPrice ?: 0.0))
            helper.setGone(R.id.iv_del, isDisplay)
        }
    }

}
