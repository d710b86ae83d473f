/*
 * Parcelable street entry inside a district sales scope, with a mutable selection flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Population is an Int here, while CustomerSaleScopeBean stores its population as a String.
 */
@Parcelize
data class CustomerSaleScopeStreetBean(
    val areaCode: String,
    val district: String,
    val id: Int,
    var isSelect: Boolean,
    val population: Int,
    val townshipStreets: String
): Parcelable
