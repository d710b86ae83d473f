/*
 * Renders each order row inside the contract dialog: the order id, total performance, actual
 * payment and rebate amount, plus a status line and an action button. The button's text, enabled
 * state and visibility follow the order's target, reward and invoice status. The parent TargetInfo
 * must be assigned to mBaseTask before rows bind, because most status lines come from its
 * getTaskEndTime methods and status 5 defers to its targetStatus and rewardStatus.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

/**
 * 缔约弹窗- 明细子Item
 */
class SmallDialogTaskOrderAdapter : BaseQuickAdapter<TargetOrderInfo, MyBaseViewHolder>(R.layout.item_task_order_view) {

    //父类信息
    var mBaseTask: TargetInfo? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: MyBaseViewHolder, item: TargetOrderInfo?) {
        // This is registered before the null check, so every row's btn_click reports taps to the
        // adapter's child-click listener. Disabled states such as "未达成" or "发放失败" keep the button
        // visible, but it produces no clicks.
        holder.addOnClickListener(R.id.btn_click)
        //订单明细
        if (item != null) {
            holder.setText(R.id.tv_order_code, "订单：" + item.orderId)
            // Each amount goes through formatDouble2 and is prefixed with the yuan sign; the
            // rebate line always carries a plus sign.
            holder.setText(R.id.tv_order_price, "订单总业绩：¥" + item.orderTotalAmount.formatDouble2())
            holder.setText(R.id.tv_actual_payment, "实付：¥" + item.actualPerformance.formatDouble2())
            holder.setText(R.id.tv_order_money, "返：+" + item.orderRebate.formatDouble2())

            //状态下的文字和按钮显示-订单处于状态
            val taskState = holder.getView<TextView>(R.id.tv_order_state)
            val btnTask = holder.getView<ShapeButton>(R.id.btn_click)
            // Every branch of setTargetStatus sets the visibility of both views, because recycled
            // holders may still show another row's state.
            setTargetStatus(item, taskState, btnTask)
        }
    }

    /**
     * 根据任务状态、返利状态和发票状态设置提示文字与按钮
     */
    @SuppressLint("SetTextI18n")
    private fun setTargetStatus(
        orderInfo: TargetOrderInfo,
        taskState: TextView,
        btnTask: ShapeButton

    ) {


        // The order's own targetStatus picks the branch. Status 2 looks at rewardStatus, and for
        // rewardStatus 1 also at invoiceStatus. Status 5 hands the decision to the parent task,
        // while 0, 1 and 4 give fixed disabled buttons. For example, targetStatus 2, rewardStatus
        // 1 and invoiceStatus 4 give an enabled "重新提交" button, with getTaskEndTime5 text above it.
        when (orderInfo.targetStatus) {
            2 -> {
                // Any rewardStatus other than 1, 7, 6 and 2 falls to the else branch, which hides
                // both views.
                orderInfo.rewardStatus.let {
                    when (it) {
                        1 -> {
                            //特殊活动-发票状态
                            when (orderInfo.invoiceStatus) {
                                1 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = mBaseTask?.getTaskEndTime3(false)
                                    btnTask.text = "上传发票凭证"
                                    btnTask.isEnabled = true
                                    btnTask.visibility = View.VISIBLE
                                }
                                2 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = mBaseTask?.getTaskEndTime4(false)
                                    btnTask.text = "查看发票"
                                    btnTask.isEnabled = true
                                    btnTask.visibility = View.VISIBLE
                                }
                                3 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = mBaseTask?.getTaskEndTime6(false)
                                    btnTask.visibility = View.VISIBLE
                                    btnTask.isEnabled = true
                                    btnTask.text = "返利发放中"
                                }
                                4 -> {
                                    taskState.visibility = View.VISIBLE
                                    taskState.text = mBaseTask?.getTaskEndTime5(false)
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
                        // This is the only reward state whose button is shown but disabled, and it
                        // has no status line.
                        7 -> {
                            // 回扣发放失败
                            taskState.visibility = View.GONE
                            btnTask.visibility = View.VISIBLE
                            btnTask.isEnabled = false
                            btnTask.text = "发放失败"
                        }
                        6 ->{
                            //回扣发放中
                            taskState.visibility = View.VISIBLE
                            taskState.text = mBaseTask?.getTaskEndTime6(false)
                            btnTask.visibility = View.VISIBLE
                            btnTask.isEnabled = true
                            btnTask.text = "返利发放中"
                        }
                        2 -> {
                            btnTask.visibility = View.VISIBLE
                            btnTask.isEnabled = true
                            btnTask.text = "返利已发放"
                            taskState.visibility = View.VISIBLE
                            // Unlike the other branches, the status text comes from the order's
                            // own taskEndTime7 rather than from the parent task.
                            taskState.text = orderInfo.taskEndTime7
                        }
                        else -> {
                            taskState.visibility = View.GONE
                            btnTask.visibility = View.GONE
                        }
                    }
                }
            }
            5 -> {
                taskState.visibility = View.GONE
                btnTask.visibility = View.VISIBLE
                // Here the row mirrors the parent task: parent targetStatus 0 and 4 disable the
                // button, while 1 and 2 enable it. A null mBaseTask or any other value matches no
                // branch, so the button is shown but its text and enabled state are not set here.
                when (mBaseTask?.targetStatus) {
                    0 -> {
                        btnTask.isEnabled = false
                        btnTask.text = "未达成"
                    }
                    1 -> {
                        btnTask.isEnabled = true
                        btnTask.text = "已达成"
                    }
                    2 -> {
                        btnTask.isEnabled = true
                        // Under parent status 2, rewardStatus 1 and 2 read as applied and granted,
                        // and 7 disables the button as failed. Anything else, null included, reads
                        // "返利发放中".
                        when (mBaseTask?.rewardStatus) {
                            1 -> {
                                btnTask.text = "返利已申请"
                            }
                            2 -> {
                                btnTask.text = "返利已发放"
                            }
                            7 -> {
                                btnTask.text = "发放失败"
                                btnTask.isEnabled = false
                            }
                            else -> {
                                btnTask.text = "返利发放中"
                            }
                        }
                    }
                    4 -> {
                        btnTask.isEnabled = false
                        btnTask.text = "已失效"
                    }
                }
            }
            // Status 1 still shows the "领取返利" label, but the button is disabled, so nothing can be
            // claimed from this row.
            1 -> {
                taskState.visibility = View.GONE
                btnTask.text = "领取返利"
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }
            0 -> {
                taskState.visibility = View.GONE
                btnTask.text = "未达成"
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }
            // Expired is the only fixed-status case that also shows a status line, taken from the
            // parent's getTaskEndTime9.
            4 -> {
                //已失效
                taskState.visibility = View.VISIBLE
                taskState.text = mBaseTask?.getTaskEndTime9(false)
                btnTask.text = "已失效"
                btnTask.isEnabled = false
                btnTask.visibility = View.VISIBLE
            }
            else -> {
                //默认情况下按钮不显示
                taskState.visibility = View.GONE
                btnTask.visibility = View.GONE
            }
        }
    }
}
