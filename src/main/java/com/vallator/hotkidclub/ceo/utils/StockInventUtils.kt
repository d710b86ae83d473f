/*
 * Keeps one process-wide set of stock-count entries that stays alive between screens until it is
 * cleared or replaced. Entries are matched by the pair of sku and skuProductMonth: lookups,
 * deletes and updates all use that pair, while storeSkuData adds without checking it.
 * updateSkuData edits a matching entry in place or adds the new one. getSkuData hands out the live
 * set, so any change a caller makes to it changes the stored data.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.cp.bean.GuideActStockInfo
import com.vallator.hotkidclub.ceo.mvvm.log

object StockInventUtils {
    /**
     * 存储待提交的库存相关信息
     */
    private val mSkuData = mutableSetOf<GuideActStockInfo>()

    /**
     * 存储SKU对象
     */
    fun storeSkuData(skuData: GuideActStockInfo) {
        mSkuData.add(skuData);
    }

    /**
     * 存储一批SKU对象
     */
    fun storeAllSkuData(skuData: List<GuideActStockInfo>) {
        // Clearing first makes this a full replacement, not a merge with the entries already held.
        mSkuData.clear();
        mSkuData.addAll(skuData)
    }

    /**
     * 清空盘点数据
     */
    fun clearSkuData() {
        mSkuData.clear()
    }

    /**
     * 获取所有的SKU对象
     * @return MutableSet<GuideActStockInfo>
     */
    fun getSkuData(): MutableSet<GuideActStockInfo> {
        return mSkuData
    }

    /**
     * 根据SKU对象信息获取对应的SKU对象
     * @param selectSku GuideActStockInfo
     * @return GuideActStockInfo?
     */
    fun getBySkuData(selectSku: GuideActStockInfo): GuideActStockInfo? {
        return mSkuData.find {
            it.sku == selectSku.sku && it.skuProductMonth == selectSku.skuProductMonth
        }
    }

    /**
     * 删除SKU对象
     * @param deletedSku GuideActStockInfo
     */
    fun deleteSkuData(deletedSku: GuideActStockInfo) {
        val skuData = getBySkuData(deletedSku)
        if (skuData != null) {
            val removed = mSkuData.remove(skuData)
            if (removed) {
                log("SKU对象删除成功")
            } else {
                log("指定的SKU对象未找到，删除失败")
            }
        }
    }

    fun updateSkuData(updatedSku: GuideActStockInfo) {
        // Fields are copied onto the matched object, which stays in the set, so references to it
        // held elsewhere see the new values.
        val skuData = mSkuData.find { it.sku == updatedSku.sku && it.skuProductMonth == updatedSku.skuProductMonth }
        if (skuData != null) {
            skuData.apply {
                skuProductMonth = updatedSku.skuProductMonth
                saleStockBoxNum = updatedSku.saleStockBoxNum
                saleStockUnitNum = updatedSku.saleStockUnitNum
                tastingStockBoxNum = updatedSku.tastingStockBoxNum
                tastingStockUnitNum = updatedSku.tastingStockUnitNum
                giftStockBoxNum = updatedSku.giftStockBoxNum
                giftStockUnitNum = updatedSku.giftStockUnitNum
                displayImage = updatedSku.displayImage
            }
        } else {
            storeSkuData(updatedSku)
        }
    }
}
