/*
 * Holds one product entry's identifiers, names, prices, quantity and promotion tags, with every
 * field nullable. Only the two WJB flags are var, so they can be changed after construction.
 * Serializable lets whole instances, including the tag lists, go through Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import java.io.Serializable

/**
 * As a data class, equality and hashCode cover every field, including the mutable flags, so
 * changing a flag changes equality.
 */
data class Product(
        val actCombinationId: String?,
        val actCombinationDetailId: String?,
        val insertionId: String?,   // 插播专区id
        val combinationPrice: Double?,
        val commodityImage: String?,
        val commodityName: String?,
        val discount: Double?,
        val isSelect: Int?,
        val productMonth: String?,
        val productName: String?,
        val productTemplateKey: String?,
        val quantity: Int?,
        val supplyPrice: Double?,
        val unit: String?,

        val reductionActFlag: Int?,
        val reductionActTagName: String?, //  满2件降x元
        val reductionRuleDescList: List<String>?, //   满2件降10元, 满4件降20元  满6件降25元

        val actTagNames: List<ActTagName>?, // 标签

        var tastWJBFlag: Int?,
        var normalWJBFlag: Int?,

        val normalWJBSupportTagDesc: String?,    // 默认（无标签）的标签

) : Serializable
