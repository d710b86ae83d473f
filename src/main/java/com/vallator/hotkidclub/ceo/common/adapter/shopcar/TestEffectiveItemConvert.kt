/*
 * Returns a fresh copy of the parent's converted list, sized for one extra entry that reuses the
 * last entry's data.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData

/**
 * 在有效商品列表末尾，以最后一项的数据追加一个秒杀项
 * */
class TestEffectiveItemConvert : SimpleEffectiveItemConvert() {
    override fun convert(shopcarData: ShopCarData): MutableList<DataWrapper> {
        val oldList = super.convert(shopcarData)
        val newList = ArrayList<DataWrapper>(oldList.size + 1)
        newList.addAll(oldList)
        // If the parent's result is empty, nothing is appended and an empty list is returned.
        oldList.lastOrNull()?.let {
            newList.add(DataWrapper(10, it.data))
        }
        return newList
    }
}
