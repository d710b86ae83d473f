/*
 * Response wrapper whose data field holds one page of customer transaction records, along with the
 * page count, total and current page.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectCustomerTransactionItem(
    @SerializedName("data")
    var data: RecordBean
) : BaseBean() {

    /**
     * records may be null, while pages, current and isLoadMoreEnabled stay writable after parsing.
     */
    data class RecordBean(
        val records: MutableList<CustomerTransactionBean>?,
        var pages: Int,
        val total: Int,
        var current: Int,
        var isLoadMoreEnabled:Boolean //是否允许加载更多
    )

}
