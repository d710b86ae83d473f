/*
 * Holds a CategoryBeanData that Gson parses from the JSON "data" key, on top of BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBeanData

data class ObjectCategoryBeanData(
    @SerializedName("data")
    val data: CategoryBeanData
) : BaseBean()
