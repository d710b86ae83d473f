/*
 * Gson maps the JSON "data" field to a read-only TargetMonthBean; the rest is inherited from
 * BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthBean

data class ObjectTargetMonthBeanInfo(@SerializedName("data") val data: TargetMonthBean) : BaseBean()
