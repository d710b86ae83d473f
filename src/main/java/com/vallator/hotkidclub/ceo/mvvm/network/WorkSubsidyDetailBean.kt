/*
 * Serializable subsidy detail with audit, rejection and amount fields. Every field is nullable, so
 * readers must handle absent values.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class WorkSubsidyDetailBean(
    val id: String?, val auditStatus: Int?,
    val contractFlag: Int?,//是否允许撤销补补贴 1:是 0:否
    val distributeWay: Int?,//配送方式：1门店自提、2上门提货
    val invoiceAddr: String?,//开票抬头
    val rejectReason: String?,
    val subsidyAmount: Double?
): Serializable
