/*
 * Holds one category's description, value, child strings and a mutable checked flag, carried by
 * Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

data class SecondCategoryBean(
    val typeDesc: String?,
    val typeValue: String?,
    val childList: List<String>?,
    var isChecked: Boolean?
) : Serializable
