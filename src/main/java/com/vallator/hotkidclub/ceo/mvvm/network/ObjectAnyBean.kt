/*
 * Untyped response wrapper, where Gson reads "data" into maps, lists, doubles, strings or
 * booleans.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectAnyBean (
    @SerializedName("data")
    var data: Any
): BaseBean(), Serializable
