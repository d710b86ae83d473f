package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * This class does not extend BaseBean. A null skipFlag means absent, which is distinct from false.
 */
data class ObjectSkipFlagBean(
    val skipFlag:Boolean?,
    // 跳点标识(1: 跳点) and the SKU count that goes with it
    val inventorySkipFlag: Int? = null,
    val skuNum: String? = null
)
