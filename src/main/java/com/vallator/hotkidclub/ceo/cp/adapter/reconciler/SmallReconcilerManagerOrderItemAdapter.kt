/*
 * Binds an order statement item to a row layout that shows only the item's image, loaded from its
 * network image field through the custom view holder.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.reconciler

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OrderStatementOrderItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallReconcilerManagerOrderItemAdapter :
    BaseQuickAdapter<OrderStatementOrderItem, MyBaseViewHolder>(R.layout.item_invocie_order_image) {
    override fun convert(holder: MyBaseViewHolder, bean: OrderStatementOrderItem?) {
        // A null item leaves the recycled row showing whatever image it had from an earlier bind.
        bean?.let { data ->
            holder.setNetImageView(R.id.iv_order_image, data.itemImageNames)
        }
    }
}
