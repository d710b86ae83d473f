/*
 * Response wrapper whose data is a list of AreaBean entries, which may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean

data class ObjectQueryArea(@SerializedName("data") val data: List<AreaBean>?) : BaseBean()
