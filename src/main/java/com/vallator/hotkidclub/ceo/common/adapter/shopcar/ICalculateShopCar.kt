/*
 * Contract for cart totals: the discount amount, the amount payable, the checked items and their
 * total count, the counts of valid and invalid items, and the discount details.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem

interface ICalculateShopCar {
    /*优惠金额字段*/
    fun discountPrice(): Double

    /*当前支付金额*/
    fun caculateNowPayPrice(): Double

    /*选中的dgoodsItems*/
    fun nowCheckedItems(): List<ShopCarItem>

    /*checkdGood的总件数*/
    fun checkedGoodItemCount(): Int

    /*有效商品数量*/
    fun goodEffectiveItemsCount(): Int

    /*失效商品数量*/
    fun goodInvalidItemsCount(): Int

    /*返回优惠明细*/
    fun discountDetail(): CartDiscountInfoBean?

    fun realNowPayPrice(): Double
}
