/*
 * Holds one AmountBean that Gson reads from the JSON "data" key, on top of what BaseBean declares.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.bean.AmountBean

data class ObjectQueryGiftThreshold(
    @SerializedName("data")
    val data: AmountBean
) : BaseBean()
