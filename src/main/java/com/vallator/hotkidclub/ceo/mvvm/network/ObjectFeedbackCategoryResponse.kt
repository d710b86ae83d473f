/*
 * Gson response wrapper whose JSON "data" array becomes a list of feedback categories.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean

data class ObjectFeedbackCategoryResponse(
        @SerializedName("data")
        val data: List<FeedbackCategoryBean>)
    : BaseBean()
