/*
 * Pairs a product group id with a reviewer description; both are nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class SuperiorDetailList(
    val productGroupId: String?,
    val reviewerDesc: String?
) : Serializable
