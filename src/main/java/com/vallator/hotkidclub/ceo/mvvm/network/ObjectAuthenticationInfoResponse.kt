/*
 * Wraps a server response whose "data" JSON key Gson maps into an AuthenticationInfoBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean

data class ObjectAuthenticationInfoResponse(
    @SerializedName("data")
    val data: AuthenticationInfoBean
) : BaseBean()
