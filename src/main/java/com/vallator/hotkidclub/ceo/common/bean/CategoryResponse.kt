/*
 * Serializable wrapper around a read-only list of CategoryInfo entries, with equality by list
 * content.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class CategoryResponse(val categoryInfo:List<CategoryInfo>): Serializable
