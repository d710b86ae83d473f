/*
 * Pairs a drawable resource id with a caption for one example row.
 */
package com.vallator.hotkidclub.ceo.cc.widget

data class ExampleBean(
    val exampleId: Int,
    val desc: String
)
