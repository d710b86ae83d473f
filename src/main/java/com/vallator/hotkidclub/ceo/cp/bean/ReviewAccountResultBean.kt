package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 审核账户返回的账户支付信息
 */
data class ReviewAccountResultBean(
    val accountType:Int?,
    var examineState:Int?,
    val operatorMemberKey:Int?,
    val payType:Int?,
    val reason:String?,
    val rechargeAccountNum:String?,
    val id:String?,
    val enterpriseName:String?,
    val businessLicenseNumber:String?,
    val pictureList:String?,
    val accountName:String?,
    val accountMobile:String?,
    val customerName:String?,
    val enterprisePaymentAccountList: ArrayList<EnterprisePaymentAccount>?,
    val personalPaymentAccountList: ArrayList<PersonalPaymentAccount>?,
):Serializable
