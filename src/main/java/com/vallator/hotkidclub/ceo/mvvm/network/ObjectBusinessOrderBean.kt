/*
 * Describes one business order with its location, amounts, status and images. Most fields are
 * nullable. isCheck is the only var, so it can be changed on an existing instance while the other
 * fields stay fixed.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectBusinessOrderBean(
    val area: String?,
    val branch: String?,
    val company: String?,
    val deliveryFee: Double?,
    val grandTotal: Double?,
    val images: MutableList<String>?,
    val itemQuantity: Int?,
    val orderCode: String?,
    val orderStatus: String?,
    val partnerName: String?,
    val provinceArea: String?,
    val region: String?,
    val applyReason: String?,
    val orgText: String?,
    var isCheck: Boolean,
    val type: Int
):Serializable
