/*
 * Child detail row holding salary breakdown values as nullable strings, shown beneath an expanded
 * Level0Item.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Level1Item(
    // 奖金
    var totalBonus: String?,
    var reward: String?,
    var itemProfit: String?,
    // 社保（公积金）
    var insuranceDeduction: String?,
    // 个税
    var incomeTaxDeduction: String?,
    // 其他扣款
    var cutPayment: String?,
    // 底薪
    var basePay: String?,
    // 应出勤
    var attendanceDays: String?,
    // 实发工资
    var actualSalary: String?,
    // 实出勤
    var actualAttendanceDays: String?,
    // 绩效奖金
    var achievementBonus: String?,
    // 缺勤扣款
    var absenceDeduction: String?
) : MultiItemEntity {
    /**
     * Type 1 lets the adapter pick a different layout than for Level0Item, which reports type 0.
     */
    override fun getItemType(): Int = 1
}
