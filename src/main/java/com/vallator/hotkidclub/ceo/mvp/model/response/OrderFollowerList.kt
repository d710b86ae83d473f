/*
 * Pairs a nullable name with a nullable phone number, so either may be absent.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class OrderFollowerList(
    val name: String?,
    val phoneNumber: String?
)
