/*
 * Immutable record pairing an Int id and an Int img with a name; equality compares all three
 * fields.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

data class WorkBenchTools(val id: Int, val img: Int, val name: String)
