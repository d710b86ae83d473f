/*
 * Wraps a BuyAndSendActivityBean that Gson reads from the JSON "data" key, extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean

data class ObjectBuyAndSendActivityBean(
    @SerializedName("data")
    val `data`: BuyAndSendActivityBean
):BaseBean()
