/*
 * Carries three mutable strings as one Java-serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.vd

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all three fields.
 */
data class TaskVD2Bean(
    var start: String,
    var center: String,
    var end: String,
) : Serializable
