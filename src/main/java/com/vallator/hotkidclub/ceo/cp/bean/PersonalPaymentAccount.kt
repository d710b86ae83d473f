/*
 * Holds a person's payment account details as nullable strings that default to empty, plus an
 * optional post list; being Serializable, it can be Java-serialized whole.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean

import java.io.Serializable

/**
 * Fields are var, so callers edit it in place.
 */
data class PersonalPaymentAccount(
    // 手机号
    var mobile: String? = "",
    // 开户人身份证号码
    var payAccountIdCardNum: String? = "",
    // 开户人姓名
    var payAccountName: String? = "",
    // 开户行
    var payBank: String? = "",
    // 银行账号
    var payBankNum: String? = "",
    // 开户人岗位编号
    var payerPosition: String? = "",
    // 真实岗位名称
    var actualPositionName: String? = "",
    // 授权书认证书凭证号
    var authorizationAgreement: String? = "",
    // 最初进件的用户编号
    var beforPayAccountCode: String? = "",
    // 岗位列表
    var postDictBean: MutableList<PostDictBean>? = null,

    ) : Serializable
