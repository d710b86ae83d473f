/*
 * Response wrapper whose single Label is read from the JSON key "data".
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.bean.Label

data class ObjectActCommoditiesByCategory (
    // 数据
    @SerializedName("data")
    val data: Label
):BaseBean()
