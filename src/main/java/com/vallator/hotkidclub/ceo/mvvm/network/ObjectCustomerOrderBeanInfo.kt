/*
 * Response wrapper that adds a CustomerOrderBean, read from the JSON key data, to the BaseBean
 * fields.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.CustomerOrderBean

data class ObjectCustomerOrderBeanInfo(
    @SerializedName("data")
    val data: CustomerOrderBean
) : BaseBean()
