/*
 * Gson fills data with CustomerSaleScopeStreetBean items from the JSON "data" key; the generated
 * equals and copy cover only this property, not BaseBean's.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean

data class ObjectQueryAllTownshipStreetsByDistrict(
    @SerializedName("data")
    val data: MutableList<CustomerSaleScopeStreetBean>
) : BaseBean()
