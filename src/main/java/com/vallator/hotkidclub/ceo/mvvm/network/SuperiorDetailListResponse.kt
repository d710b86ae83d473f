/*
 * Wraps a nullable list of SuperiorDetailList entries; it is Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class SuperiorDetailListResponse(
    val superiorDetailList: List<SuperiorDetailList>?
) : Serializable
