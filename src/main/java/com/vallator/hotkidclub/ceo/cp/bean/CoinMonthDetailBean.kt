/*
 * Holds one coin transaction record whose fields may all be null, and builds a label from its
 * operator fields for grouping.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CoinMonthDetailBean(
    //流转流水号
    val batchFlowId: String?,

    //业务关联单号
    val associateNumber: String?,

    //原因
    val cause: String?,

    //货币类型及金额
    val coinCurrencyDetails: List<CoinCurrencyDetail>?,

    //合伙人现有金额
    val memberEndAmount: Double?,

    //操作人用户ID
    val opUserId: String?,

    //操作人
    val opUserName: String?,

    //操作人组
    val opUserOrganization: String?,

    //操作人角色
    val opUserRole: String?,

    //业务操作时间
    val operationTime: String?,

    //总变动金额
    val totalChangeAmount: Double?,

    //业务类型
    val transactionBusinessType: Int?,

    //业务类型描述
    val transactionBusinessTypeDesc: String?,

    //转出方存量后子类型
    val beforeAmountSubTypeDesc: String?,

    //转入方存量后子类型
    val afterAmountSubTypeDesc: String?,

    //流转类型
    val transactionType: Int?,

    ) {

    //分组名
    fun getGroupName(): String {
        // Joins organization, role, user ID and name in that order with single spaces, skipping
        // null or empty ones; organization "A", role null, ID "7" and name "" give "A 7", and all
        // empty gives "".
        return listOf(
            opUserOrganization,
            opUserRole,
            opUserId, opUserName
        ).filter { !it.isNullOrEmpty() }.joinToString(" ")
    }
}
