/*
 * Carries a reassignable list of RankTypeBean items that Gson reads from the JSON "data" key.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.RankTypeBean

data class ObjectRankType(
    @SerializedName("data")
    var data: MutableList<RankTypeBean>
) : BaseBean()
