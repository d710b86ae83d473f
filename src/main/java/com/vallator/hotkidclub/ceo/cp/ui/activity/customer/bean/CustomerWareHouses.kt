/*
 * Parcelable warehouse record whose address and area are both mutable and nullable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerWareHouses(
    var warehouseAddress: String?,
    var warehouseArea: String?,
) : Parcelable
