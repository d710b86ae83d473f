package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * A product category of the classify lists: its code (sent back as the category key), its name,
 * the count badge, its sub-categories, and whether its row is expanded in the list.
 */
data class CategoryBean(
    val code: String = "",
    val displayName: String? = null,
    var count: Int = 0,
    val subCategoryList: List<CategoryBean>? = null,
    var isExpand: Boolean = false,
    // The combination screens keep each group's selected amount and whether it meets its rule here.
    var price: Double = 0.0,
    var isEnabled: Boolean = false
) : Serializable
