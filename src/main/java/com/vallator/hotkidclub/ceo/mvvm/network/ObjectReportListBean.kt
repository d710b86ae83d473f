/*
 * Wraps a single ReportListBean that Gson reads from the JSON "data" key.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.ReportListBean

data class ObjectReportListBean(
    @SerializedName("data")
    var data: ReportListBean
) : BaseBean()
