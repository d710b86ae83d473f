package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.UserInfoEditorBean

/**
 * DES: 获取修改的用户信息
 */
data class ObjectUserInfoEditorBeanInfo(

    @SerializedName("data") val data: UserInfoEditorBean

) : BaseBean()
