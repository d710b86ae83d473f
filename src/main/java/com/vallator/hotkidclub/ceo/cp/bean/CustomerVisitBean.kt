/*
 * Serializable visit record whose openType_2 joins the open-type and customer-type codes into one
 * label; for example, openType 1 with customerType 2 gives "潜在-经销商".
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CustomerVisitBean(
    val auditStatus: Int?,
    val contractAddress: String?,
    val createTime: String?,
    val customerName: String?,
    val customerType: Int?,
    val identity: String?,
    val image: String?,
    val memberName: String?,
    val mobileNumber: String?,
    val openType: Int?,
    val visitId: String?,
    val visitType: Int?,
    val visitee: String?,
    val repeatVisitFilter: Int?
) : Serializable {

    private fun getCustomerType(): String {
        return if (customerType == 0) "终端" else if (customerType == 1) "二批" else if (customerType == 2) "经销商" else ""
    }

    /**
     * An unknown openType gives an empty string, while an unknown customerType leaves the prefix
     * ending in a bare dash.
     */
    val openType_2: String get() {
        return if (openType == 0) "意向-" + getCustomerType() else if (openType == 1) "潜在-" + getCustomerType() else if (openType == 2) "陈列-" + getCustomerType() else ""
    }
}
