/*
 * Wraps a server response whose "data" JSON object Gson parses into a BusinessInfoBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.bean.BusinessInfoBean

data class ObjectBusinessByIdInfo(
    @SerializedName("data")
    val data: BusinessInfoBean
) : BaseBean()
