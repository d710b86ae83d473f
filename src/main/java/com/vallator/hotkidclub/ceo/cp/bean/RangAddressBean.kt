/*
 * Immutable holder of five non-null strings, with generated equals, hashCode and copy.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class RangAddressBean(
    val city: String,
    val code: String,
    val district: String,
    val province: String,
    val sheet: String
)
