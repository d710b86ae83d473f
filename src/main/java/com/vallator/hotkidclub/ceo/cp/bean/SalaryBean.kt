/*
 * Salary data: detail rows and summary rows both use DetailSalaryBean, plus optional content.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SalaryBean(
    val detailInfoList: List<DetailSalaryBean>?,
    val sumInfoList: List<DetailSalaryBean>?,
    val content: String?
)
