/*
 * A serializable title pair with a selection flag that starts unselected.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode

import java.io.Serializable

data class ExpenseTypeBean(
    var mainTitle: String?,
    var subTitle: String?,
    var isCheck: Boolean = false,
): Serializable
