/*
 * Response wrapper whose data key carries a single Int, made Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectIntBean(

    @SerializedName("data")
    var data: Int,

    ) : BaseBean(), Serializable
