/*
 * Java-serializable pair of a commodity's name and specs, either of which may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TargetCommodityInfo(
    val commodityName: String?,
    val commoditySpecs: String?
) : Serializable
