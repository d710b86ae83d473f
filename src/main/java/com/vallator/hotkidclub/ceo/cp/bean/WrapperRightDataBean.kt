/*
 * Holds an init flag and a code string, plus a commodity list that may stay null and can be
 * replaced later.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo

data class WrapperRightDataBean(
    val init: Boolean,
    val code: String,
    var commodityInfo: List<CommodityInfo>? = null
)
