/*
 * Holds three Double amounts and a list of SKU entries as an immutable value that Parcelize lets
 * Android components pass to each other.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdventBatchProductBean(
    val companyAmount: Double,
    val personalAmount: Double,
    val milkAmount: Double,
    val skuListVoResponseList: List<SkuListVoResponseList>
) : Parcelable
