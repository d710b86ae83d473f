/*
 * Holds one serializable free-order application record, with its applied, audited, used and
 * surplus amounts, audit details and status. Note that usedAmount and surplusAmount are strings,
 * while the other amounts are doubles.
 */
package com.vallator.hotkidclub.ceo.mvp.model

import java.io.Serializable

data class FreeOrderBean(
    val applyAmount: Double,
    val applyType: Int,
    val applyYearMonth: String,
    val auditAmount: Double,
    val auditRemark: String,
    val auditor: String,
    val businessCode: Int,
    val code: String,
    val createTime: String,
    val creator: String,
    val deleteFlag: Int,
    val id: Int,
    val memberKey: Int,
    // 手机号
    val mobileNumber: String,
    val status: Int,
    val surplusAmount: String,
    val updateTime: String,
    val updator: String,
    val usedAmount: String
) : Serializable
