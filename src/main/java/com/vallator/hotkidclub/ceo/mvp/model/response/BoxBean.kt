/*
 * Groups optional product data: rules, standards templates, picture labels and full-reduce info.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceInfoMapBean

/**
 * T types only lstDiscount; every property is a nullable var defaulting to null, so callers can
 * set it after construction.
 */
data class BoxBean<T>(
    var secKillDetailResponse: SecKillDetailResponse? = null,
    var ruleResponseList: List<RuleResponse>? = null,
    /**
     * 商品规格
     */
    var templateInfo: CommodityStandardsBean? = null,
    var lstDiscount: T? = null,
    var templateList: List<CommodityStandardsBean>? = null,
    var productPictureLabelResponseList: List<LabelBean>? = null,//标签
    var fullReduceInfoMap: FullReduceInfoMapBean? = null

)
