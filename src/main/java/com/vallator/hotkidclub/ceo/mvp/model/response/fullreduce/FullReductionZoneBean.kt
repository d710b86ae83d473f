/*
 * Describes a full-reduction zone: a page of commodity entries with a page count, the zone's time
 * window, name and rule, and its offers and picture labels.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce

import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if the non-null list elements,
 * CommodityStandardsBean and LabelBean, are Serializable too.
 */
data class FullReductionZoneBean(
        var templateDetailList: List<CommodityStandardsBean>? = null,
        var pageCount: Int? = null,
        var startTime: String? = null,
        var endTime: String? = null,
        var name: String? = null,
        var rule: String? = null,
        var fullReduceInfoList: MutableList<FullReduceInfoBean>? = null,
        var productPictureLabelResponseList: MutableList<LabelBean>? = null
) : Serializable
