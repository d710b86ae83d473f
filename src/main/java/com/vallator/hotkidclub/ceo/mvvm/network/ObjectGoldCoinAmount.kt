/*
 * Gson wrapper for a GoldCoinAmount under "data", also marked java.io.Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectGoldCoinAmount(
        @SerializedName("data")
        val data: GoldCoinAmount) : BaseBean(), Serializable
