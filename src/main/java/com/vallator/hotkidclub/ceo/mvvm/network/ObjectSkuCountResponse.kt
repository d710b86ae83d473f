/*
 * Reads an optional SkuCount from the JSON "data" key, so callers must handle null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectSkuCountResponse(@SerializedName("data") val data: SkuCount?) : BaseBean()
