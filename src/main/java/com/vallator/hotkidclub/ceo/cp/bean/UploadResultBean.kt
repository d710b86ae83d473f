/*
 * Plain data holder for an upload result; all three fields may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class UploadResultBean(
    val statementMemberAccountImageFlag: Int?,
    val memberApplyId: String?,
    val memberUpdateFlowId: String?
)
