/*
 * Holds a review's status, reject reason, reviewer and submit time, all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ReviewStateBean(
    val memberUpdateFlowId: String?,
    val rejectReason: String?,
    val reviewName: String?,
    val reviewStatus: Int?,
    val submitTime: String?
)
