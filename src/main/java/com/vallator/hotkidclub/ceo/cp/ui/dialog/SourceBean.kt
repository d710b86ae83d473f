/*
 * Holds a source string and its checked flag. It is Serializable so it can be put in a Bundle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import java.io.Serializable

data class SourceBean(
    var source : String,
    var isChecked: Boolean
):Serializable
