/*
 * Carries one payment account's fields as a Java-serializable data class where every value may be
 * null. Every property is fixed at construction except isCheck, which stays mutable so the
 * selected state can change in place.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * As a data class, equals and hashCode include isCheck, so toggling selection makes otherwise
 * identical accounts unequal.
 */
data class PayAccountBean(
    val businessLicenseNumber: String?,//企业信用代码证
    val bankCardLinkMobileNum: String?,//银行卡链接手机号码
    val enterpriseName: String?,//企业名称
    val payAccountCode: String?,//支付账户编码
    val payAccountIdCardNum: String?,//支付人身份证号码
    val payAccountName: String?,//支付人姓名
    val payBank: String?,//发卡银行
    val payBankNum: String?,//支付银行卡号
    val payType: Int?,//支付方式
    val pictureList: String?,//图片列表
    val rechargeAccountNum: String?,//充值账户
    var isCheck: Boolean?,//是否选中

    //店主激活状态
    val activeState: Int?,
    //用户未激活提示内容
    val userNotActiveContent: String?,
    //付款人职位
    val payerPosition: Int?,
    //实际职位名称
    val actualPositionName: String?,
    // 授权协议
    val authorizationAgreement: String?,
    //支付账户审批状态
    val examineState: Int?,
    //驳回原因
    val reason: String?,

    //是否可选
    val canSelect:Boolean?,

) : Serializable
