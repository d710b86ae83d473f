package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Carries a BusinessList parsed from the "data" key and implements java.io.Serializable.
 */
data class ObjectBusinessList(
    @SerializedName("data")
    val data: BusinessList
) : BaseBean(), Serializable
