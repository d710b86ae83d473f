/*
 * Wraps one CeoIncomeDetailBean, read by Gson from the JSON "data" key into a reassignable
 * property.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoIncomeDetailBean

data class ObjectSmallInComeDetail(
    @SerializedName("data")
    var data: CeoIncomeDetailBean
) : BaseBean()
