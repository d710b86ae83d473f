/*
 * Holds an item name and its sales quantity, both as nullable strings.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import java.io.Serializable

/**
 * Serializable so Java serialization can write it; the quantity stays text, not a number.
 */
data class WorkManagerMonthTaskOrderBean(
    var itemName: String?,
    var salesQuantity: String?,
): Serializable
