/*
 * Bundles six nullable location and company strings into one immutable value with generated equals
 * and copy.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class AreaBranchCompanyInfo(
    val areaName: String?,
    val branchName: String?,
    val companyName: String?,
    val productGroupId: String?,
    val provinceName: String?,
    val regionName: String?)
