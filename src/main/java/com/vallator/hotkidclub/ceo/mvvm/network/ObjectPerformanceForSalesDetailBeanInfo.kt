/*
 * Gson fills data from the JSON "data" object as a PerformanceForSalesDetailObject; any other
 * fields come from BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PerformanceForSalesDetailObject

data class ObjectPerformanceForSalesDetailBeanInfo(
    @SerializedName("data")
    val data: PerformanceForSalesDetailObject
) : BaseBean()
