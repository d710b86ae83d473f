/*
 * Turns any value into an OkHttp request body with a JSON media type.
 */
package com.vallator.hotkidclub.ceo.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

val emptyBody: RequestBody = OkhttpUtils.objToRequestBody(HashMap<Any, Any>(1))

/**
 * A String is sent unchanged rather than serialized; when ignoreNullField is false, null fields
 * are written as explicit nulls.
 */
fun Any.toRequestBody(ignoreNullField: Boolean = true) = if (this is String) {
    this
} else {
    if (ignoreNullField) {
        Gson()
    } else {
        GsonBuilder().serializeNulls().create()
    }.toJson(this)
}.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
