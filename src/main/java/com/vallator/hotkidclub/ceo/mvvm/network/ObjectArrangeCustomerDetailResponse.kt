/*
 * Gson reads the "data" object of a response into one ArrangeCustomerInfoBean, on top of BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeCustomerInfoBean

data class ObjectArrangeCustomerDetailResponse(@SerializedName("data") val data: ArrangeCustomerInfoBean) : BaseBean()
