/*
 * Holds one product group application record with its apply type, audit status, reject reason and
 * flow id; only the two Int fields are non-null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectApplyProductInfo(
    /**
     * 商品组申请类型
     */
    val applyType: Int,
    /**
     * 审核状态
     */
    val auditStatus: Int,
    val memberKey: String?,
    val productGroupId: String?,
    val productGroupName: String?,
    val rejectReason: String?,
    val applyFlowId: String?,
) : Serializable
