/*
 * Response wrapper in which Gson parses the "data" JSON array into a list of
 * ActDisplayCategoryBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean

data class ObjectActDisplayCategoryBeanData(
    @SerializedName("data")
    val data: List<ActDisplayCategoryBean>
)  : BaseBean()
