/*
 * Carries one combination group's count, total amount, selection flag and product list; every
 * field may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CombinationGroup(
    val actCombinationId: Int?,
    val groupCount: Int?,
    val groupTotalAmount: Double?,
    val insertionId: String?,
    val isSelect: Int?,
    val products: List<Product>?
):Serializable
