/*
 * Immutable parcelable line for one batch SKU, holding its order id and item key, box, full-case
 * and unit counts, production date, price and product group.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchSkuRequestList(
    val boxNum: Int,
    val fullCaseNum: Int,
    val orderId: String,
    val orderItemKey: Int,
    val productTemplateKey: Int,
    val productionDate: String,
    val skuPrice: Double,
    val unitNum: Int,
    val productGroupId: String
) : Parcelable
