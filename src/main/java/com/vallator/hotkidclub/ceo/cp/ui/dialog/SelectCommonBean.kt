/*
 * Serializable selectable item holding display text, a code, check and enable flags, and optional
 * extras.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import java.io.Serializable

data class SelectCommonBean(
    var data: String,
    var code: String = "",
    var isCheck: Boolean = false,
    var subTitle: String? = null,
    var buffer: String? = null,
    var isEnable:Boolean = true
) : Serializable
