/*
 * Holds one commodity batch's fields as an immutable value class that implements Serializable, so
 * instances can go through java.io serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * All fifteen fields are nullable, so readers must handle any of them being absent; equals and
 * hashCode compare all fifteen.
 */
data class CommodityBatch(
    val expireDate: String?,
    val flavour: String?,
    val name: String?,
    val productionDate: String?,
    val ptKey: Int?,
    val recommendRetailPriceDesc: String?,
    val shelfLife: String?,
    val shelfLifeMonth: Int?,
    val sku: String?,
    val skuBarcode: String?,
    val skuRetailPrice: Int?,
    val spec: String?,
    val supplyFactoryName: String?,
    val volume: String?,
    val weight: String?
) : Serializable
