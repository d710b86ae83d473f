/*
 * Renders each rule row of the task dialog: the rebate name, a description built from the rule and
 * the parent's rewardType, and a status line with an action button. The parent TargetInfo must be
 * assigned to mBaseTask before binding. Its single flag decides between two modes: the full status
 * mapping in setTargetStatus, or a plain achieved/not-achieved button driven by the rule's flag.
 * The status mapping matches the order-row adapter's, but reads targetStatus, rewardStatus and
 * invoiceStatus from the rule.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallDialogTaskRuleAdapter : BaseQuickAdapter<TargetRule, MyBaseViewHolder>(R.layout.item_task_rule_view) {

    var mBaseTask: TargetInfo? = null

    override fun convert(holder: MyBaseViewHolder, item: TargetRule?) {
        val btnTask = holder.getView<ShapeButton>(R.id.btn_view)
        val taskState = holder.getView<TextView>(R.id.tv_item_state)

        //任务规则
        if (item != null) {
            holder.setText(R.id.tv_name, item.vRebate)
            // This runs for every rule first. In the single case it runs again after the click
            // listener is registered. In the other case, its text and enabled state are
            // overwritten below, but the visibilities it set remain.
            setTargetStatus(item, taskState, btnTask)

            // A null mBaseTask or rewardType passes 0 to getDialogTaskRule.
            holder.setText(R.id.tv_desc, item.getDialogTaskRule(mBaseTask?.rewardType ?: 0))

            // Only single == 1 registers btn_view with the child-click listener, so in the other
            // mode taps on the button are not reported. A null mBaseTask also takes the else
            // branch.
            if (mBaseTask?.single == 1) {
                holder.addOnClickListener(R.id.btn_view)
                setTargetStatus(item, taskState, btnTask)
            } else {
                // INVISIBLE keeps the status line's space in the row, unlike the GONE used in
                // setTargetStatus.
                taskState.visibility = View.INVISIBLE
                // Text and enabled state both follow item.flag.truely(): true gives an enabled
                // "已达成" and false a disabled "未达成". Visibility is not touched here, so a button
                // hidden by setTargetStatus (for example with targetStatus 3, which hits its else
                // branch) stays hidden.
                btnTask.text = if (item.flag.truely()) "已达成" else "未达成"
                btnTask.isEnabled = item.flag.truely()
            }
        }
    }

    /**
     * 根据任务状态、返利状态和发票状态设置提示文字与按钮
     */
    @SuppressLint("SetTextI18n")
    private fun setTargetStatus(
        rule: TargetRule,
        taskState: TextView,
        btnTask: ShapeButton

    ) {


        // The rule's targetStatus picks the branch: 2 reads rewardStatus and invoiceStatus, 5
        // defers to the parent task, and 0, 1 and 4 are fixed. For example, targetStatus 2 with
        // rewardStatus 6 shows an enabled "返利发放中" button, with the getTaskEndTime6 text.
        when (rule.targetStatus) {
            2 -> {
                // Any rewardStatus other than 1, 7, 6 and 2 falls to the else branch, which hides
                // both views.
                rule.rewardStatus.let {
                    when (it) {
                        1 -> {
                            //特殊活动-发票状态
                            when (rule.invoiceStatus) {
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
                        // Failure shows the button disabled and hides the status line.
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
                            // Only this branch reads the time text from the rule itself, via
                            // getTaskEndTime7, instead of from the parent.
                            taskState.text = rule.getTaskEndTime7()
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
                // Parent targetStatus 0 and 4 disable the button, while 1 and 2 enable it. A null
                // mBaseTask or any other value matches nothing, so the text and enabled state are
                // not set here.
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
                        // Parent rewardStatus 1 and 2 read as applied and granted, and 7 disables
                        // the button as failed. Anything else, including null, shows "返利发放中".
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
            // Status 1 shows the "领取返利" label, but the button is disabled.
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
            // Expired shows a status line from the parent's getTaskEndTime9 alongside a disabled
            // button.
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
