/*
 * Describes an inventory SKU with image, name, spec, flavor and delivery points; @Parcelize
 * generates its Parcelable implementation.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventorySku(
    val skuImages: String?,//图片
    val skuName: String?,//名称
    val skuSpec: String?,//规格
    val flavor: String?,//口味
    val inventoryDetail: List<String>?//配送网点
) : Parcelable
