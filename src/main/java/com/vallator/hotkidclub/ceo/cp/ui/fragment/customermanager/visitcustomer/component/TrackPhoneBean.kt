/*
 * Carries the eight text fields of one visit-track record as an immutable Serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import java.io.Serializable

/**
 * Every field is a non-null String, so an absent part must be passed as text rather than null.
 */
data class TrackPhoneBean(

    val trackStr: String,
    val visitDateStr: String,
    val provinceStr: String,
    val cityStr: String,
    val districtStr: String,
    val sheetStr: String,
    val customerDetailAddressStr: String,
    val recordStr: String

): Serializable {

    /**
     * Same layout as the generated toString, except each value is wrapped in single quotes.
     */
    override fun toString(): String {
        return "TrackPhoneBean(trackStr='$trackStr', visitDateStr='$visitDateStr', provinceStr='$provinceStr', " +
                "cityStr='$cityStr', districtStr='$districtStr', sheetStr='$sheetStr', " +
                "customerDetailAddressStr='$customerDetailAddressStr', recordStr='$recordStr')"
    }
}
