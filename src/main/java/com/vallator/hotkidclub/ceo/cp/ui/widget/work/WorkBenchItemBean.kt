/*
 * One workbench row: name, value, optional type and unit, and a change flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

data class WorkBenchItemBean(
    var itemName: String,
    var itemType: String?,
    var itemValue: String,
    var itemUnit: String?,
    var itemChange: Boolean
)
