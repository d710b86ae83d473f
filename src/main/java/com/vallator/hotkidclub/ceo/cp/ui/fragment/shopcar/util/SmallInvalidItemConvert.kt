/*
 * Turns the cart's invalid part into adapter rows, reading only the first card's items, putting a
 * type 2 title row first, and giving the final item type 7 instead of 3.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util

import com.vallator.hotkidclub.ceo.common.adapter.shopcar.Converter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean

/**
 * 失效商品转换
 */
class SmallInvalidItemConvert : Converter<SmallShopCarBean, List<DataWrapper>> {

    override fun convert(f: SmallShopCarBean): List<DataWrapper> {
        val invalid = f.invalid ?: emptyList()

        val list = mutableListOf<DataWrapper>()

        // Returns an empty list, without a title row, when there is no card or the first card has
        // no items.
        if (invalid.isNullOrEmpty()) {
            return list
        }

        //当前卡片内的失效商品
        val invalidShopCarItems = invalid[0].cartItemList ?: emptyList()

        if (invalidShopCarItems.isNullOrEmpty()) {
            return list
        } else {
            //添加标题视图
            list.add(DataWrapper(2, ""))
        }

        // One item yields [2, 7]; three items yield [2, 3, 3, 7].
        invalidShopCarItems.forEachIndexed { index, shopCarItem ->
            //正常商品
            list.add(
                //最后一个车商品
                if (index == invalidShopCarItems.size - 1)
                    DataWrapper(7, shopCarItem)
                else
                    //正常的车商品
                    DataWrapper(3, shopCarItem)
            )
        }

        return list
    }
}
