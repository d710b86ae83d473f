/*
 * Describes one reconciliation statement with its branch, member, product group, totals and nested
 * orders; every field is nullable and the whole object is Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * expandState is the only mutable field, defaults to false, and takes part in the generated equals
 * and hashCode, so toggling it changes equality.
 */
data class ReconcilerManagerBean(
    val branchCode: String?,
    val branchName: String?,
    val freeTotalAmount: Double?,
    val memberKey: String?,
    val memberName: String?,
    val orderList: List<ReconcilerOrderBean>?,
    val productGroupId: String?,
    val productGroupName: String?,
    val rmbGrandTotal: Double?,
    val statementMonth: String?,
    val statementNo: String?,
    val statementTitle: String?,
    val status: Int?,
    val operateScene: String?,
    val fileName: String?,
    val uploadTimeout: Int?,
    val uploadTimeoutContent: String?,
    var expandState: Boolean? = false
) : Serializable
