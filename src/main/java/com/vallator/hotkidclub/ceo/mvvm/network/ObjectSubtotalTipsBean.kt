package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean

/**
 * name: 一口价、X折、我的价的换算提示信息
 */
data class ObjectSubtotalTipsBean(@SerializedName("data") val data: SubtotalTipsBean) : BaseBean()
