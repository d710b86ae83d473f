/*
 * Gson maps the response's JSON "data" object onto the activity-package CustomerInfoBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean

data class ObjectCustomerByIdOrderInfo(
    @SerializedName("data")
    val data: CustomerInfoBean
):BaseBean()
