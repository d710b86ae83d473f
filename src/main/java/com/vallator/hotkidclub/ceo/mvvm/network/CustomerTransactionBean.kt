/*
 * Carries one SKU's name, image string, monthly performance and chain rate, all nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class CustomerTransactionBean(
    val chainRate: Double?,
    val monthPerformance: Double?,
    val skuImages: String?,
    val skuName: String?
)
