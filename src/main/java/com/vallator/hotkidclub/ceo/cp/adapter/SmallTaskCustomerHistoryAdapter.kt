/*
 * Binds one customer order record inside a customer-task card. It shows the name, filing time and
 * order count, and formats the average price and reward through formatDouble2, with null amounts
 * passed as 0.0.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallTaskCustomerHistoryAdapter : BaseQuickAdapter<CustomerOrderInfo, MyBaseViewHolder>(R.layout.item_customer_task_history_view) {

    override fun convert(helper: MyBaseViewHolder, item: CustomerOrderInfo?) {
        item?.let {
            helper.apply {
                setText(R.id.tv_customer_name, it.customerName)
                // fillingTime is shown as received, without reformatting.
                setText(R.id.tv_customer_time, "建档时间：${it.fillingTime}")
                setText(R.id.tv_order_count, "${it.orderNumbers}")
                setText(R.id.tv_order_price, DoubleMathUtils.formatDouble2(it.averagePrice ?: 0.0))
                setText(R.id.tv_reward, DoubleMathUtils.formatDouble2(it.rewardAmount ?: 0.0))
            }
        }
    }
}
