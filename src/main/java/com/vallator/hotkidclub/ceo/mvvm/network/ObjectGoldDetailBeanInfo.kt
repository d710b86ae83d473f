/*
 * Gson wrapper whose "data" object is read into a GoldDetailBean from the sale bean package.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.GoldDetailBean

data class ObjectGoldDetailBeanInfo(
        @SerializedName("data")
        val data: GoldDetailBean)
    : BaseBean()
