package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 客户提交结果
 */
data class CustomerResponse(
    val commitTime: String?,
    val repeatFlag: Boolean?,
    val customerRepeatInfo: CustomerRepeatInfoResponse?
) : Serializable
