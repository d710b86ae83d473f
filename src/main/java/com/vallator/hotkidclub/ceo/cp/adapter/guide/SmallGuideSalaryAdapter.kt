/*
 * Binds one salary row per ShoppingActSalaryBean. It shows the distributor, customer and time,
 * formats four money fields with a yen sign, and maps rewardStatus to a status label and color.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryBean
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallGuideSalaryAdapter :
    BaseQuickAdapter<ShoppingActSalaryBean, MyBaseViewHolder>(R.layout.item_guide_salary_view) {

    override fun convert(holder: MyBaseViewHolder, bean: ShoppingActSalaryBean?) {
        if (bean != null) {
            holder.setText(R.id.tv_distributor_name, bean.memberName)
            holder.setText(R.id.tv_act_adder, bean.customerName)
            holder.setText(R.id.tv_act_time, bean.actTime)
            // Each amount goes through formatMoney and is prefixed with ¥.
            holder.setText(R.id.tv_salary_1, "¥" + formatMoney(bean.dailyBasicSalary))
            holder.setText(R.id.tv_salary_2, "¥" + formatMoney(bean.possSalary))
            holder.setText(R.id.tv_salary_3, "¥" + formatMoney(bean.totalSalary))
            // The penalty is shown with a leading minus, so a stored positive amount reads as a
            // deduction.
            holder.setText(R.id.tv_salary_4, "-¥" + formatMoney(bean.lateEarlyPenaltyAmount))
            val tvState = holder.getView<TextView>(R.id.tv_state)
            // A null status counts as 0 and falls to the else branch. 1 means waiting to be paid
            // and 2 means payment in progress, and both share one color. 3 means paid, 4 means
            // payment failed, and anything else shows "no payment needed".
            when (bean.rewardStatus ?: 0) {
                1 -> {
                    tvState.text = "待发放"
                    tvState.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FFB600))
                }
                2 -> {
                    tvState.text = "发放中"
                    tvState.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FFB600))
                }
                3 -> {
                    tvState.text = "已发放"
                    tvState.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC))
                }
                4 -> {
                    tvState.text = "发放失败"
                    tvState.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FA2C19))
                }
                else -> {
                    tvState.text = "无需发放"
                    tvState.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_98989A))
                }
            }
        }
    }
}
