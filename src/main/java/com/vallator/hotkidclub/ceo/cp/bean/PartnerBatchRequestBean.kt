/*
 * Pairs one sku with its CommitProductBean list and is Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerBatchRequestBean(
    val sku: String?,
    val batchRequestList: MutableList<CommitProductBean>?
) : Serializable
