/*
 * Serializable holder of receipt-seal use and requirement flags plus a member key.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class WantReceiptSealBean(
    val useWantReceiptSealFlag: Int?,
    val receiptSealRequiredFlag: Int?,
    val memberKey: String?,
) : Serializable
