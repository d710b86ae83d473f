/*
 * Gson wrapper that maps a response's "data" array onto a list of FeedbackInfo.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo

data class ObjectFeedbackInfo(@SerializedName("data") val data: List<FeedbackInfo>) : BaseBean()
