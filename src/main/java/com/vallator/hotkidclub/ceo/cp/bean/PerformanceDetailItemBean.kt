package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 业绩详情商品数据
 *
 * @property itemNumber 品类
 * @property saleAmount 销售金额
 * @property sku 自有商品负责码
 * @property skuImages 商品主图
 * @property skuName 商品名称
 */
@Parcelize
data class PerformanceDetailItemBean(
    val itemNumber: String?,
    val saleAmount: Double?,
    val sku: String?,
    val skuImages: String?,
    val skuName: String?
) : Parcelable
