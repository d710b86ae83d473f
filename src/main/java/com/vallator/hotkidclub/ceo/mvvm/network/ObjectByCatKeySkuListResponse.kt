/*
 * Gson maps the JSON "data" array to CategorySkuBean items; it is nullable, so absent data stays
 * null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean

data class ObjectByCatKeySkuListResponse(
    @SerializedName("data")
    val `data`: List<CategorySkuBean>?
):BaseBean()
