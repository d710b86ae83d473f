/*
 * Holds one invoice application: title and tax data, company address and bank details, receiver
 * contact and mailing address, review status and a selection flag. It is Serializable so the whole
 * object can be passed along. The no-arg constructor sets every field to null except three: email
 * and receiver mobile number start empty, and review status starts at 0.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

import java.io.Serializable

data class Invoice(
    var invoiceCode: String?,//申请编码
    var memberKey: String?,//会员key
    var invoiceType: Int?,//发票类型
    var tag: String?,//申请开票客户端标志
    var title: String?,//发票名称（抬头）
    var email: String = "",//用户电子邮箱
    var taxId: String?,//纳税人识别号
    var receiverName: String?,//用户名
    var receiverMobileNumber: String = "",//用户手机号
    var receiverProvince: String?,//省份
    var receiverCity: String?,//城市名称
    var receiverDistrict: String?,//地区
    var receiverStreet: String?,//详细地址
    var bank: String?,//开户银行
    var bankAccount: String?,//银行账号
    var companyProvince: String?,//公司地址（省份）
    var companyCity: String?,//公司地址（城市）
    var companyDistrict: String?,//公司地址（区县）
    var companyStreet: String?,//公司地址（详细地址）
    var companyPhone: String?,//公司电话
    var reviewStatus: Int?,//审核状态
    var reviewComment: String?,//审核结果
    var updatedAt: String?,//修改时间
    var updator: String?,//修改人
    var isCheck: Boolean?//发票是否选中
) : Serializable {

    constructor() : this(
        null, null, null, null, null,
        "", null, null, "", null, null, null,
        null, null, null, null, null, null, null, null, 0, null, null, null, null
    )

    /**
     * 获取企业详细地址
     */
    val companyAdder: String get() {
        // Null parts become empty and no separator is added, so province "A", city null, district
        // "B" and street "C" give "ABC".
        val p = companyProvince ?: ""
        val c = companyCity ?: ""
        val d = companyDistrict ?: ""
        val s = companyStreet ?: ""
        return p + c + d + s
    }

    /**
     * 获取收件人地址
     */
    val receiverAdder: String get() {
        // Same joining rule as the company address, so all four parts null gives an empty string.
        val p = receiverProvince ?: ""
        val c = receiverCity ?: ""
        val d = receiverDistrict ?: ""
        val s = receiverStreet ?: ""
        return p + c + d + s
    }


}
