/*
 * Pairs a contract's signing status with its number; equality compares both values.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean

data class ContractStateBean(
    val status: String,//签署状态
    val contractNo: String//合同编号
)
