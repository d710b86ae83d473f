package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Every field is nullable, so callers must handle a missing switch, cycle day, role list or tip.
 */
data class AfterSaleSwitchBean(
    /**
     * 当前是否处于 配置的时间内-可以批量售后
     */
    val batchSaleAfter: String?,
    /**
     * 周期 结束日
     */
    val cycleEndDay: Int?,
    /**
     * 周期开始日
     */
    val cycleStartDay: Int?,
    /**
     * true:处于配置的周期时间内
     */
    val inPeriod: Boolean?,
    /**
     * 需要缺货登记的角色类型（1：区域经理 2：销售经理 3：销售总监）
     */
    val roleTypes: List<String?>?,
    /**
     * 替代补货配置
     */
    val substituteBatchSaleAfter: String?,
    /**
     * 是否缺货登记提示
     */
    val tip: String?
)
