/*
 * Read-only, Serializable record of a barcode cost application; every field is nullable, so
 * readers must handle missing values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all fourteen properties.
 */
data class BarcodeCostBean(
    val applyMemberKey: String?,
    val applyMemberName: String?,
    val applyType: Int?,
    val costType: String?,
    val productGroupId: String?,
    val productGroupName: String?,
    val storeImg: String?,
    val totalAmount: Double?,
    val barcodeCostStatus: Int?,
    val costFlowId: String?,
    val customerName: String?,
    val memberKey: String?,
    val memberRoleAndName: String?,
    val memberRoleType: String?,
) : Serializable
