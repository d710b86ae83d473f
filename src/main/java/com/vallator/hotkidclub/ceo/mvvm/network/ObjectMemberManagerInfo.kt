package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerListBean

/**
 * Describe: 会员管理接口响应体实体
 */
data class ObjectMemberManagerInfo(
    @SerializedName("data")
    var data : CustomerListBean
): BaseBean()
