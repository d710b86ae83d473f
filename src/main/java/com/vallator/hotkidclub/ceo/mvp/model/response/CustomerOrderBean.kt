/*
 * Holds one customer order's fields as a Java-serializable data class.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * Totals and times stay strings, and only type may be null.
 */
data class CustomerOrderBean(
    val code: String,
    val placedAt: String,
    val status: String,
    val statusName: String,
    val grandTotal: String,
    val receiverMobileNumber: String,
    val type: Int?

) : Serializable
