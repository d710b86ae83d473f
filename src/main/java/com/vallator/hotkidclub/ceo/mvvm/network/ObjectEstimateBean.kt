/*
 * Gson response body extending BaseBean whose "data" key deserializes into one SalesEstimateBean
 * object.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateBean

data class ObjectEstimateBean(
    @SerializedName("data") var data: SalesEstimateBean,
) : BaseBean()
