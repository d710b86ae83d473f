/*
 * Gson-mapped response wrapper whose "data" JSON field is parsed into a UserInfo object.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo

data class ObjectUserInfoBean(

    @SerializedName("data") var data: UserInfo

) : BaseBean()
