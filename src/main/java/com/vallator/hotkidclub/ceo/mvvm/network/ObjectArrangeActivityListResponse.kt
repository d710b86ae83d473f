/*
 * Gson maps the response's "data" JSON key onto one ArrangeActivityListResponse.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectArrangeActivityListResponse(@SerializedName("data") val data: ArrangeActivityListResponse) : BaseBean()
