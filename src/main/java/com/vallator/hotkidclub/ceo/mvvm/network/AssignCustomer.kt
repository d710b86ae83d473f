/*
 * Carries one customer's contact details plus a mutable selection flag, serializable for transfer.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class AssignCustomer(
    val contact: String,
    val contactAddress: String,
    val customerId: String,
    val customerName: String,
    var isSelect: Boolean,
) : Serializable
