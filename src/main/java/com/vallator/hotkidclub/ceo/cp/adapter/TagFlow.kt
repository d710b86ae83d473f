/*
 * Holds a tag's title and whether it is currently selected, which can be changed.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

data class TagFlow(
    val title: String,
    var isSelect: Boolean = false
)
