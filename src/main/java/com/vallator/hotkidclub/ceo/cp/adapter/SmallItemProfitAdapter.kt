/*
 * Binds each profit record row: order code, order time, payout time, commission, penalty, actual
 * paid amount and status text. Null amounts default to 0.0 and go through
 * DoubleMathUtils.formatDouble2, and only the commission is also passed through spitByComma. The
 * four penalty-related views are toggled as one group, depending on whether penaltyAmount is above
 * zero.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallItemProfitAdapter : BaseQuickAdapter<ItemProfitBean, MyBaseViewHolder>(R.layout.item_item_profit_view) {

    override fun convert(holder: MyBaseViewHolder, data: ItemProfitBean?) {
        data?.apply {
            holder.setText(R.id.tv_order_code, "订单编号：${orderCode}")
            holder.setText(R.id.tv_order_time, "下单时间：${placedAt}")
            // An empty or null rewardTime shows a fixed placeholder message instead.
            holder.setText(R.id.tv_provide_time, "发放时间：${if (rewardTime.isNullOrEmpty()) "订单完成72小时后发放" else rewardTime}")
            holder.setText(R.id.tv_order_total, "+¥${spitByComma(DoubleMathUtils.formatDouble2(productCommissionAmount ?: 0.0))}")
            holder.setText(R.id.tv_order_fine, "汰换扣罚：-${DoubleMathUtils.formatDouble2(penaltyAmount ?: 0.0)}")
            holder.setText(R.id.tv_order_rebate, "实发：${DoubleMathUtils.formatDouble2(realityAmount ?: 0.0)}")
            holder.setText(R.id.tv_task_state, rewardStatusDesc)

            // Both branches set all four views, so a recycled holder never keeps the previous
            // row's state. A null or zero penalty takes the else branch.
            if ((penaltyAmount ?: 0.0) > 0.0) {
                holder.setGone(R.id.tv_order_fine, true)
                holder.setGone(R.id.tv_order_rebate, true)
                holder.setGone(R.id.view_1, true)
                holder.setGone(R.id.tv_fine_text, true)
            } else {
                holder.setGone(R.id.tv_order_fine, false)
                holder.setGone(R.id.tv_order_rebate, false)
                holder.setGone(R.id.view_1, false)
                holder.setGone(R.id.tv_fine_text, false)
            }
        }
    }
}
