/*
 * Response wrapper whose data key maps to a nullable InventoryCategoryList.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectInventoryCategory(
    @SerializedName("data")
    val data: InventoryCategoryList?,
) : BaseBean()
