/*
 * Gathers the items of all invalid groups into one flat list. If there are any, it emits a header
 * row of type 2 holding an empty string, then type 3 for each item except the last, which gets
 * type 7. Two items give 2, 3, 7. With no items, the result is an empty list.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData

/**
 * 作用：无效的商品转化
 *
 */
class SimpleInvalidItemConvert : Converter<ShopCarData, List<DataWrapper>> {
    override fun convert(shopCarData: ShopCarData): MutableList<DataWrapper> {
        val invalidBeanList = shopCarData.invalid
        val invalidList = invalidBeanList.map { it.cartItemList ?: emptyList() }.flatten()
        return mutableListOf<DataWrapper>().apply {
            if (invalidList.isNotEmpty()) {
                this.add(DataWrapper(2, ""))
                invalidList.forEachIndexed { index, shopCarItem ->
                    if (index == invalidList.size - 1) {
                        this.add(DataWrapper(7, shopCarItem))
                    } else {
                        this.add(DataWrapper(3, shopCarItem))
                    }
                }
            }
        }
    }

}
