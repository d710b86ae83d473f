/*
 * Pairs a fixed price with a mutable number; Serializable as a whole.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PriceBean(val price: Double,var number: Int):Serializable
