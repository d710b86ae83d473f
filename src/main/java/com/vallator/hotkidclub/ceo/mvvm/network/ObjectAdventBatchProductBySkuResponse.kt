package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean

/**
 * 批次商品
 */
data class ObjectAdventBatchProductBySkuResponse(
    @SerializedName("data")
    val data: AdventBatchProductBySkuBean
) : BaseBean()
