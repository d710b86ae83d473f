/*
 * Describes one combination activity as a Serializable data class. It carries the activity's start
 * and end times as strings, its sale type and name, optional detail items, and reduction rules
 * given both as descriptive strings and as structured ReductionRuleBean entries, plus their flag
 * and type codes.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * combinationLowestPrice is the only var, so it can change after construction, and it may be null.
 * The three lists are nullable, so readers must treat null apart from empty. A data class's equals
 * and hashCode use every constructor property, including these mutable lists and the price.
 * Changing them after an instance sits in a hash-based set or map breaks lookups.
 */
data class ActCombinationDetailBean(val actCombinationId: Int,
                                    val activityEndTime: String,
                                    val activityName: String,
                                    val activityRule: String,
                                    val activityStartTime: String,
                                    val saleType: Int,


                                    val detailList: MutableList<DetailListBean>?,

                                    var combinationLowestPrice: Double?,

                                    val reductionRuleDescList: MutableList<String>?,

                                    val reductionRuleList: MutableList<ReductionRuleBean>?,
                                    val reductionActFlag: Int,
                                    val reductionActRuleAmountType: Int,
                                    val reductionActRuleType: Int,
                                    val productGroupName: String,//产品组名称
                                    ) :
    Serializable {

}
