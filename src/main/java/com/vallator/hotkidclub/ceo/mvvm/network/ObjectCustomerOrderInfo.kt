/*
 * Response wrapper that adds a reassignable CustomerOrderListBean, read from the JSON key data, to
 * the BaseBean fields.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerOrderListBean

data class ObjectCustomerOrderInfo(
    @SerializedName("data")
    var data: CustomerOrderListBean
) : BaseBean()
