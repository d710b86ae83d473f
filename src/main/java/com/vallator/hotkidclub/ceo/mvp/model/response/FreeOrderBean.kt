/*
 * Holds one record as a flat set of nullable fields, so any value missing from its source arrives
 * as null; Serializable lets the whole object be written out by Java serialization.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * applyAmount and auditAmount are Double, but surplusAmount and usedAmount are String.
 */
data class FreeOrderBean(
    val remark: String?,
    val applyAmount: Double?,
    val applyType: Int?,
    val applyYearMonth: String?,
    val auditAmount: Double?,
    val auditRemark: String?,
    val auditor: String?,
    val businessCode: Int?,
    val code: String?,
    val createTime: String?,
    val creator: String?,
    val deleteFlag: Int?,
    val id: String?,
    val memberKey: String?,
    val mobileNumber: String?,
    val status: Int?,
    val surplusAmount: String?,
    val updateTime: String?,
    val updator: String?,
    val usedAmount: String?,
    val amountSubTypeName: String?,
):Serializable
