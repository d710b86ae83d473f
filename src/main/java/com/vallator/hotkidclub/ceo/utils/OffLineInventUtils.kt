package com.vallator.hotkidclub.ceo.utils

import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean

/**
 * A single process-wide store of the offline-activity inventory entries not yet submitted.
 * Entries are matched by sku, supplier and channel (OffLineSkuInfoBean.getSKUEquals), which is
 * how the bean defines equality.
 */
object OffLineInventUtils {
    /**
     * 存储待提交的盘点信息
     */
    private val mSkuData = mutableSetOf<OffLineSkuInfoBean>()

    /**
     * 存储一批SKU对象（替换原有数据）
     */
    fun storeAllSkuData(skuData: List<OffLineSkuInfoBean>) {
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
    fun getSkuData(): MutableSet<OffLineSkuInfoBean> {
        return mSkuData
    }

    /**
     * 删除同一 sku、供应方式、渠道的对象
     */
    fun deleteSkuData(deletedSku: OffLineSkuInfoBean) {
        mSkuData.remove(deletedSku)
    }

    /**
     * 更新：相同的对象换成新的，没有则新增
     */
    fun updateSkuData(updatedSku: OffLineSkuInfoBean) {
        mSkuData.remove(updatedSku)
        mSkuData.add(updatedSku)
    }
}
