/*
 * Response wrapper whose data key holds one page of HeroInfoBean entries with a total count.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean

data class ObjectFamousQuoTesInfo(
    @SerializedName("data")
    var data: RecordBean,
) : BaseBean() {

    /**
     * pageNum and isLoadMoreEnabled are var, so they can change after parsing, while list and
     * total stay fixed.
     */
    data class RecordBean(
        val list: List<HeroInfoBean>,
        val total: Int,
        var pageNum: Int,
        var isLoadMoreEnabled: Boolean,
    )
}
