/*
 * Computes shopping-cart totals for the adapter it is built with. It reads the adapter's
 * effectiveItem and repeatItem lists, plus the server-side discount info in currentShopCarData.
 * The local sums (price, savings, counts) walk both lists in the same way, so an item in both
 * lists counts once for each list. Nothing is cached, and every call re-reads the adapter, so
 * results follow the latest selection state.
 */
package com.vallator.hotkidclub.ceo.bb.adapter.shopcar

import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.isSecKillGoingOn
import com.vallator.hotkidclub.ceo.mvp.model.response.isSecKillProduct

class BCalculate(private val adapter: BShopCarAdapter) : ICalculateShopCar {

    /**
     * Sums quantity times unit price over selected items. It uses seckillPrice only while the item
     * is a seckill product whose sale is running, and the template supplyPrice otherwise; e.g. 3
     * units at seckill 5.0 give 15.0, or at supply 6.0 give 18.0.
     */
    override fun caculateNowPayPrice(): Double {
        var nowPayPrice = 0.0
        adapter.effectiveItem.forEach {
            if (it.isSelect) {
                nowPayPrice += if (it.isSecKillProduct() && it.isSecKillGoingOn()) {
                    it.quantity * it.seckillPrice
                } else {
                    it.quantity * it.wpProductTemplate.supplyPrice
                }
            }
        }
        adapter.repeatItem.forEach {
            if (it.isSelect) {
                nowPayPrice += if (it.isSecKillProduct() && it.isSecKillGoingOn()) {
                    it.quantity * it.seckillPrice
                } else {
                    it.quantity * it.wpProductTemplate.supplyPrice
                }
            }
        }
        return nowPayPrice
    }

    /**
     * Unlike caculateNowPayPrice, returns the server's grandTotal as given, and falls back to 0.0
     * when the cart data or its discount info is null.
     */
    override fun realNowPayPrice(): Double {
        return adapter.currentShopCarData?.wpCartDiscountInfo?.grandTotal ?: 0.0
    }

    override fun checkedGoodItemCount(): Int {
        var goodCount = 0
        for (item in adapter.effectiveItem) {
            // In edit mode the count follows isLocalCheckedLogic instead of isSelect, so items
            // checked while editing are counted separately from items selected for purchase.
            goodCount += if (adapter.eventRegister.isEditStatus) {
                if (item.isLocalCheckedLogic) {
                    item.quantity
                } else {
                    continue
                }
            } else {
                if (item.isSelect) {
                    item.quantity
                } else {
                    continue
                }
            }
        }
        for (item in adapter.repeatItem) {
            goodCount += if (adapter.eventRegister.isEditStatus) {
                if (item.isLocalCheckedLogic) {
                    item.quantity
                } else {
                    continue
                }
            } else {
                if (item.isSelect) {
                    item.quantity
                } else {
                    continue
                }
            }
        }
        return goodCount
    }

    /**
     * Adds the quantities of all valid items, selected or not, ignoring both selection and edit
     * mode.
     */
    override fun goodEffectiveItemsCount(): Int {
        var goodCount = 0
        adapter.effectiveItem.forEach {
            goodCount += it.quantity
        }
        adapter.repeatItem.forEach {
            goodCount += it.quantity
        }
        return goodCount
    }

    override fun goodInvalidItemsCount(): Int {
        var goodCount = 0
        adapter.invalidItem.forEach {
            goodCount += it.quantity
        }
        return goodCount
    }

    override fun nowCheckedItems(): List<ShopCarItem> {
        val goodsList = arrayListOf<ShopCarItem>()
        adapter.effectiveItem.forEach {
            if (it.isSelect) {
                goodsList.add(it)
            }
        }

        val repeatGoodsList = arrayListOf<ShopCarItem>()
        adapter.repeatItem.forEach {
            if (it.isSelect) {
                repeatGoodsList.add(it)
            }
        }
        // Selected effective items come before selected repeat items in the returned list.
        return goodsList + repeatGoodsList
    }


    override fun discountPrice(): Double {
        var discountPrice = 0.0
        adapter.effectiveItem.forEach {
            if (it.isSelect) {
                // During a running seckill the saving is quantity times increasePrice. Otherwise
                // it is retail minus supply per unit; e.g. 2 units at retail 10.0 and supply 6.0
                // save 8.0.
                discountPrice += if (it.isSecKillProduct() && it.isSecKillGoingOn()) {
                    (it.quantity * it.increasePrice).toDouble()
                } else {
                    it.quantity * (it.wpProductTemplate.retailPrice - it.wpProductTemplate.supplyPrice)
                }
            }
        }
        adapter.repeatItem.forEach {
            if (it.isSelect) {
                discountPrice += if (it.isSecKillProduct() && it.isSecKillGoingOn()) {
                    (it.quantity * it.increasePrice).toDouble()
                } else {
                    it.quantity * (it.wpProductTemplate.retailPrice - it.wpProductTemplate.supplyPrice)
                }
            }
        }
        return discountPrice
    }

    /**
     * Returns the same server discount object that realNowPayPrice reads, or null when no cart
     * data is loaded.
     */
    override fun discountDetail(): CartDiscountInfoBean? {
        return adapter.currentShopCarData?.wpCartDiscountInfo
    }
}
