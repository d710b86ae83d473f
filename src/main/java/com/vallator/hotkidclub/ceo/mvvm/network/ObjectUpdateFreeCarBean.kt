/*
 * Gson-mapped response whose "data" JSON field holds a CartItemList.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectUpdateFreeCarBean(

    @SerializedName("data") var data: CartItemList

) : BaseBean()
