/*
 * Cost type entry; isChecked is its only mutable field, defaulting false.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class CostType(
    val applyType: Int,
    val typeName: String,
    var isChecked: Boolean = false,
) : Serializable
