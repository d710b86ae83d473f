/*
 * Holds shared constants: one image URL built from a base domain and a fixed path, plus identifier
 * strings kept as compile-time constants. The object keeps no mutable state, so no call order
 * matters.
 */
package com.vallator.hotkidclub.ceo.utils

object NetImageUtils {
    /**
     * This value is computed once, when the object is first initialized, as the domain followed by
     * "/app/". A domain value that changes later is not picked up here or in WORK_TOOL_MY_SALE.
     */
    private val NET_IMAGE_DIRECTION = GlobalDomainFileUrl.domainFileUrl + "/app/"
    /** 个人收益说明 */
    const val PROFIT_EXPLAIN_MANAGER = "20240115497413"
    /** 经营数据-个人收益 */
    const val WORK_PROFIT_EXPLAIN_MANAGER = "20240115521597"
    /** 工作台-我的销售图片 */
    val WORK_TOOL_MY_SALE = NET_IMAGE_DIRECTION + "工作台-我的销售.png"
    /** 奖励明细业务员 */
    const val BONUS_DETAIL_BUSINESS = "20220628365092"
    /** 奖励明细企业 */
    const val BONUS_DETAIL_ENTERPRICE = "20220628632993"
    /** 扣减明细业务员 */
    const val DEDUCTION_DETAIL_BUSINESS = "20220628899892"
    /** 个人收益说明业务员 */
    const val PROFIT_EXPLAIN_BUSINESS = "20220628712051"
    /** 个人收益说明企业 */
    const val PROFIT_EXPLAIN_ENTERPRICE = "20220628731063"

    /** 我的销售业务员目标 */
    const val MY_SALE_TARGET_BUSINESS = "20220628848339"

    /** 我的销售企业目标 */
    const val MY_SALE_TARGET_ENTERPRICE = "20220628814739"

    /** 我的销售尝试目标 */
    const val MY_SALE_TARGET_TRY = "20220628233640"
    /**
     * These identifiers have only numbered names, so callers must use the exact constant. Because
     * they are const, their values are inlined where they are used.
     */
    const val STRING_5 = "20220628950533"
    const val STRING_6 = "20220628750573"
    const val STRING_7 = "20220628760803"
    const val STRING_8 = "20220628834182"
    const val STRING_9 = "20220628359147"
    const val STRING_10 = "20220628391765"
    const val STRING_11 = "20220628967232"
    const val STRING_12 = "20220628257805"
    const val STRING_13 = "20220628507746"
    const val STRING_14 = "20220628980014"
    const val STRING_15 = "20220628172785"
    const val STRING_16 = "20220628561466"
    const val STRING_17 = "20230809658780"

    const val STRING_18 = "20240122456598"
    const val STRING_19 = "20240115551431"
    const val STRING_20 = "20240228059249"
    const val STRING_21 = "20240603715587"

}
