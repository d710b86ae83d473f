/*
 * Carries a Business parsed from the "data" key and implements java.io.Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectBusinessInfo(
    @SerializedName("data")
    val data: Business
) : BaseBean(), Serializable
