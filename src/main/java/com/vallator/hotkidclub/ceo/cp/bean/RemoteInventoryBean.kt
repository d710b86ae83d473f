/*
 * Serializable inventory record for one customer with its check list, where openType_2 joins the
 * open-type prefix with the customer-type label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class RemoteInventoryBean(
    val auditStatus: Int?,
    val businessId: String?,
    val checkTime: String?,
    val contractAddress: String?,
    val customerId: String?,
    val customerName: String?,
    val customerType: Int?,
    val image: String?,
    val inventoryType: Int?,
    val mobileNumber: String?,
    val openType: Int?,
    val organizationInfo: String?,
    val inventoryCheckList: List<RemoteInventoryCheck>?
) : Serializable {

    /**
     * Maps customerType 0, 1 and 2 to a label, and null or any other code to an empty string.
     */
    private fun getCustomerType_2(): String {
        return when {
            customerType == null -> ""
            customerType == 0 -> "终端"
            customerType == 1 -> "二批"
            customerType == 2 -> "经销商"
            else -> ""
        }
    }

    /**
     * For example, openType 1 with customerType 2 gives the openType-1 prefix, a hyphen, then the
     * type-2 label. An unknown customerType leaves a trailing hyphen.
     */
    val openType_2: String get() {
        return when {
            openType == null -> ""
            openType == 0 -> "意向-${getCustomerType_2()}"
            openType == 1 -> "潜在-${getCustomerType_2()}"
            openType == 2 -> "陈列-${getCustomerType_2()}"
            else -> ""
        }
    }
}
