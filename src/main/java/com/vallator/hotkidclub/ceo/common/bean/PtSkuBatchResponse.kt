/*
 * Serializable, immutable record pairing a production-month string with a batch case count; both
 * may be null.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class PtSkuBatchResponse(
        val productionDateMonthStr: String?,
        val batchCaseNum: Int?
) : Serializable
