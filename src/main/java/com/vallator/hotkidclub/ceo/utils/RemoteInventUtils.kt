/*
 * Holds remote inventory SKU entries in one process-wide set that every caller shares, and looks
 * entries up by sku together with checkYearMonth. Each lookup scans the whole set. updateSkuData
 * edits a matching entry in place and adds the bean only when no entry matches.
 */
package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.SubmitSkuMonthInfoBean

/**
 * 临时单例存储远程盘点商品数据
 */
object RemoteInventUtils {
    private val mSkuData = mutableSetOf<SubmitSkuMonthInfoBean>()

    fun storeSkuData(skuData: SubmitSkuMonthInfoBean) {
        mSkuData.add(skuData)
    }

    /**
     * Replaces the whole content of the store, so an empty list simply empties it.
     */
    fun storeAllSkuData(skuData: List<SubmitSkuMonthInfoBean>) {
        mSkuData.clear()
        mSkuData.addAll(skuData)
    }

    fun clearSkuData() {
        mSkuData.clear()
    }

    fun getSkuData() = mSkuData

    /**
     * Returns the first entry, in iteration order, whose sku and checkYearMonth both equal the
     * arguments, or null if there is none.
     */
    fun getBySkuData(sku: String, checkYearMonth: String): SubmitSkuMonthInfoBean? {
        mSkuData.forEach { dataBean ->
            if (dataBean.sku == sku && dataBean.checkYearMonth == checkYearMonth) {
                return dataBean
            }
        }
        return null
    }

    fun deleteSkuData(sku: String, checkYearMonth: String) {
        val dataBean = getBySkuData(sku, checkYearMonth)
        // When no entry matches, nothing is removed and nothing is logged.
        dataBean?.let {
            if (mSkuData.remove(it)) {
                log("SKU对象删除成功")
            } else {
                log("指定的SKU对象未找到，删除失败")
            }
        }
    }

    fun updateSkuData(updatedSku: SubmitSkuMonthInfoBean) {
        // 查找现有的 SKU 对象
        val existingSku = mSkuData.find {
            it.sku == updatedSku.sku &&
                    it.checkYearMonth == updatedSku.checkYearMonth }
        if (existingSku != null) {
            // The entry was found by sku and checkYearMonth, so the actual changes are to boxNum,
            // unitNum and the image URLs.
            existingSku.apply {
                checkYearMonth = updatedSku.checkYearMonth
                boxNum = updatedSku.boxNum
                unitNum = updatedSku.unitNum
                skuDisplayImageUrls = updatedSku.skuDisplayImageUrls
            }

        } else {
            storeSkuData(updatedSku)
        }
    }

}
