/*
 * Holds one filter label: its code and display names, plus a mutable selected flag that both
 * adapter binds read.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

data class LabelBean(
    val codeName: String?, val spuName: String?, var selected: Boolean
)
