package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 账号管理
 */
data class AccountManagerBean(
    val headImageUrl: String?,
    val mobileNum: String?,
    val userIdentity: String?,
    val username: String?,
    val memberKey: String?,
    val evaluateFlag: Int?,
    val evaluateStatus: Int?,
    val organizationName: String?
) : Serializable
{
}
