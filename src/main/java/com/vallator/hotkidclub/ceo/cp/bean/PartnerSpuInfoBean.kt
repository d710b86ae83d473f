/*
 * Groups a product family's id and name with its terminal SKU entries, Java-serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerSpuInfoBean(
    val spuId: String?,
    val spuName: String?,
    val skuInfoList: List<PartnerTerminalProductBean>?
) :Serializable
