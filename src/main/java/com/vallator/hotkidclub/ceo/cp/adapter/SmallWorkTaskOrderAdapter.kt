/*
 * Binds one rebate order under a task target: order id, total and rebate amounts, then a status
 * text and an action button chosen by setTargetStatus. The button is registered as a child click,
 * so the screen owning the adapter reacts to its taps. The caller sets expectedDay and mBaseTask
 * before binding, because the rebate-in-progress text and the button of status-5 orders read them.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallWorkTaskOrderAdapter : BaseQuickAdapter<ObjectTaskBean.TargetOrderInfo, MyBaseViewHolder>(R.layout.item_task_order_view) {
    /**
     * Number of working days shown in the rebate-on-the-way message. If it is left empty, the
     * message has nothing between its words.
     */
    var expectedDay = ""
    /**
     * The parent task target. Orders with targetStatus 5 take their button label and enabled state
     * from its targetStatus and rewardStatus.
     */
    var mBaseTask: ObjectTaskBean.TaskTargetInfo? = null
    override fun convert(helper: MyBaseViewHolder, item: ObjectTaskBean.TargetOrderInfo?) {
        // This is registered before the null check, so even a row bound with a null item forwards
        // button taps.
        helper.addOnClickListener(R.id.btn_click)
        item?.run {
            helper.setText(R.id.tv_order_code, "订单：$orderId")
            // Missing amounts are formatted as zero rather than left blank, so every row shows
            // both money lines.
            helper.setText(R.id.tv_order_price, "总金额：¥${DoubleMathUtils.formatDouble2(orderTotalAmount ?: 0.0)}")
            helper.setText(R.id.tv_order_money, "返：+${DoubleMathUtils.formatDouble2(orderRebate ?: 0.0)}")

            val taskState = helper.getView<TextView>(R.id.tv_order_state)
            val btnTask = helper.getView<ShapeButton>(R.id.btn_click)
            setTargetStatus(this, taskState, btnTask)

        }

    }

    /**
     * Picks the status text and button from targetStatus, then, for completed orders, from
     * rewardStatus and invoiceStatus. Branches that show the button also set its text and enabled
     * flag; unknown codes hide both views. For example, status 2 with rewardStatus 1 and
     * invoiceStatus 4 shows a rejected-invoice note and an enabled resubmit button.
     */
    private fun setTargetStatus(
        order: ObjectTaskBean.TargetOrderInfo,
        taskState: TextView,
        btnTask: ShapeButton
    ) {
        when (order.targetStatus) {
            //进行中
            0 -> {
                taskState.visibility = View.GONE
                btnTask.text = "未达成"
                // Status 0 keeps the button visible but disabled, so the user sees the target is
                // not yet reached and cannot claim the rebate.
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }
            1 -> {
                taskState.visibility = View.GONE
                btnTask.text = "领取返利"
                btnTask.isEnabled = true
                btnTask.visibility = View.VISIBLE
            }
            2 -> { //已完成
                when (order.rewardStatus) {

                    //返利已申请
                    1 -> {
                        // Once the rebate has been applied for, the invoice stage decides the row.
                        // Stage 1 asks for an invoice upload, 2 shows it under review with a view
                        // button, 3 shows the payout message with expectedDay, and 4 reports
                        // rejection and offers resubmission.
                        when (order.invoiceStatus) {
                            //待上传发票
                            1 -> {
                                taskState.visibility = View.GONE
                                btnTask.text = "上传发票凭证"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            //发票审核中
                            2 -> {
                                taskState.visibility = View.VISIBLE
                                taskState.text = "发票审核中"
                                btnTask.text = "查看发票"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            //返利发放中
                            3 -> {
                                taskState.visibility = View.VISIBLE
                                taskState.text = "返利预计${expectedDay}个工作日到账"
                                btnTask.visibility = View.VISIBLE
                                btnTask.isEnabled = true
                                btnTask.text = "返利发放中"
                            }

                            //发票驳回
                            4 -> {
                                taskState.visibility = View.VISIBLE
                                taskState.text = "发票驳回"
                                btnTask.text = "重新提交"
                                btnTask.isEnabled = true
                                btnTask.visibility = View.VISIBLE
                            }
                            else -> {
                                taskState.visibility = View.GONE
                                btnTask.visibility = View.GONE
                            }
                        }
                    }

                    //返利已发放
                    2 -> {
                        btnTask.visibility = View.VISIBLE
                        btnTask.isEnabled = true
                        btnTask.text = "返利已发放"
                        taskState.visibility = View.VISIBLE
                        taskState.text = "返利已发放至银行账户/旺金币余额"

                    }
                    else -> {
                        taskState.visibility = View.GONE
                        btnTask.visibility = View.GONE
                    }
                }
            }
            //已完成，已失效
            4 -> {
                taskState.visibility = View.VISIBLE
                taskState.text = "超时未领取返利"
                btnTask.text = "已失效"
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }

            5 -> {
                taskState.visibility = View.GONE
                btnTask.visibility = View.VISIBLE
                // Status 5 defers to the parent task. Parent status 1 gives an enabled reached
                // button, 2 gives an enabled button labelled from the parent's rewardStatus, and 4
                // gives a disabled expired button. The status text is always hidden here.
                when(mBaseTask?.targetStatus){
                    1 -> {//已达成
                        btnTask.isEnabled = true
                        btnTask.text = "已达成"
                    }
                    2 -> {//已完成
                        btnTask.isEnabled = true
                        when(mBaseTask?.rewardStatus){
                            //返利已申请
                            1 ->{
                                btnTask.text = "返利已申请"
                            }
                            //返利已发放
                            2 ->{
                                btnTask.text = "返利已发放"
                            }
                            else -> {
                                btnTask.visibility = View.GONE
                            }
                        }

                    }

                    //已失效
                    4 -> {
                        btnTask.isEnabled = false
                        btnTask.text = "已失效"
                    }
                    else -> {
                        btnTask.visibility = View.GONE
                    }
                }
            }
            else -> {
                taskState.visibility = View.GONE
                btnTask.visibility = View.GONE
            }

        }
    }
}
