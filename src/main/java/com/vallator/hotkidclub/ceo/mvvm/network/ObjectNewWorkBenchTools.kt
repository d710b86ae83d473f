/*
 * Carries a WorkBenchTools list read from the JSON "data" key, and is Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectNewWorkBenchTools(
    @SerializedName("data")
    val data: List<WorkBenchTools>
) : BaseBean(), Serializable
