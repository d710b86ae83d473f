/*
 * Holds one shopping-cart line as a serializable record of product, SKU, price, quantity, warning
 * and promotion data; nothing is computed here, and every value arrives through the constructor.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.bean.CoinDiscountBean
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, so changing a var such as quantity
 * after using the item as a hash key loses it. Java serialization also writes the nested
 * ReductionRuleBean and ActTagName values, so a non-null one that is not Serializable makes
 * writing throw. Only the three warn strings and signWarnReason have defaults, so every other
 * argument must be passed, even when it is null.
 */
data class CartItemList(
        var id: String,
        var expireDate: String,
        var businessCode: Int,
        var saleNum: Int?,
        var buyAddNum: Int?,
        var cartType: Int,
        var expectListMonth: String,
        var isSelect: Int,
        var lastMonthSaleNum: Int,
        var lowestSupplyPrice: Double,
        var supplyPrice: Double,
        var memberKey: String,
        var productTemplateKey: String,
        var productionDate: String,
        var ptImages: String,
        var ptInventory: Int,
        var ptName: String,
        var quantity: Int,
        var saleUnit: String,
        var scName: String,
        var sku: String?,
        var skuImages: String?,
        var skuName: String?,
        var skuTemplateName: String?,
        var thirdOrderPrice: Double?,
        var totalCartQuantity: Int,
        var warnFlag: Int?,
        var warnMessage: String? = "",
        var warnPercent: String? = "",
        var warnReason: String? = "",
        var signWarnReason: Boolean = false,//是否标记示警理由  true：被标记  false：未被标记  辅助字段
        var reasonId: String,
        var reason: String,
        val groupNameList: List<String>?,
        val actProductReductionInfo: ReductionRuleBean?,
        val multipleActReductionInfos: List<ReductionRuleBean>?,
        val actShowTagName: List<ActTagName>?,
        val tastWJBFlag: Int?,//是否是微界趣购活动商品  无值:不是  1:是
        val normalWJBFlag: Int?,//是否是微界商品  无值:不是  1:是
        val goldCoinSufficientFlag: Int? = null,//旺金币是否充足  1:充足
        val scSpuNameList: List<String>? = null,//所属SPU名称
        val goldCoinDeductibleAmount: Double? = null,//可抵扣的旺金币金额
        val goldCoinDiscountDetailList: List<CoinDiscountBean>? = null//各币种抵扣明细
) : Serializable
