/*
 * Holds one customer's location record, Serializable so it can be passed whole, with a derived
 * address that puts detailAddress straight after contactAddress with no separator.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectCustomerMarkerBean(
    val id: Int,
    val customerId: String?,
    val customerName: String?,
    val contactAddress: String?,
    val detailAddress: String?,
    val customerType: Int?,
    val openType: Int?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val isVisit: Int?
):Serializable {

    //地址组合
    val address: String
        get() = contactAddress + detailAddress
}
