/*
 * Holds one page of commodity templates with its page and total counts, serializable to pass
 * whole.
 */
package com.vallator.hotkidclub.ceo.common.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import java.io.Serializable

data class CollectionListBean(
    var pageCount : Int,
    var totalCount : Int,
    var templateList : List<CommodityStandardsBean>? = null,
) : Serializable
