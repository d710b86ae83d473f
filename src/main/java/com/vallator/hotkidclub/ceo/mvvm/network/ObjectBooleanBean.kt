/*
 * Wraps a Boolean result in BaseBean, read by Gson from the data key.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectBooleanBean(
    @SerializedName("data") var data: Boolean
) : BaseBean(), Serializable
