/*
 * Holds one rebate-coin type with its purchasable prices and rule codes; both classes are
 * Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * All fields are nullable; isCheck is the only var, so it can change after construction.
 */
data class AllRebateCoinBean(
        val amountSubType: Int?,                // 返利币类型
        val amountSubTypeId: String?,           //返利币id
        val amountSubTypeName: String?,         //返利币名称
        val canSaleFlag: Int?,                  //  是否可购买0-否 1-是
        val rebateInfoList: List<RebateActivityRule>?,           //可用此购买价格列表
        val ruleCodeList: List<String>?,            //规则码列表
        val topRebateFlag: Int?,                //  是否为最大优惠价 0-否 1-是
        val canBuyContent: String?,
        var isCheck: Boolean?,
):Serializable

/**
 * One entry of rebateInfoList, pairing a price with its rule code.
 */
data class RebateActivityRule(
        val rebateAmount: Float?,           //可购买价格
        val ruleCode: String?                  //规则码
):Serializable
