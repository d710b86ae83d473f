/*
 * Holds one terminal-customer closure application with every field nullable, and derives display
 * strings from it. The derived properties are getters, so they are recomputed on each read from
 * the current field values, and no call order is needed. customerTypeDescription turns the numeric
 * open-type and customer-type codes into labels. The other two join text fields, using empty text
 * in place of nulls.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 终端客户管理-终端客户关闭 item列表
 */
data class TerminalCustomerClosureDetailBean(
    val id: Long?,                    //     ID
    val applicantArea: String?,       //     申请人所属战区
    val applicantBranch: String?,     //     申请人所属大区
    val applicantCompany: String?,    //     申请人所属子公司
    val applicantIdentity: String?,   //     申请人身份
    val applicantName: String?,       //     申请人姓名
    val applyTime: String?,           //     申请时间
    val auditOpinion: String?,        //     审核备注
    val auditStatus: Int?,            //     审核状态
    val closureReason: String?,       //     关闭原因
    val contact: String?,             //     联系人
    val contactAddress: String?,      //     联系人地址
    val contactPhone: String?,        //     联系人手机号
    val customerId: String?,          //     关联客户ID
    val customerName: String?,        //     关联客户名称
    val customerType: Int?,           //     关联客户类型：0终端 2经销商
    val detailAddress: String?,       //     详细地址
    val openType: Int?,               //     开业类型：0意向 1潜在
    val storeImages: String?,          //    门店图片
    val customerStatus:Int?,          //    客户状态
) {
    // 客户类型描述
    val customerTypeDescription: String
        get() {
            // This local shadows the openType property inside the getter. A null or unmapped code
            // gives an empty label.
            val openType = when (openType) {
                0 -> "意向"
                1 -> "潜在"
                else -> ""
            }
            // Only codes 0 and 2 are mapped, so code 1 or null yields "".
            val customerType = when (customerType) {
                0 -> "终端"
                2 -> "经销商"
                else -> ""
            }
            // For example, openType 1 with customerType 2 gives "潜在-经销商", and two null codes give
            // "-", because the hyphen is always kept.
            return "$openType-$customerType"
        }

    // 联系人信息
    val contactInfo: String
        get() = "${contact.orEmpty()} ${contactPhone.orEmpty()}"

    // 申请人组织信息
    val applicantOrgInfo: String
        get() = "${applicantArea.orEmpty()}-${applicantCompany.orEmpty()}-${applicantBranch.orEmpty()}-" +
                "${applicantIdentity.orEmpty()}-${applicantName.orEmpty()}"
}
