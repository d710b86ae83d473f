/*
 * Binds TargetOrderInfo rows that show the order id, time, total and rebate, plus a button and an
 * optional status line. targetStatus and rewardStatus decide whether the status line shows, what
 * it says and whether the button is enabled. The button's click is registered with the adapter, so
 * the host receives it through the adapter's item-child click callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.vd

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class TaskVDOrderAdapter : BaseQuickAdapter<TargetOrderInfo, MyBaseViewHolder>(R.layout.item_vehicle_delivery_2_view) {

    override fun convert(holder: MyBaseViewHolder, data: TargetOrderInfo?) {

        // Registered on every bind. Clicks on a disabled button are not delivered, so the enabled
        // state set below also decides whether the host hears the click.
        holder.addOnClickListener(R.id.btn_click)

        data?.let {
            holder.setText(R.id.tv_order_code, "订单：${it.orderId}")
            holder.setText(R.id.tv_order_time, "下单时间：${it.placeTime}")
            // A null total or rebate is formatted as 0.0 instead of leaving the field blank.
            holder.setText(R.id.tv_order_price, "总金额：¥${DoubleMathUtils.formatDouble2(it.orderTotalAmount ?: 0.0)}")
            holder.setText(R.id.tv_order_money, "返：+${DoubleMathUtils.formatDouble2(it.orderRebate ?: 0.0)}")

            val btnClick = holder.getView<ShapeButton>(R.id.btn_click)
            val tvOrderState = holder.getView<TextView>(R.id.tv_order_state)

            // Only targetStatus 0 or 1 enables the button, and every other path disables it. Each
            // branch sets both visibility and enabled state, so a recycled row never keeps the
            // previous order's state.
            when (it.targetStatus) {
                0, 1 -> {
                    tvOrderState.gone()
                    btnClick.isEnabled = true
                }
                4 -> {
                    //已过有效期-过期
                    tvOrderState.visible()
                    tvOrderState.text = "返利超时未领取，已失效"
                    btnClick.isEnabled = false
                }
                2 -> {
                    // With targetStatus 2, the status line depends on rewardStatus: 1 shows a
                    // fixed waiting message, 2 shows the bean's taskEndTime7 text as is, and any
                    // other value hides the line.
                    when (it.rewardStatus) {
                        //奖励发放中
                        1 -> {
                            tvOrderState.visible()
                            tvOrderState.text = "总部正在快马加鞭审核中，请耐心等待发放~"
                            btnClick.isEnabled = false
                        }
                        2 -> {
                            tvOrderState.visible()
                            tvOrderState.text = it.taskEndTime7
                            btnClick.isEnabled = false
                        }
                        else -> {
                            tvOrderState.gone()
                            btnClick.isEnabled = false
                        }
                    }
                }
                else -> {
                    // Unlisted targetStatus values hide the status line and leave the button
                    // disabled.
                    tvOrderState.gone()
                    btnClick.isEnabled = false
                }
            }
        }
    }
}
