package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetDetailBean

/**
 * @description  http get返回对象
 */
data class ObjectTargetDetailInfo(@SerializedName("data") val data: TargetDetailBean) : BaseBean()
