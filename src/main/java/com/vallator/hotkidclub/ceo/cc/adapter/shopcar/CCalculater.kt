/*
 * Computes shopping-cart totals for a CShopCarAdapter by walking its effectiveItem and repeatItem
 * lists, plus invalidItem for the invalid count. Payable amounts and savings are summed locally
 * over selected items: a seckill price applies while a seckill is running, otherwise the supply
 * price applies for CEO users and the retail price for everyone else. realNowPayPrice and
 * discountDetail instead return the server-side discount info held in currentShopCarData. Nothing
 * is cached, so each call reflects the adapter's current lists and the current user role.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.shopcar

import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.model.response.isSecKillGoingOn
import com.vallator.hotkidclub.ceo.mvp.model.response.isSecKillProduct
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class CCalculater(private val adapter:CShopCarAdapter):ICalculateShopCar {
    //不包含运费
    override fun caculateNowPayPrice(): Double {
        // The role is read once per call, so every item in this total is priced under the same
        // role.
        val isCEO = LocalUserInfoManager.isCEO()
        var nowPrice = 0.0
        for (item in adapter.effectiveItem) {
            if (item.isSelect) {
                if(item.isSecKillProduct()&&item.isSecKillGoingOn()){
                    // Example: quantity 3 with a seckill price of 5.0 adds 15.0.
                    nowPrice += item.quantity * item.seckillPrice.toDouble()
                }else{
                    // Example: quantity 2 with supply price 8.0 and retail price 10.0 adds 16.0
                    // for a CEO and 20.0 for anyone else.
                    nowPrice += item.quantity * if (isCEO) item.wpProductTemplate.supplyPrice else item.wpProductTemplate.retailPrice
                }
            }
        }
        // repeatItem uses exactly the same pricing rules, so the total covers both lists.
        for (item in adapter.repeatItem) {
            if (item.isSelect) {
                if(item.isSecKillProduct()&&item.isSecKillGoingOn()){
                    nowPrice += item.quantity * item.seckillPrice.toDouble()
                }else{
                    nowPrice += item.quantity * if (isCEO) item.wpProductTemplate.supplyPrice else item.wpProductTemplate.retailPrice
                }

            }
        }
        return nowPrice
    }

    //和后台约定的价格(减掉了优惠)
    override fun realNowPayPrice(): Double {
        // Returns 0.0 whenever the cart data or its discount info is null.
        adapter.currentShopCarData?.wpCartDiscountInfo?.let {
            return it.grandTotal
        }
        return 0.0
    }

    /**
     * In edit mode the count follows isLocalCheckedLogic instead of isSelect. It counts units, not
     * rows: items of quantity 2 and 3 with only the second checked give 3.
     */
    override fun checkedGoodItemCount(): Int {
        var count = 0
        for (item in adapter.effectiveItem) {
            if(adapter.eventRegister.isEditStatus){
                if (item.isLocalCheckedLogic)
                    count += item.quantity
            }else{
                if (item.isSelect)
                    count += item.quantity
            }

        }
        for (item in adapter.repeatItem) {
            if(adapter.eventRegister.isEditStatus){
                if (item.isLocalCheckedLogic)
                    count += item.quantity
            }else{
                if (item.isSelect)
                    count += item.quantity
            }

        }
        return count
    }

    /**
     * Sums quantities whether or not an item is selected, so 5 rows of quantity 2 give 10.
     */
    override fun goodEffectiveItemsCount(): Int {

        var count = 0
        for (item in adapter.effectiveItem) {
            count += item.quantity
        }
        for (item in adapter.repeatItem) {
            count += item.quantity
        }
        return count
    }

    /**
     * Only invalidItem is counted here, never the effective or repeat lists.
     */
    override fun goodInvalidItemsCount(): Int {
        var count = 0
        for (item in adapter.invalidItem) {
            count += item.quantity
        }
        return count
    }

    /**
     * Always uses isSelect, even in edit mode, and returns effective items before repeat items.
     */
    override fun nowCheckedItems(): List<ShopCarItem> {
        val effectiveData = adapter.effectiveItem.filter { it.isSelect }
        val repeatData = adapter.repeatItem.filter { it.isSelect }
        return effectiveData + repeatData
    }

    //商品优惠
    override fun discountPrice():Double {
        // During a seckill the saving per unit is increasePrice. Otherwise a CEO saves retail
        // minus supply, and anyone else saves original minus retail. Example: a non-CEO buying 2
        // units with original price 10.0 and retail price 8.0 adds 4.0.
        val isCEO = LocalUserInfoManager.isCEO()
        var nowPrice = 0.0
        for (item in adapter.effectiveItem) {
            if (item.isSelect) {

                if(item.isSecKillProduct()&&item.isSecKillGoingOn()){
                    nowPrice += (item.quantity*item.increasePrice).toDouble()
                }else{
                    nowPrice += item.quantity * if (isCEO) {
                        item.wpProductTemplate.retailPrice - item.wpProductTemplate.supplyPrice
                    } else {
                        item.wpProductTemplate.origPrice - item.wpProductTemplate.retailPrice
                    }
                }
            }
        }
        for (item in adapter.repeatItem) {
            if (item.isSelect) {
                if(item.isSecKillProduct()&&item.isSecKillGoingOn()){
                    nowPrice += (item.quantity*item.increasePrice).toDouble()
                }else{
                    nowPrice += item.quantity * if (isCEO) {
                        item.wpProductTemplate.retailPrice - item.wpProductTemplate.supplyPrice
                    } else {
                        item.wpProductTemplate.origPrice - item.wpProductTemplate.retailPrice
                    }
                }

            }
        }
        return nowPrice
    }
    //总优惠
    override fun discountDetail(): CartDiscountInfoBean? {
        // Returns null until cart data carrying discount info is present.
        return adapter.currentShopCarData?.wpCartDiscountInfo
    }


}
