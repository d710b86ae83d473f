/*
 * Holds one cost entry as an item ID, name and price.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import java.io.Serializable

/**
 * Every field is nullable and mutable, so callers must handle nulls.
 */
data class CostBean(
    var itemID : String?,
    var itemName : String?,
    var itemPrice : Double?
):Serializable
