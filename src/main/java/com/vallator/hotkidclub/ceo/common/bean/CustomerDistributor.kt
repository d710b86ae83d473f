package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * 客户的分销商数据
 */
data class CustomerDistributor(
    val systemRegionCode: String?,
    val distributorMemberKey: String?,
    val memberCompanyName: String?
): Serializable
