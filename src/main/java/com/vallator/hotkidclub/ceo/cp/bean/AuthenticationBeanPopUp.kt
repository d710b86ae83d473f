/*
 * Serializable holder of three boolean pop-up flags, with no logic of its own.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class AuthenticationBeanPopUp(
    val closedFlag: Boolean,
    val compulsoryPopUpFlag: Boolean,
    val popUpFlag: Boolean
) : Serializable
