/*
 * Holds a customer's account-opening application review status and rejection reason; every field
 * may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class CustomerOpenAccountInfoResponse(
    val customerId: String?,
    val memberApplyId: String?,
    val rejectReason: String?,
    val reviewStatus: Int?
):Serializable
