package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerOrderListBean

/**
 * Gson parses the response's "data" object into a CustomerOrderListBean; the class extends
 * BaseBean.
 */
data class ObjectMemberManagerOrderInfo(
    @SerializedName("data")
    var data: CustomerOrderListBean,
) : BaseBean()
