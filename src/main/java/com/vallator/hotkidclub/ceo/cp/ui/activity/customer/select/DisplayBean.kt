/*
 * Holds one display customer record with a mutable selection flag, serializable as a whole.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import java.io.Serializable

/**
 * The three store-type levels default to empty strings and status to 0; partnerMemberKey, name,
 * type, address and isSelect can't be null.
 */
data class DisplayBean (
    val id: String?,
    val openType: Int?,
    val customerId: String?,
    var storeTypeLevel1: String?= "",
    var storeTypeLevel2: String?= "",
    var storeTypeLevel3: String?= "",
    val partnerMemberKey: String,
    var displayCustomerName: String,
    var displayCustomerType: String,
    val customerLevel: String?,
    var detailAddress: String,
    val lastOrderTime: String?,
    var isSelect: Boolean,
    var storeSize: String?,
    var salesroomLocation: String?,
    var status: Int? = 0,
): Serializable
