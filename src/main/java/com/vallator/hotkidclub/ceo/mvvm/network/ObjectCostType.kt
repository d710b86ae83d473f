/*
 * Maps a "data" array to a list of CategoryTag entries, extending BaseBean and also Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectCostType(
    @SerializedName("data")
    val data:List<CategoryTag>
) : BaseBean(), Serializable{

}
