/*
 * Wraps one Double read from the JSON key data, extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectDoubleBean(@SerializedName("data") var data: Double) : BaseBean(), Serializable
