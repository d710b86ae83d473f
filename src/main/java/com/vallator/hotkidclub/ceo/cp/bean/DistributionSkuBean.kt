/*
 * Holds one distribution SKU's stock, price and sales quantities as a serializable data class.
 * salesPrice builds a price label and getSalesAmount totals the sale. A null or zero price counts
 * as not filled in.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import java.io.Serializable

/**
 * 铺货商品
 *
 */
data class DistributionSkuBean(
    //口味
    var flavor: String?,
    //sku编码
    var sku: String?,
    //商品图片
    var skuImages: String?,
    //商品名称
    var skuName: String?,
    //商品规格
    var skuSpec: String?,
    //当前sku整箱数量
    var fullCaseNum: Int?,
    //当前sku单件单位
    var singlePackUnit: String?,
    //可销售整箱数量
    var saleBoxNum: Int?,
    //可销售零售数量
    var saleUnitNum: Int?,
    /**销售整箱数量*/
    var saleVolumeBoxNum: Int?,
    /**销售整箱价格（单价0表示不填写此项）*/
    var saleVolumeBoxPrice: Double?,
    /**销售散件数量*/
    var saleVolumeUnitNum: Int?,
    /**销售散件价格（单价0表示不填写此项）*/
    var saleVolumeUnitPrice: Double?,
    //商品标签
    var skuSupplier: Int?,
    //经销商唯一标识
    var partnerMemberKey: String?,
    //经销商name
    var partnerMemberCompanyName: String?,
    var skuSupplierShowName: String?,
    var isCheck: Boolean = false

    ) : Serializable {

    /**深拷贝*/
    fun deepCopy() = copy()

    /**销售单价*/
    val salesPrice: String get() {
        val s = StringBuilder("销售单价：")
        // The box part appears only for a box price above zero, and the comma only when a unit
        // price follows.
        if ((saleVolumeBoxPrice ?: 0.0) > 0) {
            s.append(formatMoney(saleVolumeBoxPrice) + "元/箱")
            if ((saleVolumeUnitPrice ?: 0.0) > 0) s.append(",")
        }
        if ((saleVolumeUnitPrice ?: 0.0) > 0) {
            s.append(formatMoney(saleVolumeUnitPrice) + "元/" + singlePackUnit)
        }
        // With neither price above zero, only the "销售单价：" prefix is returned.
        return s.toString()
    }

    /**销售金额 = 单价 *数量*/
    fun getSalesAmount(): Double {
        // Null counts and prices count as zero; 2 boxes at 30.0 plus 5 units at 2.5 gives 72.5.
        return ((saleVolumeBoxNum ?: 0) * (saleVolumeBoxPrice ?: 0.0)) + ((saleVolumeUnitNum
            ?: 0) * (saleVolumeUnitPrice ?: 0.0))
    }
}
