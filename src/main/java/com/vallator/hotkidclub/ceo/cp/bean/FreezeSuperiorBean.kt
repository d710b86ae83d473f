/*
 * Holds a superior's organisational and contact fields and builds a dash-joined group label from
 * selected ones.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.repository.TypeMap

data class FreezeSuperiorBean(
    val area: String?,
    val areaCode: String?,
    val branch: String?,
    val branchCode: String?,
    val company: String?,
    val companyCode: String?,
    val ex1: String?,
    val ex2: String?,
    val memberKey: Int?,
    val mobileNumber: String?,
    val name: String?,
    val productGroupId: String?,
    val productGroupName: String?,
    val provinceArea: String?,
    val provinceCode: String?,
    val region: String?,
    val regionCode: String?,
) {

    /**
     * Joins product group, region, company, branch and the TypeMap identity text for ex1 (null is
     * passed as empty), dropping null or blank parts; e.g. "A", null, "C", "" and a blank identity
     * give "A-C".
     */
    fun getGroupName(): String {
        return listOf(
            productGroupName,
            region,
            company,
            branch,
            TypeMap.getIdentityString(ex1 ?: "")
        ).filter { !it.isNullOrBlank() }.joinToString("-")
    }
}
