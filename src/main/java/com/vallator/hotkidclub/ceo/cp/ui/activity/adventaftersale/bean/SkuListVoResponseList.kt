/*
 * Carries one SKU entry as a Parcelable value. Only isCheck and status are mutable, so a list can
 * change selection and state in place, and productionDate holds several dates.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuListVoResponseList(
    var isCheck: Boolean = false,
    val commodityName: String,
    val flavour: String,
    val listImages: String,
    val productTemplateKey: String,
    val productionDate: List<String>,
    val sku: String,
    val milkSku: Int,
    var status: Int,
) : Parcelable
