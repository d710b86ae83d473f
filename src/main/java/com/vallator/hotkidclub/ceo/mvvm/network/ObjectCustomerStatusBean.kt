/*
 * Serializable record of a customer's auditor identity, auditor name and reject reason, all of
 * them nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectCustomerStatusBean(
    val auditorIdentity: String?,
    val auditorName: String?,
    val customerId: String?,
    val rejectReason: String?
):Serializable
