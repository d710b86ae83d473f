/*
 * Flattens the valid activity groups of a ShopCarData into one ordered list of DataWrapper rows
 * for the cart list. convert walks the groups in their original order and sends each group, by its
 * type, to a helper that appends to the shared result list, so one group's rows stay together.
 * Every item is also passed to GreenDaoUtils.insertShopCar with its template key and quantity. The
 * normal and buy-and-send helpers rewrite the item's activityId in place.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

open class SimpleEffectiveItemConvert : Converter<ShopCarData, List<DataWrapper>> {

    override fun convert(shopcarData: ShopCarData): MutableList<DataWrapper> {
        val effectiveList = shopcarData.valid
        val result = ArrayList<DataWrapper>(effectiveList.size + 2)
        val filterList = effectiveList.map { it.cartItemList ?: emptyList() }.flatten()
        effectiveList.forEach {
            val cartItemList = it.cartItemList ?: emptyList()
            when (it.type) {
                0 -> {
                    normalProducts(it, cartItemList, result)
                }
                1 -> {
                    buyAndSendProducts(it, cartItemList, result)
                }
                2 -> {
                    secKillProducts(it, cartItemList, result)
                }
                else -> {
                    //类型为空或未知时按普通商品处理
                    normalProducts(it, cartItemList, result)
                }
            }
        }
        return result
    }

    /**
     * 普通商品逻辑
     *  @param activityBean 活动
     *  @param list 这个活动的所有商品
     *  @param result 结构最终数据集
     */
    private fun normalProducts(
        activityBean: ShopCarActivityBean,
        list: List<ShopCarItem>,
        result: ArrayList<DataWrapper>
    ) {
        list.forEach {
            // A "0" activity id is blanked on the item object itself, so anything holding this
            // item later sees an empty string instead.
            if ("0" == it.activityId) {
                it.activityId = ""
            }
            GreenDaoUtils.insertShopCar(it.productTemplateKey, 3, it.quantity)
            result.add(DataWrapper(5, it))
        }
    }

    /**
     * 买即送逻辑
     * @param activityBean 活动
     * @param list 这个活动的所有商品
     * @param result 结构最终数据集
     */
    private fun buyAndSendProducts(
        activityBean: ShopCarActivityBean,
        list: List<ShopCarItem>,
        result: ArrayList<DataWrapper>
    ) {
        // The activity row of type 4 is added before the group's items, even when the item list is
        // empty.
        result.add(DataWrapper(4, activityBean))
        list.forEachIndexed { index, it ->
            GreenDaoUtils.insertShopCar(it.productTemplateKey, 3, it.quantity)
            it.activityId = activityBean.activityId ?: ""
            // This copies the activity's way into its subtotalTipsResponse only when that object
            // is present. It runs once per item, but the result is the same each time.
            activityBean.subtotalTipsResponse?.way = activityBean.way
            // Position picks the row type. A single item gives 5. Otherwise the first item is 12,
            // the last is 6 and middle items are 1, so three items give 12, 1, 6. Index 0 is
            // matched first, so with one item the last-index branch is never reached.
            when (index) {
                0 -> {
                    if (list.size == 1) {
                        result.add(DataWrapper(5, it))
                    } else {
                        result.add(DataWrapper(12, it))
                    }
                }
                list.size - 1 -> {
                    result.add(DataWrapper(6, it))
                }
                else -> {
                    result.add(DataWrapper(1, it))
                }
            }
        }
    }


    /**
     * 秒杀活动
     * @param activityBean 活动
     * @param list 这个活动的所有商品
     * @param result 结构最终数据集
     */
    private fun secKillProducts(
        activityBean: ShopCarActivityBean,
        list: List<ShopCarItem>,
        result: ArrayList<DataWrapper>
    ) {

        list.forEach {
            GreenDaoUtils.insertShopCar(it.productTemplateKey, 3, it.quantity)
            result.add(DataWrapper(10, it))
        }
    }

}
