/*
 * Emits at most one row: a type 11 DataWrapper holding repeatActList. It is added only when
 * repeatFlag exists and its repeatCartItemList is non-empty. Otherwise the returned list is empty.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.common.bean.RepeatFlag
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData

/**
 * 作用：重复商品活动转化，重复商品单独拎出来
 *
 */
class SimpleRepeatActConverter : Converter<ShopCarData, List<DataWrapper>> {
    override fun convert(data: ShopCarData): MutableList<DataWrapper> {
        val wrapperList = mutableListOf<DataWrapper>()
        val repeatFlag: RepeatFlag? = data.repeatFlag
        if (repeatFlag?.repeatCartItemList != null && repeatFlag.repeatCartItemList.size > 0) {
            val repeatActList = repeatFlag.repeatActList
            wrapperList.add(DataWrapper(11, repeatActList))
        }
        return wrapperList
    }
}
