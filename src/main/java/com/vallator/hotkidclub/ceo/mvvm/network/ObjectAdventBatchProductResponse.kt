package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBean

/**
 * 批次商品
 */
data class ObjectAdventBatchProductResponse(
    @SerializedName("data")
    val data: AdventBatchProductBean
) : BaseBean()
