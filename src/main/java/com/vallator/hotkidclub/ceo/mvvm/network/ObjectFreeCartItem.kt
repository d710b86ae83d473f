/*
 * Gson wrapper holding one TrialBean parsed from the "data" object.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectFreeCartItem(@SerializedName("data") var data: TrialBean) : BaseBean()
