/*
 * An immutable, serializable holder for three strings: track text, visit photo and record text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import java.io.Serializable

data class TrackOnsiteVisitBean constructor(
    val trackStr: String,
    val visitPhoto: String,
    val recordStr: String
) : Serializable {

    /**
     * Quotes trackStr and recordStr but not visitPhoto.
     */
    override fun toString(): String {
        return "TrackOnsiteVisitBean(trackStr='$trackStr', visitPhoto=$visitPhoto, recordStr='$recordStr')"
    }
}
