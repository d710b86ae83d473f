/*
 * Flattens the cart's valid cards into typed adapter rows and records each item's key and quantity
 * through GreenDaoUtils on the way, so every convert call repeats that write. Cards without
 * activities emit one row per item. Cards with activities emit an 11 header row holding the
 * activity list, followed by items typed by their position in the card.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util

import com.vallator.hotkidclub.ceo.common.adapter.shopcar.Converter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

/**
 * 有效商品转换器
 */
class SmallValidItemConvert : Converter<SmallShopCarBean, List<DataWrapper>> {

    override fun convert(f: SmallShopCarBean): List<DataWrapper> {
        val valid = f.valid ?: emptyList()
        val list = mutableListOf<DataWrapper>()
        //遍历满足活动的，不满足活动的卡片
        valid.forEach {
            //当前卡片内的有效商品
            val validShopCarItems = it.cartItemList

            // A card whose item list is null emits nothing, not even its activity header.
            if (validShopCarItems == null) return@forEach
            if (it.actList.isNullOrEmpty()) {
                //不满足活动的商品

                validShopCarItems.forEach { shopCarItem ->
                    //本地缓存购物车ID限制
                    GreenDaoUtils.insertShopCar(shopCarItem.productTemplateKey, 3, shopCarItem.quantity)

                    // An isSeckill value of 1 selects type 10; any other value gives type 5.
                    if (shopCarItem?.isSeckill == 1) {

                        list.add(DataWrapper(10, shopCarItem))
                    } else {
                        list.add(DataWrapper(5, shopCarItem))
                    }
                }

            } else {

                //满足活动
                list.add(DataWrapper(11, it.actList
                        ?: emptyList<ShopCarActivityBean>()))

                // An activityId of "0" or null is set to "" before the row is built.
                validShopCarItems.forEachIndexed { index, shopCarItem ->
                    if ("0" == shopCarItem.activityId || ((shopCarItem.activityId.isNull()))) {
                        shopCarItem.activityId = ""
                    }
                    //本地缓存购物车ID限制
                    GreenDaoUtils.insertShopCar(shopCarItem.productTemplateKey, 3, shopCarItem.quantity)

                    // After the 11 header, a card of 1 item gives [5], 2 items give [12, 6], and 4
                    // items give [12, 1, 1, 6].
                    list.add(
                        if (index == 0) {
                            //第一项,单个商品
                            if (validShopCarItems.size == 1)
                                DataWrapper(5, shopCarItem)
                            else
                                DataWrapper(12, shopCarItem)
                        } else if (index == validShopCarItems.size - 1)
                        //最后一个车商品
                            DataWrapper(6, shopCarItem)
                        else
                        //中间的车商品
                            DataWrapper(1, shopCarItem)
                    )
                }
            }
        }

        return list
    }
}
