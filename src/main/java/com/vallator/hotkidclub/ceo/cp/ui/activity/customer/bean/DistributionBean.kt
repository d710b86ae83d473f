/*
 * A customer's distribution record: branch, product group, status and type codes, audit reason and
 * province-city entries, all nullable and serializable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

data class DistributionBean(
    val branch: String?,
    val productGroupId: String?,
    val productGroupName: String?,
    val customerStatus: Int?,
    val customerType: Int?,
    val customerId: String?,
    val auditReason: String?,

    val customerDistributionBranchList: List<CustomerDistributionBranchBean>?
) :Serializable
