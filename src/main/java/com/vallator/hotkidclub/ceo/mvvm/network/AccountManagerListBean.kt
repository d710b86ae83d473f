package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable
import java.util.ArrayList

/**
 * 账号管理
 */
data class AccountManagerListBean(
    val groupName: String?,
    val groupId: String?,
    val managerDetailList: ArrayList<AccountManagerBean>?
) : Serializable {
}
