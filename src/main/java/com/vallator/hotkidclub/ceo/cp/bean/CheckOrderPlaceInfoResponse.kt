/*
 * Holds a serializable order-placement check result; every field is nullable, and only infoDetails
 * can be reassigned after construction.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CheckOrderPlaceInfoResponse(
    val completeStatus: Boolean?,
    var infoDetails: List<InfoDetail>?,
    val infoText: String?,
    val infoTypeText: String?,
    val infoType: Int?,
    val memberApplyId: String?,
    val associationId: String?,
) : Serializable
