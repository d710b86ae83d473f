/*
 * Holds one commodity batch record as a Serializable value; most strings default to empty, but
 * shelfLifeMonth, soldUnit and the last two fields have no default and must be passed.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class CommodityBatchListBean(
    var sku: String? = "",
    var productionDate: String? = "",
    var productionDesc: String? = "",
    var expireDate: String? = "",
    var shelfLife: String? = "",
    var flavour: String? = "",
    var spec: String? = "",
    var name: String? = "",
    var skuBarcode: String? = "",
    var skuRetailPrice: Double = 0.0,
    var shelfLifeMonth:Int?,
    var soldUnit:String,
    val supplyFactoryName:String?,
    val recommendRetailPriceDesc:String?
) : Serializable
