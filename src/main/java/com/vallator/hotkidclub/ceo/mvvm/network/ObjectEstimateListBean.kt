/*
 * Gson response body extending BaseBean whose "data" key deserializes into one
 * SalesEstimateListBean value.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateListBean

data class ObjectEstimateListBean(
    @SerializedName("data") var data: SalesEstimateListBean,
) : BaseBean()
