/*
 * Holds one complaint record as parsed data: every field is nullable, so a key missing from the
 * JSON becomes null instead of failing construction.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * The Serializable supertype lets a whole record go through Java serialization; status stays a
 * bare nullable Int.
 */
data class ObjectComplaintsItemBean(
        val id: String?,
        val commitTime: String?,
        val complaintsPrice: Double?,
        val flavor: String?,
        val fullCaseNum: String?,
        val fullCaseRetailPrice: Double?,
        val fullCaseSpec: String?,
        val fullCaseSupplyPrice: Double?,
        val replyMsg: String?,
        val sku: String?,
        val skuImages: String?,
        val skuName: String?,
        val status: Int?) : Serializable
