/*
 * Holds a participant's mobile number and name; either may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ParticipationUser(
    val mobileNumber: String?,
    val name: String?,
)
