package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @description  http get返回字符串
 */
data class ObjectStringBean(@SerializedName("data") var data: String?) : BaseBean(),
    Serializable
