/*
 * Pairs an SPU id with its name; both may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class SpuInfoBean(
    val spuId: String?,
    val spuName: String?
)
