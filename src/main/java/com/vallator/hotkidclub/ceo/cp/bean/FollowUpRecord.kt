/*
 * Serializable data class holding one follow-up entry; every field is nullable, so callers must
 * handle missing values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class FollowUpRecord(
    val area: String?,
    val followupDate: String?,
    val followupNum: Int?,
    val followupRecord: String?,
    val followupResult: Int?,
    val followupType: Int?,
    val headImgPath: String?,
    val memberMobile: String?,
    val name: String?,
    val role: String?,
):Serializable
