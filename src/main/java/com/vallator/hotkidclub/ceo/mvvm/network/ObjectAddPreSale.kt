/*
 * Gson maps the response's "data" key to a plain string payload.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectAddPreSale(
    @SerializedName("data")
    var data: String
): BaseBean()
