/*
 * Pairs an optional name and batch list with a mutable amount starting at 0.0.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

data class GroupBatchAdventAfterBean(val name: String?, val batch: List<SpecialChooseSkuBatchListResponseList>?, var countAmount: Double? = 0.0)
