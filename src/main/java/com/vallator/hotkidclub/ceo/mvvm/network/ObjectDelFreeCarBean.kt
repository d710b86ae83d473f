/*
 * Gson response body whose "data" key carries a CartItemList list.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectDelFreeCarBean(
    @SerializedName("data") var data: List<CartItemList>,
) : BaseBean()
