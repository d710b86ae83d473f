/*
 * Immutable Serializable holder for a list of CheckOrderPlaceInfoResponse entries and three
 * integer values; every field is nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class OrderPlaceCheckInfo(
    val checkOrderPlaceInfoResponseList: List<CheckOrderPlaceInfoResponse>?,
    val checkType: Int?,
    val fourthOrder: Int?,
    val useGoldCoin: Int?
) : Serializable
