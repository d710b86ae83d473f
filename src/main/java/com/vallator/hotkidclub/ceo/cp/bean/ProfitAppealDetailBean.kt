/*
 * Immutable, Serializable data class holding the fields of one appeal record.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Only appealImage and appealSort lack defaults; every other field defaults to an empty string or
 * zero.
 */
data class ProfitAppealDetailBean(
    val appealImage: String,
    val appealReason: String = "",
    val appealResult: String = "",
    val appealSort: String,
    val appealState: Int = 0,
    val appealTime: String = "",
    val createTime: String = "",
    val creator: String = "",
    val deleteFlag: Int = 0,
    val id: Int = 0,
    val memberkey: Int = 0,
    val update_time: String = "",
    val updator: String = ""
): Serializable
