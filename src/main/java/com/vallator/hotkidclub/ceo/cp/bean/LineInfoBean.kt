/*
 * Serializable holder pairing a line with its nullable list of DistributionSkuBean entries.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class LineInfoBean(
    val lineId: String?,
    val lineName: String?,
    val skuList: List<DistributionSkuBean>?
):Serializable
