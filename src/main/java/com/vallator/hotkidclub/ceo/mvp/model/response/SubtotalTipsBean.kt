/*
 * Subtotal tip data for an activity, kept in nullable fields, with helpers that turn the flag,
 * rule and randomAdd codes into answers.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class SubtotalTipsBean(
    var flag: Int? = null,
    var marginAmount: Double? = null,
    var overAmount: Double? = null,
    var giftAmount: Double? = null,
    var pieceNo: Int? = null,
    var ruleId: Int? = null,
    var isMiddle: Int? = null,//1代表阶梯满赠，如果这个字段为空则是其他
    var totalAmount: Double? = null,
    var rule: Int? = null,
    var way: Int? = null,//(4、重复赠) 。重复赠 展示-全满1234件的样式，赠明细是全赠2份+满份1份=1.38倍
    var actBuyActivityProductList: List<GiftBean>? = null,
    var giftBox: Int? = null,//是否送盒子
    var checkedPtKeyList: List<Int>? = null,
    var randomAdd: Int? = null,
    var repeatFlag: Int? = null,
    val ptSumCount: Int? = null,
    var activityRate: Double? = null,
    var rateFlag: Int? = null,
    var growthAmount: Int?
) {

    /**
     * Three-way result: flag 1 gives false, flag 2 gives true, and null or any other flag gives
     * null, so callers must handle null.
     */
    fun extIsFull(): Boolean? {
        return if (flag != null && flag == 1) {
            //满
            false
        } else if (flag != null && flag == 2) {
            //穿
            true
        } else null
    }

    /**
     * True only when rule is 2 or 4; a null rule gives false.
     */
    fun extIsEveryFullSend(): Boolean {
        return (rule != null && rule == 2) || (rule != null && rule == 4)
    }

    fun extIsRandomAdd(): Boolean {
        return randomAdd != null && randomAdd == 1
    }


}
