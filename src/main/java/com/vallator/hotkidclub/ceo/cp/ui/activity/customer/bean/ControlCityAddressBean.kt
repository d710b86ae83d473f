/*
 * Serializable city-level market entry with a nullable check flag that can be changed after
 * construction.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

data class ControlCityAddressBean(
    val marketName: String,
    val marketCode: String,
    val level: Int,
    var isChecked: Boolean?
) : Serializable
