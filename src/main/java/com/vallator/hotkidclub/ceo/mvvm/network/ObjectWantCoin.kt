/*
 * Gson-mapped, Serializable page of WantCoin items; data may be null, and totalPage matches its
 * own name.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectWantCoin(
    @SerializedName("data") val data: List<WantCoin>?,
    val totalPage: Int
) : BaseBean(), Serializable
