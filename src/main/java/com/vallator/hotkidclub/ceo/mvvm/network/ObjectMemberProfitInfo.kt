/*
 * Wraps a nullable MemberProfitInfo read from the JSON key "data", extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.MemberProfitInfo

data class ObjectMemberProfitInfo(
    @SerializedName("data") val data: MemberProfitInfo?
) : BaseBean()
