/*
 * Holds the account-management payload. Every field is nullable, so a missing value arrives as
 * null instead of failing construction.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Implements Serializable, so the nested PayAccountBean lists must also be serializable at
 * runtime.
 */
data class AccountManagement(
    val topContent: String?,//账户管理顶部提示语
    val activeState: Int?,//活动状态
    val businessLicenseNumber: String?,//商户企业营业执照号码
    val enterprisePayAccountName: String?,//对公打款账户名称
    val freezeState: Int?,//冻结状态
    val pictureList: String?,//图片列表
    val personalPaymentAccountList: List<PayAccountBean>?,//对私打款账户列表
    val enterprisePaymentAccountList: List<PayAccountBean>?,//对公打款账户列表
) : Serializable
