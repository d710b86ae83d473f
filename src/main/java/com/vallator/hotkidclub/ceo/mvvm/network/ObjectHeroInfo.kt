/*
 * Response wrapper whose data key holds one page of HeroInfoBean entries, shaped like
 * ObjectFamousQuoTesInfo.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean

data class ObjectHeroInfo(
    @SerializedName("data")
    var data: RecordBean,
) : BaseBean() {

    /**
     * Only pageNum and isLoadMoreEnabled are var, so only they can change after parsing.
     */
    data class RecordBean(
        val list: List<HeroInfoBean>,
        var pageNum: Int,
        val total: Int,
        var isLoadMoreEnabled: Boolean,
    )
}
