/*
 * Immutable record of one order's summary data, with timestamps kept as strings, amounts as
 * Doubles and a list of image names; every field is nullable without a default, and it is not
 * Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class OrderQuestionBean(
    val completeAt: String?,
    val deliveryCompanyName: String?,
    val deliveryFee: Double?,
    val grandTotal: Double?,
    val itemImageNames: List<String>?,
    val itemQuantity: Int?,
    val memberKey: String?,
    val memberName: String?,
    val orderCode: String?,
    val orderStatus: String?,
    val orderType: Int?,
    val placedAt: String?,
    val questionnaireCode: String?,
    val questionnaireUrl: String?
)
