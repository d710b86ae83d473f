/*
 * Serializable province-level market entry that holds its city entries in a mutable, nullable
 * list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

/**
 * The number field is mutable and is not computed from childrenList here.
 */
data class ControlProvinceAddressBean(
    val marketName: String,
    val marketCode: String,
    val level: Int,
    var number: Int,
    val childrenList: MutableList<ControlCityAddressBean>?
) : Serializable
