/*
 * Gson maps the JSON "data" array into a CustomerSaleScopeBean list; any other fields come from
 * BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean

data class ObjectQueryAllDistrict(
    @SerializedName("data")
    val data: List<CustomerSaleScopeBean>
) : BaseBean()
