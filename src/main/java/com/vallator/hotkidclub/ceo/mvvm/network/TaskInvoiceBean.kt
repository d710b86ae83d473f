/*
 * The invoice images sent in for a target reward, and the reason when they were rejected.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class TaskInvoiceBean(
    val invoiceImgs: List<String>? = null,
    val invoiceRejectReason: String? = null
) : Serializable
