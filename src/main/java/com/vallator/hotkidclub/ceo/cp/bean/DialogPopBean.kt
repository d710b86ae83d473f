/*
 * Carries two nullable Boolean flags, so each may be true, false or absent.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DialogPopBean(
    val hasPopued: Boolean?,
    val needPopup: Boolean?
)
