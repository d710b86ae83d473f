/*
 * Gson reads the response's "data" JSON object into a single ArrangeActivityListBean, on top of
 * BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeActivityListBean

data class ObjectArrangeActivityDetailResponse(@SerializedName("data") val data: ArrangeActivityListBean) : BaseBean()
