/*
 * Pairs one return-goods activity with a list of sale-rebate activities, either possibly null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class GoodsActInfoBean(
    val returnGoodsAct: TargetActResponse?,
    val saleRebateActList: MutableList<TargetActResponse>?
) : Serializable
