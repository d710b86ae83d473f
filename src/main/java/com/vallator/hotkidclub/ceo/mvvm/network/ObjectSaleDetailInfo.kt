/*
 * Holds one SaleDetailBean read from the JSON "data" key, alongside whatever BaseBean declares.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.SaleDetailBean

data class ObjectSaleDetailInfo(
    @SerializedName("data")
    val data: SaleDetailBean
) : BaseBean()
