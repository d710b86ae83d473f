/*
 * Groups one named category with its cost types; declared Serializable so it can be passed whole.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class CategoryTag(
        val className: String,//分类名称
        val freeCostTypeChildrenList: List<CostType>//费用
) : Serializable
