/*
 * Plain data for one row shown by TryAdapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

data class TryBean(
    var name: String,
    var state: Int,
    var desc: String? = null,
    var id: String? = null,
    var content: String? = null
)
