/*
 * Holds one member's key, name and region fields, all nullable, and is Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class SubordinateResponse(
    val memberName: String?,
    val memberKey: String?,
    val ex: String?,
    val provinceArea: String?,
    val company: String?,
    val branch: String?
) : Serializable
