/*
 * Serializable record of one entry's performance and profit totals and their rates; every field is
 * nullable, so callers must handle missing values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TopPerformance(
    val groupNameList: List<String>?,
    val itemImageNames: String?,
    val name: String?,
    val productTemplateName: String?,
    val totalPerformance: Double?,
    val totalPerformanceRate: Double?,
    val totalProfit: Double?,
    val totalProfitRate: Double?
):Serializable
