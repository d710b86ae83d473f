/*
 * One product line of a sales estimate; month, SKU fields, skuImages and thirdOrderPrice are
 * nullable, the rest are not.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class SalesEstimateItemBean(
    val expectListMonth: String?,
    val imageUrl: String,
    val name: String,
    val productTemplateName:String,
    val quantity: Int,
    val supplyPrice: Double,
    val saleFlag: Int,
    val auditQuantity: Int,
    val skuName: String?,
    val skuTemplateName: String?,
val skuImages: String?,
    val thirdOrderPrice:Double?
) : Serializable
