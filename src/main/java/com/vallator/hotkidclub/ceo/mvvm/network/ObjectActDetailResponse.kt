/*
 * Response wrapper holding a nullable activity detail, parsed from the JSON key "data".
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean

data class ObjectActDetailResponse(
    @SerializedName("data")
    val data: ArrangeActivityDetailBean?,
) : BaseBean()
