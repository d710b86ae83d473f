/*
 * Holds one customer's record: nullable main and subsidiary details, plus rejection reason, update
 * status and commit time.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class CustomerInfoBean(
    val customerInfoResponse: CustomerInfo?,
    val customerSubsidiaryResponseList: CustomerSubsidiaryInfo?,
    val rejectReason: String,
    val updateStatus: Int,
    val commitTime: String

) : Serializable
