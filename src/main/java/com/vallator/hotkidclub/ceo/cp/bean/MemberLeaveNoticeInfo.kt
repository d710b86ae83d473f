/*
 * Departure notice data for one member; every field may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class MemberLeaveNoticeInfo(
    val departureTime: String?,
    val memberKey: Int?,
    val memberName: String?,
    val mobileNumber: String?
)
