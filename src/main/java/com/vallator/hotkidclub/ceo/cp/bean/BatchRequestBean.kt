/*
 * Serializable holder pairing one nullable sku with a nullable CommitProductBean list.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class BatchRequestBean(
    val sku: String?,
    val batchRequestList: List<CommitProductBean>?
) : Serializable
