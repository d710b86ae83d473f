/*
 * Holds one shared in-memory set of ArrangeSkuInfoBean entries for the whole process; callers add,
 * replace, read, delete and update entries, and deletes and updates first locate the stored entry
 * whose sku and productionMonth match the argument.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.cp.bean.ArrangeSkuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.log

object ArrangeInventUtils {
    private val mSkuData = mutableSetOf<ArrangeSkuInfoBean>()

    fun storeSkuData(skuData: ArrangeSkuInfoBean) {
        mSkuData.add(skuData)
    }

    fun storeAllSkuData(skuData: List<ArrangeSkuInfoBean>) {
        mSkuData.clear()
        mSkuData.addAll(skuData)
    }

    fun clearSkuData() {
        mSkuData.clear()
    }

    fun getSkuData(): Set<ArrangeSkuInfoBean> {
        // Returns the live backing set, so later stores or deletes show through this reference.
        return mSkuData
    }

    /**
     * 根据SKU和批次统一查找对应的SKU对象
     */
    fun getBySkuData(selectSku: ArrangeSkuInfoBean): ArrangeSkuInfoBean? {
        return mSkuData.find {
            it.sku == selectSku.sku && it.productionMonth == selectSku.productionMonth
        }
    }

    fun deleteSkuData(deletedSku: ArrangeSkuInfoBean) {
        getBySkuData(deletedSku)?.let {
            // 删除对应对象
            val removed = mSkuData.remove(it)
            if (removed) {
                log("SKU对象删除成功")
            } else {
                log("指定的SKU对象未找到，删除失败")
            }
        }
    }

    fun updateSkuData(updatedSku: ArrangeSkuInfoBean) {
        getBySkuData(updatedSku)?.let {
            // Changes the stored object in place; with no match, the argument itself is stored
            // instead.
            it.boxNum = updatedSku.boxNum
            it.unitNum = updatedSku.unitNum
        } ?: storeSkuData(updatedSku)
    }
}
