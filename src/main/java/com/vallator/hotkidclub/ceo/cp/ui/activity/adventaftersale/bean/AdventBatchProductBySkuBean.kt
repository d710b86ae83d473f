/*
 * Immutable parcelable value that pairs one SKU response with group and SPU names, their amounts,
 * a year string and a per-year amount list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdventBatchProductBySkuBean(
    val companyAmount: Double,
    val productGroupName: String,
    val spuName: String,
    val spuAmount: Double,
    val year: String,
    val skuListVoResponse: SkuListVoResponse,
    val yearAmountList: List<YearAmountList>
) : Parcelable
