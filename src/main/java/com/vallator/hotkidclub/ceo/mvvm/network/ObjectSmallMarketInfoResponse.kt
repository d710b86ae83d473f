package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.SmallMarketBean

/**
 * @description  http get/post返回对象
 */
data class ObjectSmallMarketInfoResponse(@SerializedName("data") val data: SmallMarketBean) :
    BaseBean()
