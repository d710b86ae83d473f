/*
 * Gson maps the response's "data" object to the model-package CustomerInfoBean, which stays null
 * when that field is absent.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfoBean
import java.io.Serializable

data class ObjectCustomerDetailInfo(
    @SerializedName("data")
    val data: CustomerInfoBean?
):BaseBean(),Serializable
