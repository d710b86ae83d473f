/*
 * Gson reads "data" into a RankBean, which holds a list of AreaBean entries.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectRankAreaBean(
    @SerializedName("data")
    var data: RankBean
) : BaseBean() {
    /**
     * These nested fields have no SerializedName, so their JSON keys must match the property names
     * exactly.
     */
    data class RankBean(
        val areaList: MutableList<AreaBean>
    ) : Serializable

    data class AreaBean(
        val areaAbbreviation: String,
        val areaName: String,
        val flag: Boolean
    ) : Serializable
}
