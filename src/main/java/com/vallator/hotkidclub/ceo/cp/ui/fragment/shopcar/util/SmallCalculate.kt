/*
 * Computes the cart totals and counts shown at checkout by reading the adapter's valid and invalid
 * item lists and its server cart data on every call, keeping no state of its own. Prices computed
 * here come from selected valid items, while realNowPayPrice and discountDetail pass through the
 * server's discount info, so the two can differ until that data is refreshed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util

import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallShopCarAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.isSecKillGoingOn
import com.vallator.hotkidclub.ceo.mvp.model.response.isSecKillProduct

class SmallCalculate(private val adapter: SmallShopCarAdapter) : ICalculateShopCar {
    /**
     * Sums quantity times unit price over selected valid items, using seckillPrice only when the
     * product is seckill and the sale is going on, e.g. 3 items at supplyPrice 12.5 give 37.5.
     */
    override fun caculateNowPayPrice(): Double {
        var payPrice = 0.0
        adapter.mValidList.forEach {
            if (it.isSelect)
                payPrice += if (it.isSecKillProduct() && it.isSecKillGoingOn())
                    (it.quantity.toDouble() * it.seckillPrice)
                else
                    //支付终价: 售卖价格 * 数量
                    (it.quantity.toDouble() * it.wpProductTemplate.supplyPrice)
        }
        return payPrice
    }

    override fun realNowPayPrice(): Double {
        val data = adapter.mSmallShopCarData
        // Falls back to 0.0 when the cart data or its discount info is null.
        return data?.wpCartDiscountInfo?.grandTotal ?: 0.0
    }

    /**
     * Adds quantities rather than rows: in edit status isLocalCheckedLogic decides which items
     * count, otherwise isSelect does.
     */
    override fun checkedGoodItemCount(): Int {
        var count = 0
        adapter.mValidList.forEach {
            if (adapter.eventRegister.isEditStatus) {
                if (it.isLocalCheckedLogic)
                //编辑的时候用
                    count += it.quantity
            } else {
                if (it.isSelect)
                    count += it.quantity
            }
        }
        return count
    }

    override fun goodEffectiveItemsCount(): Int {
        var count = 0
        adapter.mValidList.forEach {
            count += it.quantity
        }
        return count
    }

    override fun goodInvalidItemsCount(): Int {
        var count = 0
        adapter.mInvalidList.forEach {
            count += it.quantity
        }
        return count
    }

    override fun nowCheckedItems(): List<ShopCarItem> {
        return adapter.mValidList.filter {
            it.isSelect
        }
    }

    /**
     * Non-seckill selected items add (retailPrice - supplyPrice) * quantity, e.g. (15 - 12.5) * 3
     * = 7.5.
     */
    override fun discountPrice(): Double {
        var discountPrice = 0.0
        adapter.mValidList.forEach {
            //选中的商品
            if (it.isSelect)
                discountPrice += if (it.isSecKillProduct() && it.isSecKillGoingOn())
                    (it.quantity * it.increasePrice).toDouble()
                else
                    (it.wpProductTemplate.retailPrice - it.wpProductTemplate.supplyPrice) * it.quantity
        }
        return discountPrice
    }

    override fun discountDetail(): CartDiscountInfoBean? {
        return adapter.mSmallShopCarData?.wpCartDiscountInfo
    }
}
