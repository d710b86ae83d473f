package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

/**
 * Describe:会员薪资信息
 */
data class ObjectMemberSalaryInfo
    (
    @SerializedName("data")
    val data : MemberSalaryResponse
):BaseBean()
