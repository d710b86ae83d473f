/*
 * Gson-mapped, Serializable response whose "data" JSON field holds a WorkBenchTools object.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectWorkBenchTools(
    @SerializedName("data") val data: WorkBenchTools
) : BaseBean(), Serializable
