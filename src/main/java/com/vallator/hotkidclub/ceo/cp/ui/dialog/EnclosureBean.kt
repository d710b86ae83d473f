/*
 * Pairs a path string with a mutable check flag; Serializable, so it can pass through Java
 * serialization.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import java.io.Serializable

data class EnclosureBean(
    val path: String,
    var check: Boolean
) : Serializable
