/*
 * Gson reads the response's "data" key as a raw string value.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectQueryMonth(
    @SerializedName("data")
    var data: String,
) : BaseBean()
