/*
 * Gson-mapped response whose "data" JSON field holds a list of strings.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectUploadFileBean(

    @SerializedName("data") var data: List<String>

) : BaseBean()
