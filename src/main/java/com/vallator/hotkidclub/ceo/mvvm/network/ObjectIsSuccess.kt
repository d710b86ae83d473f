package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

/**
 * @Description 基本类型
 */
//是否成功
data class ObjectIsSuccess(
    @SerializedName("data")
    val data: Boolean
) : BaseBean()
