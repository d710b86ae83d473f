/*
 * Groups nullable lists of leave notices, notice ids and superior entries; not Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ResignationNoticeBean(
    val memberLeaveNoticeInfo: List<MemberLeaveNoticeInfo>?,
    val noticeIds: List<String>?,
    val superiorInfo: List<SuperiorInfo>?
)
