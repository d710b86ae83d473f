/*
 * Gson wrapper holding a single OrderBean parsed from the response's "data" object.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

data class ObjectFreeCarPlaceBean(@SerializedName("data") var data: OrderBean) : BaseBean()
