/*
 * Holds one clock-in record, including date, coordinates and address, all as strings that default
 * to empty so the bean can be built without arguments.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ClockBean(
    var actId: String = "",
    var city: String = "",
    var clockDate: String = "",
    var clockImages: String = "",
    var clockLocation: String = "",
    var clockShifts: String = "",
    var clockType: String = "",
    var guideMemberKey: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var partnerMemberKey: String = "",
    var province: String = "",
    var district: String = "",
    var street: String = ""
) : Serializable {

}
