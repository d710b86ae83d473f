package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * 客户重复信息Bean
 */
data class CustomerRepeatInfoResponse(
    val customerType: Int?,
    val contact: String?,
    val contactAddress: String?,
    val contactPhone: String?,
    val customerId: String?,
    val customerName: String?,
    var branch: String?,
    var productGroupId: String? = "",
    var productGroupName: String? = ""
) : Serializable {

}
