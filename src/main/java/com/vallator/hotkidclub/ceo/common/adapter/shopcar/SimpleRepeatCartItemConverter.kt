/*
 * Turns the repeated cart items in repeatFlag into DataWrapper rows. The row types follow
 * position, as in the buy-and-send grouping of SimpleEffectiveItemConvert, but no activity header
 * row is added. Each item is also passed to GreenDaoUtils.insertShopCar. A missing flag or an
 * empty list returns an empty list.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.common.bean.RepeatFlag
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

/**
 * 作用：重复商品转化，重复商品单独拎出来
 *
 */
class SimpleRepeatCartItemConverter : Converter<ShopCarData, List<DataWrapper>> {
    override fun convert(data: ShopCarData): MutableList<DataWrapper> {
        val wrapperList = mutableListOf<DataWrapper>()
        val repeatFlag: RepeatFlag? = data.repeatFlag
        if (repeatFlag?.repeatCartItemList != null && repeatFlag.repeatCartItemList.size > 0) {
            val size = repeatFlag.repeatCartItemList.size
            val repeatCartItemList = repeatFlag.repeatCartItemList
            repeatCartItemList.forEachIndexed { index, shopCarItem ->
                GreenDaoUtils.insertShopCar(shopCarItem.productTemplateKey, 3, shopCarItem.quantity)
                // One item gives type 5. Otherwise the first item is 12, the last is 6 and middle
                // items are 1, so four items yield 12, 1, 1, 6.
                when (index) {
                    0 -> if (size == 1) {
                        wrapperList.add(DataWrapper(5, shopCarItem))
                    } else {
                        wrapperList.add(DataWrapper(12, shopCarItem))
                    }
                    size - 1 -> {
                        wrapperList.add(DataWrapper(6, shopCarItem))
                    }
                    else -> {
                        wrapperList.add(DataWrapper(1, shopCarItem))
                    }
                }
            }
        }
        return wrapperList
    }
}
