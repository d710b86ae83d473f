/*
 * Wraps a paged contractor list read from the JSON "data" key into a RecordBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ContractorListBean

data class ObjectMyContract(
    @SerializedName("data")
    var data: RecordBean
) : BaseBean() {
    /**
     * pages, current and isLoadMoreEnabled can be changed after parsing, unlike records and total.
     */
    data class RecordBean(
        val records: List<ContractorListBean>,
        var pages: Int,
        val total: Int,
        var current: Int,
        var isLoadMoreEnabled: Boolean
    )

}
