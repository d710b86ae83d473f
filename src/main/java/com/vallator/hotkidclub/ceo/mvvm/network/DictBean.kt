/*
 * A serializable pair of a type description and its value.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class DictBean(
    val typeDesc: String?,
    val typeValue: String?
) : Serializable
