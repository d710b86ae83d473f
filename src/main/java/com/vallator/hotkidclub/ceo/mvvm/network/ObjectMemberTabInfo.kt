package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

/**
 * Describe:会员体系表头类型接口响应体实体
 */
data class ObjectMemberTabInfo(
    @SerializedName("data")
    var data: List<MemberManagerTabBean>
) : BaseBean()
