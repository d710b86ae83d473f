package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean

/**
 * A single process-wide store of the promotion (shopping guide) inventory entries not yet
 * submitted. Entries are matched by sku plus skuProductMonth, which is how the bean defines
 * equality.
 */
object GuideInventUtils {
    /**
     * 存储待提交的盘点信息
     */
    private val mSkuData = mutableSetOf<GuideBdSkuMonthInfoBean>()

    /**
     * 存储一批SKU对象（替换原有数据）
     */
    fun storeAllSkuData(skuData: List<GuideBdSkuMonthInfoBean>) {
        mSkuData.clear()
        mSkuData.addAll(skuData)
    }

    /**
     * 清空盘点数据
     */
    fun clearSkuData() {
        mSkuData.clear()
    }

    /**
     * 获取所有的SKU对象（返回存储本身）
     */
    fun getSkuData(): MutableSet<GuideBdSkuMonthInfoBean> {
        return mSkuData
    }

    /**
     * 删除同一 sku 同一月份的对象
     */
    fun deleteSkuData(deletedSku: GuideBdSkuMonthInfoBean) {
        mSkuData.remove(deletedSku)
    }

    /**
     * 更新：同一 sku 同一月份的对象换成新的，没有则新增
     */
    fun updateSkuData(updatedSku: GuideBdSkuMonthInfoBean) {
        mSkuData.remove(updatedSku)
        mSkuData.add(updatedSku)
    }
}
