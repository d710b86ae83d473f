/*
 * Pairs a nullable itemImageNames string with a nullable itemSaleAfterStatus code; Serializable,
 * so Java serialization can write and restore instances.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class PtImages(
    val itemImageNames: String?,
    val itemSaleAfterStatus: Int?
) : Serializable
