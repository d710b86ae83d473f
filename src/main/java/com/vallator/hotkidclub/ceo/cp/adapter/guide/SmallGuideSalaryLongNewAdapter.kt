/*
 * Binds one distributor's salary summary per row, like the long-term salary row but with a
 * sequence label, bonus, allowance and seniority amounts and a payout status. The status text and
 * colour come from rewardStatus alone.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalSalaryInfo
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor

/**
 * @desc: 长期导购工资统计
 */
class SmallGuideSalaryLongNewAdapter :
    BaseQuickAdapter<TerminalSalaryInfo, MyBaseViewHolder>(R.layout.item_guide_salary_long_new_view) {

    override fun convert(
        holder: MyBaseViewHolder,
        bean: TerminalSalaryInfo?
    ) {
        bean?.apply {
            // Labels are 1-based from the holder's bindingAdapterPosition, so the first bound row
            // reads '经销商 1'.
            holder.setText(R.id.tv_num, "经销商 ${holder.bindingAdapterPosition + 1}")
            holder.setText(R.id.tv_distributor_name, partnerMemberName ?: "")

            holder.setText(R.id.tv_scheduledDays, "${shouldAttendanceDays ?: "0"}天")
            holder.setText(R.id.tv_actualDays, "${actualAttendanceDays ?: "0"}天")
            // Amounts are rendered by formatMoney with a '¥' prefix; only the deduction also
            // carries a minus sign.
            holder.setText(R.id.tv_lateEarlyDeduction, "-¥${formatMoney(lateEarlyDeduction)}")
            holder.setText(R.id.tv_monthlyActualSalary, "¥${formatMoney(actualAttendanceSalary)}")
            holder.setText(R.id.tv_dailySessionsBonus, "¥${formatMoney(dailySessionsBonus)}")
            holder.setText(R.id.tv_subsidy, "¥${formatMoney(allowanceAmt)}")
            holder.setText(R.id.tv_seniority, "¥${formatMoney(seniorityAmt)}")

            val tvState = holder.getView<TextView>(R.id.tv_status)
            // Codes 1 and 2 share a colour and differ only in text; 3 and 4 each get their own;
            // null is read as 0 and, like any other unlisted code, shows '无需发放' in color_98989A.
            when (rewardStatus ?: 0) {
                1 -> {
                    tvState.text = "待发放"
                    tvState.setTextColor(getResColor(R.color.color_FFB600))
                }
                2 -> {
                    tvState.text = "发放中"
                    tvState.setTextColor(getResColor(R.color.color_FFB600))
                }
                3 -> {
                    tvState.text = "已发放"
                    tvState.setTextColor(getResColor(R.color.color_416FFC))
                }
                4 -> {
                    tvState.text = "发放失败"
                    tvState.setTextColor(getResColor(R.color.color_FA2C19))
                }
                else -> {
                    tvState.text = "无需发放"
                    tvState.setTextColor(getResColor(R.color.color_98989A))
                }
            }
        }
    }
}
