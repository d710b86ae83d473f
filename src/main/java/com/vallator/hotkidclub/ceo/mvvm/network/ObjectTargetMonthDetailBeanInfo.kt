package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.ProductMonthBean

/**
 * @description  http get返回对象
 */
data class ObjectTargetMonthDetailBeanInfo(@SerializedName("data") val data: MutableList<ProductMonthBean>) :
    BaseBean()
