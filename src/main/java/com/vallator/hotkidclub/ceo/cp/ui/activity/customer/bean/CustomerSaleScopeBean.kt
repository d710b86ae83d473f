/*
 * Parcelable district sales-scope entry that holds a replaceable, mutable list of street entries.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When code is omitted, it defaults to the current epoch milliseconds as text.
 */
@Parcelize
data class CustomerSaleScopeBean(
    val district: String,
    val code: String = System.currentTimeMillis().toString(),
    val population: String,
    var streetList: MutableList<CustomerSaleScopeStreetBean>
) : Parcelable
