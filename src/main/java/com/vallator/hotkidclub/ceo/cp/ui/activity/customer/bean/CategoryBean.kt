/*
 * A Serializable category with a description, a value, a mutable count and optional second-level
 * children.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

data class CategoryBean(
        val typeDesc: String?,
        val typeValue: String?,
        var number : Int,
        val childList: MutableList<SecondCategoryBean>?
) : Serializable
