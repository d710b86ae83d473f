/*
 * Holds one terminal order's summary as a Serializable data class whose properties are all
 * nullable, so any field may be absent.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerTerminalOrderBean(
    val amount: Double?,
    val contactAddress: String?,
    val customerName: String?,
    val customerNo: String?,
    val detailAddress: String?,
    val operatorMemberKey: String?,
    val operatorName: String?,
    val orderHeaderKey: String?,
    val orderStatus: String?,
    val placeDate: String?,
    val reviewType: Int?,
    val roleName: String?,
    val serialNumber: String?,
    val storeImg: String?,
) : Serializable
