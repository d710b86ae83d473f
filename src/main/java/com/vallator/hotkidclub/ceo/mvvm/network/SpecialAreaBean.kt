/*
 * Holds one product entry; all fields are nullable, only quantity is mutable, and it is
 * Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class SpecialAreaBean(
    val ptKey: String?,
    val detailName: String?,
    val listImages: String?,
    val name: String?,
    val price: Double?,
    var quantity: Int?,
    val saleUnit: String?,
    val inventory: Int?
) : Serializable
