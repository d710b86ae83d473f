/*
 * Pairs a fixed revoke status with a reject reason that may change.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class RemarkBean(
    val revokeStatus: Int,
    var rejectReason: String?
) : Serializable
