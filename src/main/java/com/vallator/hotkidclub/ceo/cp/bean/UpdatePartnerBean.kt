/*
 * Carries one partner add-or-change approval record and derives display text from it: a
 * name-and-phone line, a slash-joined address, and a label chosen from the flag and change type.
 * It implements Serializable, so Java serialization can write whole instances.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class UpdatePartnerBean(
    val city: String?,
    val detailAddress: String?,
    val district: String?,
    val memberCompanyName: String?,//公司名称
    val memberKey: String?,//合伙人key
    val memberName: String?,//合伙人名称
    val memberUpdateFlowId: String?,//成员管理变更审批id
    val mobileNumber: String?,//合伙人手机号
    val province: String?,
    val street: String?,
    val submitTime: String?,//申请提交时间
    val updateType: Int?,//1变更基础资料 2、3变更产品组 4汰换合伙人 5变更小标市场 6修改收货地址审核 7新增收货地址审核
    /**
     * 1 新增合伙人
     * 2 变更（类型见 updateType）
     * 5 账单审核
     */
    val memberAddOrUpdateFlag: Int?
) : Serializable {
    /**
     * Joins name and phone with two tab characters between them.
     */
    val partnerName: String
        get() = memberName + "\t\t" + mobileNumber
    /**
     * Appends each non-empty region part followed by a slash, then the detail address with no
     * slash. Province A, city B and detail C give A/B/C.
     */
    val partnerAdder: String
        get() {
            val stringBuilder = StringBuilder()
            if (!province.isNullOrEmpty()) {
                stringBuilder.append(province + "/")
            }
            if (!city.isNullOrEmpty()) {
                stringBuilder.append(city + "/")
            }
            if (!district.isNullOrEmpty()) {
                stringBuilder.append(district + "/")
            }
            if (!street.isNullOrEmpty()) {
                stringBuilder.append(street + "/")
            }
            if (!detailAddress.isNullOrEmpty()) {
                stringBuilder.append(detailAddress)
            }
            return stringBuilder.toString()
        }
    /**
     * Nulls count as 0, and any unmatched code yields an empty string. Flag 2 with updateType 3
     * gives the same label as updateType 2.
     */
    val updateType_2: String
        get() = when (memberAddOrUpdateFlag?: 0) {
            1 -> "新增合伙人"
            2 -> {
                when (updateType?:0) {
                    1 -> "变更基础资料"
                    2 -> "变更产品组"
                    3 -> "变更产品组"
                    4 -> "汰换合伙人"
                    5 -> "变更小标市场"
                    6 -> "修改收货地址审核"
                    7 -> "新增收货地址审核"
                    else -> ""
                }
            }
            5 -> "账单审核"
            else -> ""
        }
}
