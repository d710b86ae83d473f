/*
 * Binds customer orders into item_customer_order, showing each order's code, placement time,
 * status name and price.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerOrderBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CustomerOrderAdapter :
    BaseQuickAdapter<CustomerOrderBean, MyBaseViewHolder>(R.layout.item_customer_order) {
    override fun convert(holder: MyBaseViewHolder, item: CustomerOrderBean?) {
        // For a null item no setText runs, so a recycled row keeps whatever it showed before.
        item?.let {
            holder.setText(R.id.tv_order_id, it.code)
            holder.setText(R.id.tv_last_buy, it.placedAt)
            holder.setText(R.id.tv_status, it.statusName)
            // The price text is a yen sign followed by the result of DoubleMathUtils.formatDouble2
            // for grandTotal converted to a Double.
            holder.setText(R.id.tv_price, "¥" + DoubleMathUtils.formatDouble2(it.grandTotal.toDouble()))
        }
    }
}
