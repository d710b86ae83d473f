/*
 * Holds one ReportBean, read by Gson from the JSON "data" key into a reassignable property.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.ReportBean

data class ObjectReportDetailBean(
        @SerializedName("data")
        var data: ReportBean
) : BaseBean()
