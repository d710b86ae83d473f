/*
 * Sets offLineSkuInfo on each category item in place, scanning the whole set once per item.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean

/**
 * @desc 为每个分类商品关联SKUEquals相同的线下库存信息，找不到时置空
 */
fun handlerSkuDataBody(
    resultData: MutableList<CategorySkuInfoBean>,
    skuData: MutableSet<OffLineSkuInfoBean>
) {
    resultData.forEach {
        var skuInfoBean: OffLineSkuInfoBean? = null
        run outer@{
            skuData.forEach { skuBean ->
                if (skuBean.getSKUEquals() == it.getSKUEquals()) {
                    skuInfoBean = skuBean
                    // Stops at the first match; among several equal entries, the set's iteration
                    // order picks the winner.
                    return@outer
                }
            }
        }
        it.offLineSkuInfo = skuInfoBean
    }

}
