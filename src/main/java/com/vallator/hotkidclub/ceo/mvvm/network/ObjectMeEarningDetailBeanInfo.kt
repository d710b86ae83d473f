package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MeEarningBean

/**
 * @Description 业绩实体类
 */
data class ObjectMeEarningDetailBeanInfo(
        @SerializedName("data")
        val data: MeEarningBean?)
    : BaseBean()
