package com.vallator.hotkidclub.ceo.cp.bean

/**
 *    选择公司所需数据
 */
data class MemberChoiceCompanyInfo(
    val area: String?,
    val company: String?,
    val productGroupId: String?,
    val productGroupName: String?,
    val province: String?,
    val region: String?,
)
