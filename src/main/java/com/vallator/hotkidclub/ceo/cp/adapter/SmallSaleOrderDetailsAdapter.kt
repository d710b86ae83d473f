/*
 * Renders each OrderDetailBean as one order row, copying its string fields into text views and
 * converting the order status through a helper on AgentOrderListAdapter.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean

class SmallSaleOrderDetailsAdapter : BaseQuickAdapter<OrderDetailBean, MyBaseViewHolder>(
    R.layout.item_sale_order_details) {
    override fun convert(holder: MyBaseViewHolder, item: OrderDetailBean?) {
        // Null items are skipped, leaving a reused row's earlier values in place.
        item?.run {
            holder.setText(R.id.tv_order_code, this.orderCodeStr)
            holder.setText(R.id.tv_order_time, this.placedAtStr)
            holder.setText(R.id.tv_order_business, this.itemsSupplyTotal_2)
            holder.setText(R.id.tv_order_sales, this.saleAfterAmount_2)
            holder.setText(R.id.tv_order_nhr, this.grandTotal_2)
            holder.setText(R.id.tv_order_income, this.productCommissionAmount_2)
            // The state view shows whatever getStatusZhByStateType returns for orderStatus, not
            // the raw value.
            holder.setText(R.id.tv_order_state, AgentOrderListAdapter.getStatusZhByStateType(this.orderStatus))

        }
    }
}
