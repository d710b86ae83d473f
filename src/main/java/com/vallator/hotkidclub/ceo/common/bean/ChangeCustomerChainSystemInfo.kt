/*
 * Holds a customer's chain-system change data as one Serializable value.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * Every field may be null, and only chainSystemFlag cannot be reassigned after construction.
 */
data class ChangeCustomerChainSystemInfo(
    var customerId: String?,
    var operatorMemberKey: String?,
    val chainSystemFlag: String?,
    var systemRegionCode: String?,
    var customerDistributors: List<CustomerDistributor>?
): Serializable
