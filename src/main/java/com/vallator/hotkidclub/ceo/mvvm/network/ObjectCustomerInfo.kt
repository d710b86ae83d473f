/*
 * Gson maps the response's "data" object to ObjectCustomerData, which carries paging counts
 * alongside a list of CustomerBean records.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Desc        :获取客户信息
 */
data class ObjectCustomerInfo(
    @SerializedName("data")
    val data: ObjectCustomerData
) : BaseBean(), Serializable {
    /**
     * Declared nested, so other code refers to it as ObjectCustomerInfo.ObjectCustomerData.
     */
    data class ObjectCustomerData(
        val current: Int,
        val pages: Int,
        val total: Int,
        val records: List<CustomerBean>
    ) : Serializable
}
