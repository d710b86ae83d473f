/*
 * Pairs an Int type code with an ActivityEffectResponse; offlineActListBean defaults to null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DetailDataBean(
    val asseType: Int?,
    val data: ActivityEffectResponse?,
    val offlineActListBean: OfflineActListBean? =null
)
