/*
 * Fills one row of long-term guide salary statistics from a TerminalSalaryInfo: distributor and
 * customer names, scheduled and actual attendance days, the late/early deduction and the actual
 * monthly salary.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalSalaryInfo
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @desc: 长期导购工资统计
 */
class SmallGuideSalaryLongAdapter :
    BaseQuickAdapter<TerminalSalaryInfo, MyBaseViewHolder>(R.layout.item_guide_salary_long_view) {
    override fun convert(
        holder: MyBaseViewHolder,
        bean: TerminalSalaryInfo?
    ) {
        bean?.apply {
            holder.setText(R.id.tv_distributor_name, partnerMemberName ?: "")
            holder.setText(R.id.tv_act_adder, customerName ?: "")

            // Missing day counts show as '0天'; the deduction gets a '-¥' prefix and the salary
            // '¥', both around formatMoney's output.
            holder.setText(R.id.tv_scheduledDays, "${shouldAttendanceDays ?: "0"}天")
            holder.setText(R.id.tv_actualDays, "${actualAttendanceDays ?: "0"}天")
            holder.setText(R.id.tv_lateEarlyDeduction, "-¥${formatMoney(lateEarlyDeduction)}")
            holder.setText(R.id.tv_monthlyActualSalary, "¥${formatMoney(actualAttendanceSalary)}")
        }
    }
}
